/*
 * Shows the feed of projects from followed creators, with a stories carousel at its top, in a list
 * on phones and a two-column grid on tablets. Paged results and network states flow from
 * FollowingFeedViewModel through LiveData observers into SplitFeedAdapter, while failures pick
 * between a full-screen error view, a toast or the parent's snackbar depending on connectivity and
 * whether any items are loaded. projectPosition is shared state: a tap or a local broadcast sets
 * it, and the tag lookups that report the tapped item's screen location and size read it. Story
 * listeners and polling, and the broadcast receiver, are attached and detached in matching
 * lifecycle callbacks.
 */
package com.telvono.network.immersivefeed.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telvono.becore.ui.components.EmptyStatesView
import com.telvono.becore.ui.fragments.InnerCircleDialogFragment
import com.telvono.becore.utils.NetworkUtils
import com.telvono.becore.utils.SystemUiUtil
import com.telvono.becore.utils.UIUtils
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentSplitFeedBinding
import com.telvono.behancefoundation.analytics.AnalyticsErrorType
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.Status
import com.telvono.behancefoundation.data.project.Project
import com.telvono.beprojects.utils.RecommendationController
import com.telvono.network.BehanceNetworkApplication
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.immersivefeed.HomeFragment
import com.telvono.network.immersivefeed.adapter.SplitFeedAdapter
import com.telvono.network.immersivefeed.viewmodel.FollowingFeedViewModel
import com.telvono.network.stories.adapters.viewholders.StoriesViewHolder
import com.telvono.network.stories.interfaces.StoryCarouselBindListener
import com.telvono.network.stories.ui.views.StoriesCarouselRecyclerView
import com.telvono.network.stories.utils.StoriesController
import com.telvono.network.ui.activities.MainActivity

class FollowingFeedFragment: BaseFeedFragment() {
    /**
     * Overrides the base class's binding; every use is null-safe, so calls made while no view
     * exists do nothing.
     */
    override var binding: FragmentSplitFeedBinding? = null
    private lateinit var viewModel: FollowingFeedViewModel
    override var splitFeedAdapter: SplitFeedAdapter? = null
    /**
     * Adapter position of the last opened project; the item's view is found by a tag equal to this
     * value.
     */
    var projectPosition: Int = 0

