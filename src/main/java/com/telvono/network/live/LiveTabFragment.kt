/*
 * Hosts the Live section of the discover screen, choosing between two layouts from a gatekeeper
 * flag kept in shared preferences. Results posted by child fragments drive navigation: a category
 * pick opens a NewCategoryFragment, and four view-all request keys open a NewViewAllLiveFragment,
 * all through replaceFragment, which swaps this fragment out of its parent container and records a
 * back stack entry. openCategoryFromDeeplink looks up a category by slug and posts the same result
 * a tap would, so deeplinks reuse that listener path. A shared view model's flag switches the
 * screen to an error view when it emits false.
 */
package com.telvono.network.live

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telvono.behancefoundation.utils.BehanceGatekeeperUtil
import com.telvono.belive.adobe.models.response.Category
import com.telvono.belive.adobe.ui.fragments.CategoriesFragment
import com.telvono.belive.adobe.ui.fragments.RetryClickListener
import com.telvono.belive.adobe.ui.viewmodels.SharedLiveViewModel
import com.telvono.network.R
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.discover.ui.DiscoverSubFragment

class LiveTabFragment : DiscoverSubFragment() {

    /**
     * Stays null until onViewCreated creates it; its flag LiveData drives the error view.
     */
    var sharedLiveViewModel : SharedLiveViewModel? = null

    companion object {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // check gk
        val showMax = context?.let {
            BehanceGatekeeperUtil.getInstance()
            val gkPrefs =
                it.getSharedPreferences(
                    "VIEWER_GATEKEEPER_SHARED_PREFERENCES",
                    Context.MODE_PRIVATE
                )
            // Reads the "livemaxrow" gatekeeper from the private preferences file; the result only
            // decides which layout is inflated.
            BehanceGatekeeperUtil.isGatekeeperEnabled(gkPrefs, "livemaxrow")
        } ?: false
        val layoutRes = if (showMax == true) {
            R.layout.fragment_live_tab_max
        } else {
            R.layout.fragment_live_tab
        }
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        val view = inflater.inflate(layoutRes, container, false)
        
        // Listen for results from child fragments
        childFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_FRAGMENT_RESULT_CATEGORY",
            viewLifecycleOwner
        ) { requestKey, bundle ->
            val category: Category? = bundle.getSerializable("FRAGMENT_RESULT_ARG_CATEGORY") as? Category
            
            // A bundle without a Category under this key, or holding another type, fails the safe
            // cast and is ignored.
            category?.let {
                // Create NewCategoryFragment and navigate to it
                val newCategoryFragment = NewCategoryFragment.newInstance(
                    categoryId = it.id,
                    isLive = true,
                    category = it
                ).apply {
                    // The label is built from the uppercased slug, so a slug of "design" gives "-
                    // Live - DESIGN".
                    additionalInfo = "- Live - ${it.slug.uppercase()}"
                }
                // Use custom replaceFragment to navigate to the new fragment
                replaceFragment(newCategoryFragment, TAG_CATEGORY_FULL_LIST)
            }
        }
        
        // Listen for view all callbacks
        childFragmentManager.setFragmentResultListener(
            "WHATS_NEW_VIEW_ALL",
            viewLifecycleOwner
        ) { requestKey, bundle ->
            val liveViewAllData = bundle.getParcelable<LiveViewAllData>("FRAGMENT_RESULT_ARG_CATEGORY")
            // An existing NewViewAllLiveFragment found by tag in the parent manager is reused as
            // is, so only a newly built one receives this result's heading and list.
            liveViewAllData?.let { data ->
                // Navigate to existing NewViewAllLiveFragment
                val viewAllFragment = parentFragmentManager.findFragmentByTag(NewViewAllLiveFragment.TAG) as? NewViewAllLiveFragment
                    ?: NewViewAllLiveFragment.newInstance(data.heading, data.list)
                
                replaceFragment(viewAllFragment, NewViewAllLiveFragment.TAG)
            }
        }
        
