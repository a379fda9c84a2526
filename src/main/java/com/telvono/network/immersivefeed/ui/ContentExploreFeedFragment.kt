/*
 * Explore screen that hosts discover sub-fragments in a child container and switches them through
 * the feedType LiveData of the activity-scoped OverallSearchViewModel. A request such as a search
 * action, intent or gallery query becomes a pendingAction plus a feedType post; the feedType
 * observer runs ExploreFeedTypeHandler and then the pendingAction against whatever sub-fragment is
 * current. Requests made before the view exists are parked in the pending fields and replayed in
 * onViewCreated. Location, dimensions, refresh and data saver redraws are delegated to the current
 * sub-fragment.
 */
package com.telvono.network.immersivefeed.ui

import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentExploreBinding
import com.telvono.behancefoundation.utils.DataSaverUtil
import com.telvono.beprojects.utils.ProjectTransitionController.ActiveFragmentInterface
import com.telvono.network.SearchAction
import com.telvono.network.discover.ui.DiscoverSubFragment
import com.telvono.network.discover.ui.FeedTypeItemListener
import com.telvono.network.discover.ui.GalleriesFragment
import com.telvono.network.discover.ui.SearchFragment
import com.telvono.network.discover.viewmodels.OverallSearchViewModel
import com.telvono.network.dto.enums.FeedType
import com.telvono.network.ui.snackbars.NetworkErrorSnackBar

