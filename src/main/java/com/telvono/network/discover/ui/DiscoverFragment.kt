/*
 * Shows a feed-type header and one child fragment in R.id.fragment that matches the selected
 * FeedType. selectFeedType builds a one-item adapter, wires the header click listener and writes
 * the type into the view model's liveData. The observer set up in onViewCreated reacts to that
 * value by either reconfiguring and reloading the child already shown, when it fits the type, or
 * replacing it with a new one. pendingState is handed once to whichever child ends up handling the
 * type. Between onStart and onStop a data-saver receiver is registered that shows an error
 * snackbar and refreshes the current child.
 */
package com.telvono.network.discover.ui

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentDiscoverBinding
import com.telvono.behancefoundation.utils.DataSaverUtil
import com.telvono.beprojects.utils.ProjectTransitionController.ActiveFragmentInterface
import com.telvono.network.analytics.HeartbeatHelper
import com.telvono.network.analytics.TabType
import com.telvono.network.discover.viewmodels.DiscoverViewModel
import com.telvono.network.dto.enums.FeedType
import com.telvono.network.live.LiveTabFragment
import com.telvono.network.ui.fragments.BehanceMainPageFragment
import com.telvono.network.ui.snackbars.showNetworkErrorSnackBar

class DiscoverFragment : BehanceMainPageFragment(), ActiveFragmentInterface, FeedTypeItemListener {

    lateinit var viewModel: DiscoverViewModel
    lateinit var binding: FragmentDiscoverBinding
    override fun createBundle(): Bundle {
        return Bundle()
    }

    /**
     * Assumes the child in R.id.fragment is a DiscoverSubFragment; the cast throws for anything
     * else, including no child.
     */
    override fun refreshSubFragment() {
        (getCurrentFragment() as DiscoverSubFragment).refresh()
    }

    val feedTypes = listOf(
        FeedType.PROJECTS,
        FeedType.IMAGE,
        FeedType.LIVE,
        FeedType.PEOPLE,
        FeedType.MOODBOARDS,
        FeedType.GALLERIES
    )
    private var feedAdapter: PageTypeListAdapter? = null

    fun getCurrentFragment(): Fragment? {
        return childFragmentManager.findFragmentById(R.id.fragment)
    }

    /**
     * Delegates to the child when it implements the interface, otherwise returns an empty array.
     */
    override fun getActiveFragmentOffsets(): IntArray {
        val fragment = getCurrentFragment()
        if (fragment != null && fragment is ActiveFragmentInterface) {
            return fragment.getActiveFragmentOffsets()
        }
        return IntArray(0)
    }

    /**
     * The fallback is a Point at (0, 0), never null.
     */
    override fun getActiveFragmentPoint(): Point? {
        val fragment = getCurrentFragment()
        if (fragment != null && fragment is ActiveFragmentInterface) {
            return fragment.getActiveFragmentPoint()
        }
        return Point()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The factory builds DiscoverViewModel with no arguments; the provider keeps one instance
        // scoped to this fragment.
        viewModel =
            ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return DiscoverViewModel() as T
                }

            })[DiscoverViewModel::class.java]

        // The view is not attached here because the fragment manager adds the returned root
        // itself.
        binding = FragmentDiscoverBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * A fresh adapter is built on every call, and its list holds only the selected type.
     */
    private fun selectFeedType(feedType: FeedType) {
        feedAdapter = PageTypeListAdapter(this, feedType).apply {
            setHasStableIds(true)
        }

        binding.contentView.setOnClickListener(
            FeedTypeClickListener(
                advanceListingView = binding.pageTypeList,
                listener = this,
                feedType = feedType
            )
        )

        binding.pageTypeList.adapter = feedAdapter
        feedAdapter?.let {
            it.submitList(listOf(feedType))
            it.notifyDataSetChanged()
        }
        // Setting the value triggers the observer in onViewCreated, which swaps or reloads the
        // child fragment.
        viewModel.liveData.value = feedType
    }

    /**
     * Only SearchFragment and GalleriesFragment children are refreshed; other children get only
     * the snackbar.
     */
    val dataSaverReceiver = DataSaverUtil.DataSaverUpdateBroadcastReceiver {
        showNetworkErrorSnackBar(binding.pageTypeList, false)
        val currentFragment = getCurrentFragment()
        if (currentFragment is SearchFragment) {
            (getCurrentFragment() as SearchFragment).refreshSearch()
        } else if (currentFragment is GalleriesFragment) {
            (getCurrentFragment() as GalleriesFragment).projectsFragment?.dataSaverReceiver?.refresh()
        }
    }

    // Handed over to the next sub fragment when it is created.
    var pendingState: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Registered before the first selectFeedType call, so the initial PROJECTS value is
        // observed.
        viewModel.liveData.observe(viewLifecycleOwner) {
            // The feed type is reported only while the search tab is current.
            if (HeartbeatHelper.currentTab == TabType.TAB_SEARCH) {
                HeartbeatHelper.trackFeedType(it.name)
            }
            val billsFragment: DiscoverSubFragment = when (it) {
                FeedType.LIVE -> LiveTabFragment()
                FeedType.GALLERIES -> GalleriesFragment()
                else -> SearchFragment()
            }

            // LIVE and GALLERIES get an empty bundle; every other type carries its FeedType and
            // filters built for it.
            val bundle = Bundle().apply {
                when (it) {
                    FeedType.LIVE -> {}
                    FeedType.GALLERIES -> {}
                    else -> {
                        putSerializable(
                            "EXTRA_KEY_FEED_TYPE",
                            it
                        )
                        putSerializable(
                            "EXTRA_KEY_FILTERS",
                            SearchFragment.createFilters(requireContext(), it)
                        )
                    }
                }
            }

            // The pending state moves to the new child and is cleared here, so it is delivered at
            // most once.
            billsFragment.arguments = bundle
            billsFragment.pendingState = pendingState
            pendingState = null

            val currentFragment = getCurrentFragment()

            // For example, with a SearchFragment shown for PROJECTS and PEOPLE selected, the
            // existing fragment is switched to PEOPLE and reloaded, and no transaction runs.
            if (currentFragment is SearchFragment &&
                    listOf(
                        FeedType.PROJECTS,
                        FeedType.MOODBOARDS,
                        FeedType.PEOPLE,
                        FeedType.IMAGE
                    ).contains(it)
            ) {
                (currentFragment as SearchFragment).apply {
                    setFeedType(it)
                    setShouldRefresh(true)
                }
                // The reused child's own pendingState is overwritten only when one was handed
                // over.
                billsFragment.pendingState?.let { state -> currentFragment.pendingState = state }
                currentFragment.reload()
            } else if (it == FeedType.GALLERIES && currentFragment is GalleriesFragment) {
                billsFragment.pendingState?.let { state -> currentFragment.pendingState = state }
                currentFragment.reload()
            } else if (it == FeedType.LIVE && currentFragment is LiveTabFragment) {
                billsFragment.pendingState?.let { state -> currentFragment.pendingState = state }
                currentFragment.reload()
            } else {
                // In every other case the new child replaces the old one, tagged with the feed
                // type's name.
                childFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragment, billsFragment, it.name)
                    .commit()
            }

        }
        // Starts on PROJECTS each time the view is created.
        selectFeedType(FeedType.PROJECTS)
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister call in onStop, so the receiver is active only while the
        // fragment is started.
        DataSaverUtil.registerReceiver(requireContext(), dataSaverReceiver)
    }

    override fun onStop() {
        // Undoes the registration made in onStart.
        DataSaverUtil.unregisterReceiver(requireContext(), dataSaverReceiver)
        super.onStop()
    }
}