        // Same handling as the listener above under another request key; all four view-all keys
        // read LiveViewAllData stored under the category argument key.
        childFragmentManager.setFragmentResultListener(
            "RECOMMENDED_VIEW_ALL",
            viewLifecycleOwner
        ) { requestKey, bundle ->
            val liveViewAllData = bundle.getParcelable<LiveViewAllData>("FRAGMENT_RESULT_ARG_CATEGORY")
            liveViewAllData?.let { data ->
                // Navigate to existing NewViewAllLiveFragment
                val viewAllFragment = parentFragmentManager.findFragmentByTag(NewViewAllLiveFragment.TAG) as? NewViewAllLiveFragment
                    ?: NewViewAllLiveFragment.newInstance(data.heading, data.list)
                
                replaceFragment(viewAllFragment, NewViewAllLiveFragment.TAG)
            }
        }

        childFragmentManager.setFragmentResultListener(
            "ADOBE_SCHEDULE_VIEW_ALL",
            viewLifecycleOwner
        ) { requestKey, bundle ->
            val liveViewAllData = bundle.getParcelable<LiveViewAllData>("FRAGMENT_RESULT_ARG_CATEGORY")
            liveViewAllData?.let { data ->
                // Navigate to existing NewViewAllLiveFragment
                val viewAllFragment = parentFragmentManager.findFragmentByTag(NewViewAllLiveFragment.TAG) as? NewViewAllLiveFragment
                    ?: NewViewAllLiveFragment.newInstance(data.heading, data.list)

                replaceFragment(viewAllFragment, NewViewAllLiveFragment.TAG)
            }
        }

        childFragmentManager.setFragmentResultListener(
            "ADOBE_MAX_VIEW_ALL",
            viewLifecycleOwner
        ) { requestKey, bundle ->
            val liveViewAllData = bundle.getParcelable<LiveViewAllData>("FRAGMENT_RESULT_ARG_CATEGORY")
            liveViewAllData?.let { data ->
                // Navigate to existing NewViewAllLiveFragment
                val viewAllFragment = parentFragmentManager.findFragmentByTag(NewViewAllLiveFragment.TAG) as? NewViewAllLiveFragment
                    ?: NewViewAllLiveFragment.newInstance(data.heading, data.list)

                replaceFragment(viewAllFragment, NewViewAllLiveFragment.TAG)
            }
        }

