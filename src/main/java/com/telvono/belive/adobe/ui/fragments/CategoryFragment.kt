/*
 * Shows one live category screen. It reads a Category from the arguments, titles the toolbar, and
 * then shows either an error empty state or a set of child fragments. Each child fragment receives
 * the same category, and the sections chosen depend on the category type. Child fragments send
 * "view all" requests back as fragment results, which this screen turns into navigation.
 * Swipe-to-refresh and retry emit on the view model's refreshFlag, and its flag LiveData switches
 * the screen between content and an error layout.
 */
package com.telvono.belive.adobe.ui.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telvono.behancefoundation.BehanceFoundation
import com.telvono.belive.R
import com.telvono.belive.adobe.models.LiveTabSectionType
import com.telvono.belive.adobe.models.response.Category
import com.telvono.belive.adobe.models.response.CategoryType
import com.telvono.belive.adobe.ui.viewmodels.SharedLiveViewModel
import com.telvono.belive.databinding.FragmentCategoryBinding
import java.util.HashMap
import kotlinx.coroutines.launch

class CategoryFragment : Fragment() {

    /**
     * Set in onCreateView. Every access goes through safe calls, so nothing fails while it is
     * null.
     */
    private var binding: FragmentCategoryBinding? = null
    /**
     * Assigned in onViewCreated. The refresh and retry lambdas read it with safe calls, so an emit
     * made before assignment is skipped.
     */
    private var viewModel: SharedLiveViewModel? = null