    companion object {
        private const val FRAGMENT_TAG_SHARE_PROJECT_DIALOG = "FRAGMENT_TAG_SHARE_PROJECT_DIALOG"
        private const val MULTI_OWNER_DIALOG_TAG = "MULTI_OWNER_DIALOG_TAG"

        private const val FRAGMENT_PROJECT_INFO_DIALOG_TAG = "FRAGMENT_PROJECT_INFO_DIALOG_TAG"

        /**
         * Takes no arguments, so the fragment needs no Bundle to restore itself.
         */
        fun newInstance(): FollowingFeedFragment = FollowingFeedFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The ViewModel must exist before super.onCreateView, since the base class may reach it
        // while building the view; the factory builds FollowingFeedViewModel with no arguments,
        // and the provider keeps one instance for this fragment across configuration changes.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = FollowingFeedViewModel() as T
        })[FollowingFeedViewModel::class.java]
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout manager is set before the adapter, and observers are registered before the
        // adapter exists; LiveData only delivers once the view lifecycle is started, which is
        // after this method, so splitFeedAdapter is set by then.
        initLayoutManager()
        setObservers()
        initSwipeToRefresh()
        initAdapter()
        initEmptyStateCallback()
    }

    override fun initAdapter() {
        super.initAdapter()
        // The adapter gets retry, tap and premium callbacks; the bind listener attaches the shared
        // stories carousel adapter to the carousel view whenever that row is bound.
        splitFeedAdapter = SplitFeedAdapter(requireContext(), { viewModel.retry() }, this::onClick, null,
            this::onPremiumClicked, StoryCarouselBindListener {
            it?.adapter = storiesCarouselRecyclerAdapter
        })
        binding?.recyclerView?.adapter = splitFeedAdapter
    }

    /**
     * Finds the screen rectangle of one story in the carousel so the story viewer can animate to
     * or from it; the carousel is only found when it is the recycler's first child, otherwise an
     * empty Rect is returned.
     */
    override fun getStoriesCarouselItemRect(storyPos: Int, isDismissing: Boolean): Rect {
        val storyRect = Rect()
        var storiesCarouselView: StoriesCarouselRecyclerView? = null
        val childAt =  binding?.recyclerView?.getChildAt(0)
        if(childAt is StoriesCarouselRecyclerView){
            storiesCarouselView = childAt
        }
        var pos = storyPos
        if(storiesCarouselView != null){
            // Clamps to the last story, e.g. storyPos 7 with 5 stories gives 4.
            if( pos >= storiesCarouselView.adapter!!.itemCount){
                pos = storiesCarouselView.adapter!!.itemCount -1
            }
            if(isDismissing){
                // When dismissing, scrolling first brings the target story on screen so
                // findViewByPosition can return its view.
                storiesCarouselView.scrollToPosition(pos)
            }
            // Returns null if the story is not laid out, leaving storyRect empty.
            val viewAtPosition: View? = storiesCarouselView.layoutManager!!.findViewByPosition(pos)
            if (viewAtPosition != null) {
                viewAtPosition.getGlobalVisibleRect(storyRect)
                if(isDismissing){
                    (storiesCarouselView.getChildViewHolder(viewAtPosition) as StoriesViewHolder).animateStoryDismissed()
                }
            }
        }
        return storyRect
    }

    override fun onStart() {
        super.onStart()
        // Paired with removal in onStop so the controller holds no listener while the fragment is
        // not visible.
        StoriesController.getInstance().addStoriesListener(wipsControllerListener)
    }

    override fun onStop() {
        super.onStop()
        StoriesController.getInstance().removeStoriesListener(wipsControllerListener)
    }

    private fun setObservers(){
        // Each new page list replaces the adapter's list.
        viewModel.followingFeedListingResult.observe(viewLifecycleOwner){splitFeedAdapter?.submitList(it)}
        viewModel.onItemAtEndLoaded.observe(viewLifecycleOwner){ splitFeedAdapter?.setItemAtEndLoaded(true)}
        // notifyDataSetChanged redraws every row so the empty-following state appears.
        viewModel.onZeroItemsLoaded.observe(viewLifecycleOwner){ splitFeedAdapter?.checkIfEmptyFollowers(true); splitFeedAdapter?.notifyDataSetChanged()}
        // After the first page loads, scrolls to the top and clears projects removed from
        // recommendations.
        viewModel.initialState.observe(viewLifecycleOwner) {if (it == NetworkState.LOADED){binding?.recyclerView?.scrollToPosition(0)
            RecommendationController.getInstance().clearRemovedProjects()}}
        viewModel.networkState.observe(viewLifecycleOwner) {
            splitFeedAdapter?.setNetworkandRefreshState(it)
            // With no connection the failure goes to handleInternetFailure; when online, an empty
            // feed shows the error view and a loaded feed keeps its items and shows a toast. A
            // null list counts as non-empty here.
            if(it.status == Status.FAILED){
                if(NetworkUtils.isDeviceOnline(context)){
                    val analyticsErrorType: AnalyticsErrorType
                    if(viewModel.followingFeedListingResult.value?.isEmpty() == true){
                        analyticsErrorType = AnalyticsErrorType.EMPTY_FOLLOWING_FEED_ERROR
                        binding?.splitFeedErrorStatesView?.showProblemConnectingView()
                    }
                    else{
                        analyticsErrorType = AnalyticsErrorType.GET_FOLLOWING_FEED_ERROR
                        Toast.makeText(context, R.string.sorry_there_was_an_error, Toast.LENGTH_SHORT).show()
                    }
                    AnalyticsManager.logError(analyticsErrorType,it.msg, mutableMapOf(), BehanceLoggerLevel.ERROR)
                }
                else{
                    handleInternetFailure()
                }
            }
            else if(it.status == Status.FAILED_TO_LOAD_NEXT_PAGE){
                // Next-page failures keep the loaded items; offline, the parent HomeFragment (if
                // it is one) shows a snackbar whose action retries.
                if(NetworkUtils.isDeviceOnline(context).not()){
                    (parentFragment as? HomeFragment)?.showNoNetworkSnackbar({ viewModel.retry()})
                }
                else{
                    Toast.makeText(context, R.string.search_paged_error_view, Toast.LENGTH_SHORT).show()

                }
            }
        else if(it.status == Status.SUCCESS){
                AnalyticsManager.logEvent(AnalyticsEventType.GET_FOLLOWING_FEED_SUCCESS)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsManager.trackPageViewWithPrefix("feed")
        // Dynamic system UI is skipped while a project is open in the container, and polling for
        // stories starts only when neither the stories camera nor viewer is on screen.
        mainActivity?.let {
            if (!it.isProjectFragmentInContainer()) {
                SystemUiUtil.showDynamicSystemUi(it)
            }
            if(!it.isStoriesCameraOnScreen() && !it.isStoriesViewerOnScreen()){
                StoriesController.getInstance().startPolling()
            }
        }
        // Paired with unregisterProjectPositionReceiver in onPause, so broadcasts arrive only
        // while resumed.
        registerProjectPositionReceiver()
    }

   /**
    * Null when the host activity is not MainActivity, which turns the calls that use it into
    * no-ops.
    */
   private val mainActivity: MainActivity?
       get() = activity as? MainActivity

    override fun onPause() {
        super.onPause()
        StoriesController.getInstance().stopPolling()
        unregisterProjectPositionReceiver()
    }

    /**
     * Returns {0, 0} when no child has the tag, e.g. the item has scrolled out of view.
     */
    override fun getCurrentProjectItemLocation(): IntArray {
        val location = IntArray(2)
        val view: View? = binding?.recyclerView?.findViewWithTag(projectPosition)
        view?.getLocationOnScreen(location)
        return location
    }

    /**
     * Returns a zero Point when the tagged view is missing.
     */
    override fun getCurrentProjectItemSize(): Point {
        val itemSize = Point()

        val itemView: View? = binding?.recyclerView?.findViewWithTag(projectPosition)
        itemView?.let {
            itemSize.set(it.measuredWidth, it.measuredHeight)
        }

        return itemSize
    }

    override fun isAtTop(): Boolean {
        return binding?.run {
            recyclerView?.let { isAtTop(it) } ?: false
        } ?: false
    }

    /**
     * Reloads from the first page and scrolls up at the same time.
     */
    override fun resetPage() {
         viewModel.refresh()
         scrollToTop()
    }

    /**
     * A far-down list first jumps to position 15 and then animates to 0, so the smooth scroll
     * covers at most 15 items; e.g. first visible 40 jumps to 15, first visible 10 animates
     * straight from there. A grid also passes the cast, since GridLayoutManager extends
     * LinearLayoutManager.
     */
    fun scrollToTop(){
        val firstVisibleItemPosition = (binding?.recyclerView?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
            if(firstVisibleItemPosition != null){
            if(firstVisibleItemPosition >15){
                binding?.recyclerView?.scrollToPosition(15)
            }
        }
        binding?.recyclerView?.smoothScrollToPosition(0)
    }

    private fun initLayoutManager() {
        val layoutManager = if (BehanceNetworkApplication.isTablet()) {
            GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false).also {
                it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // View type 0 spans the full row
                        return if (binding?.recyclerView?.adapter!!.getItemViewType(position) == 0) 2 else 1
                    }
                }
            }
        } else {
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }

        binding?.recyclerView?.layoutManager = layoutManager
    }

    /**
     * Passes LOADED to the adapter in place of the failed state; an empty feed shows the
     * no-network view, a loaded one keeps its items and shows a toast.
     */
    private fun handleInternetFailure(){
        splitFeedAdapter?.setNetworkandRefreshState(NetworkState.LOADED)
        if(viewModel.followingFeedListingResult.value?.isEmpty() == true){
            binding?.splitFeedErrorStatesView?.showNoNetworkView()
        }
        else{
            Toast.makeText(context, R.string.search_paged_error_view, Toast.LENGTH_SHORT).show()
        }
    }

    private fun initSwipeToRefresh() {
        // Offset the refresh indicator by the action bar and filter heights
        context?.run {
            val logoBarHeight = UIUtils.getActionBarSize(this)
            val filterHeight = resources.getDimensionPixelSize(com.telvono.belive.R.dimen.filter_height)
            // The spinner travels from above the bars to below them, e.g. heights of 100 and 40
            // give -140 to 140.
            val topMGuide = logoBarHeight + filterHeight
            binding?.splitFeedSwipeRefresh?.setProgressViewOffset(false, -topMGuide, topMGuide)
        }

        binding?.splitFeedSwipeRefresh?.setColorSchemeResources(com.telvono.belive.R.color.behance_blue)

        binding?.splitFeedSwipeRefresh?.setOnRefreshListener {
            // The indicator is cleared at once, so feed progress is shown by the adapter's own
            // state; the feed and stories reload together, with true passed for the stories.
            binding?.splitFeedSwipeRefresh?.isRefreshing = false
            viewModel.refresh()
            StoriesController.getInstance().loadNetworkStories(wipsLoadListener, true)
        }
    }

    private fun registerProjectPositionReceiver(){
        val intentFilter = IntentFilter("Intent.action.PROJECT_POSITION_UPDATED")
        context?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(projectPositionBroadcastReceiver, intentFilter)
        }
    }

    private fun unregisterProjectPositionReceiver(){
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(projectPositionBroadcastReceiver)
        }
    }


    private val projectPositionBroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null && intent.action.equals("Intent.action.PROJECT_POSITION_UPDATED")) {
                intent.extras?.let {
                    // The extra defaults to 0 when absent, and the list scrolls to one past the
                    // reported position.
                    projectPosition = it.getInt("Intent.extra.PROJECT_POSITION")
                    binding?.recyclerView?.scrollToPosition(projectPosition + 1)
                }
            }
        }
    }

    /**
     * Called by the adapter on a project tap with the item's screen location and size; storing the
     * position first lets the location and size getters find the same view later.
     */
    fun onClick(position: Int, location: IntArray, width: Int, height: Int){
        projectPosition = position

        // The analytics log is skipped when the list or item is null, but the project screen still
        // opens with the whole list.
        viewModel.followingFeedListingResult.value?.get(position)?.let {
            AnalyticsManager.logProjectViewedFromFeed(
                it.getId().toString(),
                it.isRecommended(),
                position,
                "tap",
                "for_you"
            )
        }

        mainActivity?.openProjectsFragment(viewModel.followingFeedListingResult.value, position, location, width, height, false)
    }

    /**
     * Offset plus extent is at most the extent only when the vertical offset is zero or less, so
     * any scroll below the top returns false.
     */
    private fun isAtTop(recyclerView: RecyclerView): Boolean {
         val scrollExtent: Int = recyclerView.computeVerticalScrollExtent()
        return recyclerView.computeVerticalScrollOffset() + recyclerView.computeVerticalScrollExtent() <= scrollExtent
    }

    override fun getBundleToSave(): Bundle? {
        // Nothing is saved; the ViewModel keeps the feed instead.
        return null
    }

    private fun onPremiumClicked(project: Project){
        // Shown through childFragmentManager so the dialog belongs to this fragment.
        val innerCircleDialogFragment = InnerCircleDialogFragment(project)
        innerCircleDialogFragment.show(childFragmentManager, "InnerCircleDialogFragmentTag")
    }

    /**
     * Regaining the connection and tapping the empty-state action do the same thing: retry the
     * feed and reload stories.
     */
    private fun initEmptyStateCallback(){
        binding?.splitFeedErrorStatesView?.callback = object: EmptyStatesView.EmptyStateCallback{
            override fun onNetworkConnectionGained() {
                viewModel.retry()
                StoriesController.getInstance().loadNetworkStories(wipsLoadListener, true)
            }

            override fun onEmptyStateActionClicked() {
                viewModel.retry()
                StoriesController.getInstance().loadNetworkStories(wipsLoadListener, true)
            }
        }
    }
}