        return view
    }

    override fun onResume() {
        super.onResume()
        // Re-attach this fragment's view to the parent's container
        view?.let { currentView ->
            val existingFragment = parentFragmentManager.fragments.find { it is LiveTabFragment }
            // The search can find this fragment itself; when a match exists it replaces the
            // contents of this view's container, otherwise this fragment is added there, and this
            // runs on every resume.
            if (existingFragment != null) {
                // The container id comes from the parent of this fragment's view; if that parent
                // is not a ViewGroup, nothing is committed.
                val containerId = (currentView.parent as? ViewGroup)?.id
                containerId?.let {
                    parentFragmentManager.beginTransaction()
                        .replace(it, existingFragment, null)
                        .commit()
                }
            } else {
                // Otherwise add this fragment to the parent's container
                val containerId = (currentView.parent as? ViewGroup)?.id
                containerId?.let {
                    parentFragmentManager.beginTransaction()
                        .add(it, this, null)
                        .commit()
                }
            }
            
            // Runs only when this fragment has a view.
            onTabShown()
        }
        
        // Get existing CategoriesFragment without replacing it
        val categoriesFragment = childFragmentManager.findFragmentById(R.id.categories_container) as? CategoriesFragment

        // Set pending callback on CategoriesFragment for deeplink handling
        categoriesFragment?.pendingCallback = pendingCallback
        // Cleared right after the hand-off, so the callback is passed at most once and is dropped
        // if no CategoriesFragment was found.
        pendingCallback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Track Live tab interaction
        AnalyticsManager.trackScreenView("LIVE_HOME")
        
        // The factory builds SharedLiveViewModel with no arguments; it is scoped to this fragment,
        // so each new LiveTabFragment gets its own instance.
        sharedLiveViewModel = ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return SharedLiveViewModel() as T
            }
        }).get(SharedLiveViewModel::class.java)


        val refreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)

        // The spinner is reset first, then this fragment is removed and a brand-new
        // LiveTabFragment is added to the same container under TAG_LIVE_TAB.
        refreshLayout.setOnRefreshListener {
            // The spinner is hidden at once; the refresh itself swaps in a fresh LiveTabFragment
            // without adding a back stack entry.
            refreshLayout.isRefreshing = false
            parentFragmentManager.beginTransaction()
                .remove(this)
                .add((view.parent as ViewGroup).id, LiveTabFragment(), TAG_LIVE_TAB)
                .commit()
        }

        sharedLiveViewModel?.flag?.observe(viewLifecycleOwner) { loading ->
            if(!loading) {
                val view = this@LiveTabFragment.view
                val refreshLayout = view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
                val errorContainer = view?.findViewById<View>(R.id.error_container)
                val errorTextView = errorContainer?.findViewById<View>(R.id.error_text) as TextView
                val progressBar = errorContainer?.findViewById<View>(R.id.progress_bar) as ProgressBar
                refreshLayout?.visibility = View.GONE
                errorContainer?.visibility = View.VISIBLE
                // The retry listener receives the progress bar, error text, this fragment, the
                // refresh layout and the error container so it can drive a retry.
                errorTextView.setOnClickListener(RetryClickListener(progressBar, errorTextView, this@LiveTabFragment, refreshLayout, errorContainer, 7))
            }
        }
    }

    /**
     * No extra cleanup is done when detaching.
     */
    override fun onDetachCleanup() {}

    /**
     * Returning null means no saved state bundle is supplied for this tab.
     */
    override fun getSavedStateBundle(): Bundle? {return null}

    /**
     * Navigates within the Live tab: removes this fragment and adds [newFragment]
     * to the same container, adding the transaction to the back stack under [tag].
     */
    fun replaceFragment(newFragment: Fragment, tag: String) {
        // With no view there is no container to target, so the navigation is skipped.
        view?.let { fragmentView ->
            val transaction = parentFragmentManager.beginTransaction()
            // This fragment is removed and the new one added to the container that held this view.
            transaction.remove(this)
            // Add to the container that holds this fragment's view
            transaction.add((fragmentView.parent as ViewGroup).id, newFragment, tag)
            // Recording the transaction lets a back press reverse it, removing the new fragment
            // and restoring this one.
            transaction.addToBackStack(tag)
            transaction.commit()
        }
    }

    /**
     * Opens the category whose slug matches [categorySlug] by posting it as a
     * category result from the existing CategoriesFragment.
     */
    fun openCategoryFromDeeplink(categorySlug: String?) {
        // A null slug ends the call without navigating.
        categorySlug ?: return
        
        // launchWhenCreated suspends the block until the lifecycle reaches at least CREATED.
        lifecycleScope.launchWhenCreated {
            val categoriesFragment = childFragmentManager.findFragmentById(R.id.categories_container) as? CategoriesFragment
            // Uses the current LiveData value only; if categories are not loaded yet, nothing
            // happens and the lookup is not retried.
            val categories = categoriesFragment?.viewModel?.categories?.value
            // The first case-insensitive match wins, so "Design" matches a category whose slug is
            // "design".
            val category = categories?.find { categorySlug.equals(it.slug, ignoreCase = true) }
            
            // Just set the result - the result listener in onCreateView handles navigation
            category?.let {
                val result = Bundle().apply {
                    putSerializable("FRAGMENT_RESULT_ARG_CATEGORY", it)
                }
                // Posting from CategoriesFragment delivers the result to this fragment's
                // childFragmentManager listener for the category key, which then navigates as a
                // user tap would.
                categoriesFragment?.setFragmentResult("REQUEST_KEY_FRAGMENT_RESULT_CATEGORY", result)
            }
        }
    }
}