    companion object {
        /**
         * Finds the [Int] key for the provided tab type inside the map
         *
         * If more than one entries exist for the same [LiveTabSectionType] [type], the first entry is
         * always returned
         *
         * @return the `key` for the given [type] inside the map [hashMap]
         */
        private fun findSectionId(
            hashMap: HashMap<Int, LiveTabSectionType>,
            type: LiveTabSectionType
        ): Int {
            // filterValues builds a new map, and first() throws NoSuchElementException when no
            // entry matches. onCreateView only passes types it just read from the same map, so a
            // match always exists there. With a HashMap, "first" follows hash iteration order, not
            // insertion order.
            return hashMap.filterValues { it == type }.keys.first()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCategoryBinding.inflate(inflater, container, false)

        // The callback is bound to viewLifecycleOwner, so it is removed when this view is
        // destroyed. Back pops this fragment from the parent's back stack once the fragment is at
        // least CREATED.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                lifecycleScope.launchWhenCreated {
                    parentFragmentManager.popBackStack()
                }
            }

        })

        // The typed getSerializable overload exists from API 33. Older devices use the untyped
        // call with a safe cast, so an argument of another type becomes null.
        val category = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(
                "ARG_CATEGORY",
                Category::class.java
            )
        } else {
            @Suppress("DEPRECATION") arguments?.getSerializable("ARG_CATEGORY") as? Category
        }

        binding?.toolbar?.title = category?.name ?: ""
        binding?.toolbar?.setNavigationContentDescription(R.string.bv_navigation_back)
        binding?.toolbar?.setNavigationIcon(R.drawable.ic_back)
        // Toolbar navigation is sent through the same dispatcher as system back, so it reaches the
        // callback registered above.
        binding?.toolbar?.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // This runs before the null check, so a missing category produces the string "live-null".
        BehanceFoundation.b.f("live-${category?.id}")
        // A missing or mistyped argument hides the content group and shows the common error
        // subtitle in the empty-state view.
        if (category == null) {
            val error = getString(R.string.bv_common_error_subtitle)
            binding?.group?.visibility = View.GONE
            binding?.emptyStatesView?.setTitleText(error)
            binding?.emptyStatesView?.showContent()
        } else {
            binding?.group?.visibility = View.VISIBLE
            binding?.emptyStatesView?.hide()

            // Child fragments are kept across view recreation, for example when returning from the
            // back stack. Checking the container first stops a second FeaturedVideoFragment from
            // being added on top.
            val frag = childFragmentManager.findFragmentById(R.id.featuredFragment)
            if (frag !is FeaturedVideoFragment) {
                childFragmentManager.beginTransaction()
                    .add(R.id.featuredFragment, FeaturedVideoFragment().also {
                        it.arguments = Bundle().apply { putSerializable("ARG_CATEGORY", category) }
                    }).commit()
            }

            val isLanguageFrag = category.type == CategoryType.LANGUAGE_ITEM

            // Keys are container view ids and values are the section shown in them. A non-language
            // category gives three entries; a language category gives one.
            val container = hashMapOf<Int, LiveTabSectionType>()
            if (isLanguageFrag) {
                // Language categories only show Adobe Live, placed in the first section slot
                container[R.id.whatsNewFragment] = LiveTabSectionType.AdobeLive
            } else {
                container[R.id.whatsNewFragment] = LiveTabSectionType.WhatsNew
                container[R.id.adobeLiveFragment] = LiveTabSectionType.AdobeLive
                container[R.id.featuredStreamersFragment] =
                    LiveTabSectionType.FeaturedStreamers
            }

            // Each type appears only once in the map, so every findSectionId call returns this
            // entry's own key. For a language category, the AdobeLive branch resolves to the
            // whatsNewFragment container and adds an AdobeLiveFragment there.
            for (entry in container) {
                when (entry.value) {
                    LiveTabSectionType.WhatsNew -> {
                        val key = findSectionId(container, LiveTabSectionType.WhatsNew)
                        val frag = childFragmentManager.findFragmentById(key)
                        // Same duplicate guard as the featured slot. The check is by class, so a
                        // container already holding this section is left untouched.
                        if (frag !is WhatsNewFragment) {
                            childFragmentManager.beginTransaction()
                                .add(key, WhatsNewFragment().also {
                                    it.arguments = Bundle().apply { putSerializable("ARG_CATEGORY", category) }
                                })
                                .commit()
                        }
                    }

                    LiveTabSectionType.AdobeLive -> {
                        val key = findSectionId(container, LiveTabSectionType.AdobeLive)
                        val frag = childFragmentManager.findFragmentById(key)
                        if (frag !is AdobeLiveFragment) {
                            childFragmentManager.beginTransaction()
                                .add(key, AdobeLiveFragment().also {
                                    it.arguments = Bundle().apply { putSerializable("ARG_CATEGORY", category) }
                                })
                                .commit()
                        }
                    }

                    LiveTabSectionType.FeaturedStreamers -> {
                        val key = findSectionId(container, LiveTabSectionType.FeaturedStreamers)
                        val frag = childFragmentManager.findFragmentById(key)
                        if (frag !is FeaturedStreamersFragment) {
                            childFragmentManager.beginTransaction()
                                .add(key, FeaturedStreamersFragment().also {
                                    it.arguments = Bundle().apply { putSerializable("ARG_CATEGORY", category) }
                                })
                                .commit()
                        }
                    }

                    LiveTabSectionType.AdobeLiveSchedule -> {
                        val key = findSectionId(container, LiveTabSectionType.AdobeLiveSchedule)
                        val frag = childFragmentManager.findFragmentById(key)
                        if (frag !is AdobeLiveScheduleFragment) {
                            childFragmentManager.beginTransaction()
                                .add(key, AdobeLiveScheduleFragment(), null)
                                .commit()
                        }
                    }
                }
            }
        }

        // These listeners are registered on childFragmentManager, so only child fragments can
        // deliver these request keys, and they stop when the view is destroyed. The result bundle
        // must hold a parcelable under BUNDLE_KEY; otherwise `!!` throws NullPointerException.
        childFragmentManager.setFragmentResultListener(
            "WHATS_NEW_VIEW_ALL",
            viewLifecycleOwner
        ) { _, bundle ->
            requireNavigator().navigate(
                MainGraphDirections.actionToViewAllListFragment(bundle.getParcelable(BUNDLE_KEY)!!),
            )
        }

        childFragmentManager.setFragmentResultListener(
            "FEAT_STREAMERS_VIEW_ALL",
            viewLifecycleOwner
        ) { _, bundle ->
            requireNavigator().navigate(
                MainGraphDirections.actionToViewAllListFragment(bundle.getParcelable(BUNDLE_KEY)!!),
            )
        }

        childFragmentManager.setFragmentResultListener(
            "ADOBE_LIVE_VIEW_ALL",
            viewLifecycleOwner
        ) { _, bundle ->
            requireNavigator().navigate(
                MainGraphDirections.actionToViewAllListFragment(bundle.getParcelable(BUNDLE_KEY)!!)
            )
        }
        // The Elvis operator adds nothing here; the result is the inflated root, or null if
        // binding was never set.
        return binding?.root ?: null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Passing this scopes the view model to the fragment, so one instance is kept across view
        // recreation. The factory runs only when none is stored and calls the no-argument
        // constructor.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return SharedLiveViewModel() as T
            }
        }).get(SharedLiveViewModel::class.java)
        // emit suspends, so the refresh request is launched in the fragment's lifecycleScope.
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            lifecycleScope.launch {
                viewModel?.refreshFlag?.emit(true)
            }
        }
        // A false value switches to the error layout. A true value restores the content.
        viewModel?.flag?.observe(viewLifecycleOwner) {
            // Any flag value ends the pull-to-refresh spinner, whether the load succeeded or
            // failed.
            binding?.swipeRefreshLayout?.isRefreshing = false
            if (!it) {
                // The content is hidden and the error group is shown with only the retry button
                // visible.
                val swipeRefreshLayout =
                    this.view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)

                val errorGroupLayout = this.view?.findViewById<View>(R.id.errorGroup)
                val retryButton = errorGroupLayout?.findViewById<View>(R.id.retryButton) as TextView
                val progressBar = errorGroupLayout?.findViewById<View>(R.id.progressBar) as ProgressBar
                swipeRefreshLayout?.visibility = View.GONE
                errorGroupLayout?.visibility = View.VISIBLE
                progressBar.visibility = View.GONE
                retryButton.visibility = View.VISIBLE

                // A new listener replaces the old one on every false emission. A click swaps the
                // button for the progress bar and requests a refresh; the next flag value resets
                // both views.
                retryButton.setOnClickListener {
                    progressBar.visibility = View.VISIBLE
                    retryButton.visibility = View.GONE

                    lifecycleScope.launch {
                        viewModel?.refreshFlag?.emit(true)
                    }
                }
            } else {
                // This resets the error group to its starting state (progress hidden, retry
                // visible) before hiding it. A later failure then opens with a usable retry
                // button.
                val errorGroupLayout = this.view?.findViewById<View>(R.id.errorGroup)
                errorGroupLayout?.findViewById<View>(R.id.progressBar)?.visibility = View.GONE
                errorGroupLayout?.findViewById<View>(R.id.retryButton)?.visibility = View.VISIBLE
                errorGroupLayout?.visibility = View.GONE
                binding?.swipeRefreshLayout?.visibility = View.VISIBLE
            }
        }
    }
}