class ContentExploreFeedFragment : ContentBaseFeedFragment(),ActiveFragmentInterface,
    FeedTypeItemListener {

    /**
     * Assigned in onCreateView; setFeedType and the swipe refresh listener use it, so they need
     * the view to exist.
     */
    lateinit var exploreBinding: FragmentExploreBinding
    var networkErrorSnackBar: NetworkErrorSnackBar? = null
    /**
     * pendingSearch gates the replay in onViewCreated, and the three fields below hold what to
     * replay; each one is cleared after use.
     */
    var pendingSearch = false
    var pendingQuery: String? = null
    var pendingIntent: Intent? = null
    var pendingSearchAction: SearchAction? = null
    /**
     * Runs once on the next feedType emission and is then cleared. A later assignment
     * replaces an earlier one.
     */
    var pendingAction: (() -> Unit)? = null

    private val overallSearchViewModel: OverallSearchViewModel by activityViewModels()
    fun getViewModel(): OverallSearchViewModel {
        return overallSearchViewModel
    }

    /**
     * Separate from the base receiver, which super.onViewCreated also registers; this one redraws
     * search or gallery results.
     */
    private val dataSaverReceiver2: DataSaverUtil.DataSaverUpdateBroadcastReceiver = DataSaverUtil.DataSaverUpdateBroadcastReceiver {
        refreshSearchResults()
    }

    fun getCurrentSubFragment(): Fragment?
    {
        return childFragmentManager.findFragmentById(R.id.fragment_container_discover)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        // The explore layout takes the place of the base feed layout, and the base binding is not
        // set here.
        exploreBinding = FragmentExploreBinding.inflate(inflater, container, false)
        return exploreBinding.root
    }

    override fun onDestroyView() {

        DataSaverUtil.ensureInitialized()
        DataSaverUtil.unregisterReceiver(requireContext(), dataSaverReceiver2)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)




        exploreBinding.swipeRefresh.setOnRefreshListener { refreshContent() }

        // LiveData delivers to this observer only while the view lifecycle is started, so values
        // set during onViewCreated arrive once it starts.
        getViewModel().feedType.observe(viewLifecycleOwner) {
            ExploreFeedTypeHandler(this, 0).invoke(it)
            pendingAction?.invoke()
            pendingAction = null
        }
        // Forced, so feedType is not posted again and pendingAction does not fire from this
        // path; an open search runs again with the filters stored before the event.
        getViewModel().clearEvents.observe(viewLifecycleOwner) { feedType ->
            feedType?.let { setFeedType(it, true); (getCurrentSubFragment() as? SearchFragment)?.refreshSearch(true) }
        }


        // Replay what was requested before the view existed
        if (pendingSearch) {
            // If more than one request was parked, each replaces the pendingAction of the one
            // before unless a feedType emission ran it in between, and the last feed type set is
            // the one left in the LiveData.
            pendingIntent?.let { intent ->
                pendingAction = { (getCurrentSubFragment() as? SearchFragment)?.handleIntent(intent) }
                setFeedType(FeedType.PROJECTS, false)
                pendingIntent = null
            }
            pendingSearchAction?.let {
                showSearchResults(it)
                pendingSearchAction = null
            }
            pendingQuery?.let {
                showGalleriesForQuery(it)
                pendingQuery = null
            }
            pendingSearch = false
        } else {
            // With nothing parked, the screen starts on the projects feed.
            setFeedType(FeedType.PROJECTS, false)
        }

        DataSaverUtil.ensureInitialized()
        DataSaverUtil.registerReceiver(requireContext(), dataSaverReceiver2)
    }

    override fun getSaveStateExtras(): Bundle {
        return Bundle()
    }

    /**
     * Delegates to the sub-fragment currently in the container.
     */
    override fun refreshContent() {
        (getCurrentSubFragment() as DiscoverSubFragment).refreshContent()
    }

    /**
     * Falls back to Point() at (0, 0) when the current sub-fragment is missing or does not
     * implement ActiveFragmentInterface.
     */
    override fun getLocation(): Point {
        val currentSubFragment = getCurrentSubFragment()
        if (currentSubFragment is ActiveFragmentInterface) {
            return (currentSubFragment as ActiveFragmentInterface).getLocation()
        }
        return Point()
    }

    override fun getDimensions(): IntArray  {
        val currentSubFragment = getCurrentSubFragment()
        if (currentSubFragment is ActiveFragmentInterface) {
            return (currentSubFragment as ActiveFragmentInterface).getDimensions()
        }
        // Same fallback as getLocation: an empty array.
        return intArrayOf()
    }
    fun showSearchResults(searchAction: SearchAction) {
        pendingAction = { (getCurrentSubFragment() as? SearchFragment)?.performSearchAction(searchAction) }
        // Other actions show the projects feed, which runs pendingAction.
        when (searchAction) {
            SearchAction.SEARCH_PEOPLE -> setFeedType(FeedType.PEOPLE, false)
            SearchAction.SEARCH_COLLECTIONS -> setFeedType(FeedType.MOODBOARDS, false)
            SearchAction.SEARCH_IMAGES -> setFeedType(FeedType.IMAGE, false)
            else -> setFeedType(FeedType.PROJECTS, false)
        }
    }
    /**
     * Example: query "x" posts GALLERIES, and the observer run that follows shows the gallery for
     * "x" if the current sub-fragment is then a GalleriesFragment; clearEvents and searchState are
     * set afterwards.
     */
    fun showGalleriesForQuery(query: String) {
        pendingAction = { (getCurrentSubFragment() as? GalleriesFragment)?.showGallery(query) }
        val galleries = FeedType.GALLERIES
        setFeedType(galleries, false)
        // The clearEvents observer re-applies galleries with isForced true, so no second
        // feedType post follows.
        getViewModel().clearEvents.setValue(galleries)
        // Marks the search state as active in the shared view model.
        getViewModel().searchState.setValue(true)
    }

    /**
     * Called by the data saver receiver; it only redraws the adapter matching the search
     * fragment's feed type, so GALLERIES or any other type in a SearchFragment changes nothing.
     */
    fun refreshSearchResults() {
        val currentSubFragment = getCurrentSubFragment()
        if (currentSubFragment is SearchFragment) {
            val searchFragment = currentSubFragment
            when (searchFragment.feedType) {
                FeedType.PEOPLE -> searchFragment.peopleResultsListAdapter.notifyDataSetChanged()
                FeedType.MOODBOARDS -> searchFragment.moodboardResultsListAdapter.notifyDataSetChanged()
                FeedType.IMAGE -> searchFragment.singleImageResultListAdapter.notifyDataSetChanged()
                FeedType.PROJECTS -> searchFragment.projectResultsListAdapter.notifyDataSetChanged()
                else -> {}
            }
        } else if (currentSubFragment is GalleriesFragment) {
            // A galleries screen without a current projects fragment is skipped.
            val galleriesFragment = (currentSubFragment as GalleriesFragment?)?.getCurrentProjectsFragment()
            if (galleriesFragment != null) {
                galleriesFragment.projectAdapter.notifyDataSetChanged()
            }
        }
    }

    /** A feed type picked from the feed type list is shown like any other switch. */
    override fun onFeedTypeItemSelected(feedType: FeedType) {
        setFeedType(feedType, false)
    }

    /** The feed type list stays open on this screen, so there is nothing to expand. */
    override fun onReadyToExpand() {}

    fun setFeedType(feedType: FeedType, isForced: Boolean) {
        // Rebound on every call, forced ones included: tapping the divider always returns to the
        // projects feed through a non-forced switch.
        exploreBinding.divider.setOnClickListener { setFeedType(FeedType.PROJECTS, false) }
        // Posting feedType is what triggers pendingAction, so forced calls never run it.
        if (!isForced) {
            getViewModel().feedType.setValue(feedType);
        }
    }
}
