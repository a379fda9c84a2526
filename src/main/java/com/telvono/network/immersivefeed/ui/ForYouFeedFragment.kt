/*
 * Shows a paged "for you" feed of projects in a RecyclerView, backed by a ForYouFeedViewModel,
 * with a stories carousel expected as the list's first child view. onCreateView builds the view
 * model, then onViewCreated wires a scroll listener that marks projects as seen, the layout
 * manager, the LiveData observers, swipe-to-refresh, the empty-state callback and finally the
 * adapter. Network state from the view model drives the error views, toasts, the parent's snackbar
 * and analytics. projectPosition is shared state: set by a tap or by a local broadcast, it lets
 * the location and size getters find the matching item view. The stories listener is tied to
 * onStart/onStop, while story polling and the broadcast receiver are tied to onResume/onPause.
 */
package com.telvono.network.immersivefeed.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telvono.becore.ui.ScrollControlLinearLayoutManager
import com.telvono.becore.ui.components.EmptyStatesView
import com.telvono.becore.ui.fragments.InnerCircleDialogFragment
import com.telvono.becore.utils.NetworkUtils
import com.telvono.becore.utils.SystemUiUtil
import com.telvono.becore.utils.UIUtils
import com.telvono.behance.R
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
import com.telvono.network.immersivefeed.viewmodel.ForYouFeedViewModel
import com.telvono.network.stories.adapters.viewholders.StoriesViewHolder
import com.telvono.network.stories.interfaces.StoryCarouselBindListener
import com.telvono.network.stories.ui.views.StoriesCarouselRecyclerView
import com.telvono.network.stories.utils.StoriesController
import com.telvono.network.ui.activities.MainActivity

class ForYouFeedFragment : BaseFeedFragment() {
    private lateinit var viewModel: ForYouFeedViewModel
    /**
     * Adapter position of the project last opened or reported by the broadcast; item views
     * carrying this value as their tag are looked up by getCurrentProjectItemLocation and
     * getCurrentProjectItemSize.
     */
    var projectPosition: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The factory always builds a plain ForYouFeedViewModel, and the provider keeps one
        // instance per fragment across configuration changes; it is assigned before
        // super.onCreateView so the lateinit field is ready for onViewCreated.
        viewModel =
            ViewModelProvider(this, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = ForYouFeedViewModel() as T
            }).get(ForYouFeedViewModel::class.java)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every scroll event, so the same project can be passed to markProjectAsSeen many
        // times; nothing is marked while the device is offline.
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemPosition = getVisibleItemPosition(recyclerView)

                // A position of -1 means no item is visible, so it is only logged; a null
                // position, which comes back when the layout manager is not a
                // ScrollControlLinearLayoutManager, skips both branches and marks nothing.
                visibleItemPosition?.takeIf { it == -1 }?.let {
                    Log.e(TAG, "Not marking project as seen. visibleItemPosition = $it")
                } ?: visibleItemPosition?.let { position ->
                    val project = (recyclerView.adapter as? SplitFeedAdapter)?.getFeedItem(position)
                    project?.let {
                        if (NetworkUtils.isDeviceOnline(context)) {
                            viewModel.markProjectAsSeen(project)
                        }
                    }
                }
            }
        })

        // Observers are set before the adapter, which is safe because LiveData delivers only once
        // the view lifecycle is started, by which time initAdapter has run; the layout manager
        // must also be set before the adapter's first layout.
        initLayoutManager()
        setObservers()
        initSwipeToRefresh()
        initEmptyStateCallback()
        initAdapter()
    }

    override fun initAdapter() {
        super.initAdapter()
        // Wires the adapter's retry, tap, "recommended" action and premium callbacks to this
        // fragment, and hands the shared carousel adapter to each carousel view the feed adapter
        // binds.
        splitFeedAdapter =
            SplitFeedAdapter(requireContext(), { viewModel.retry() }, ::onClick, ::onRecommendedActionClicked, ::onPremiumClicked,
                StoryCarouselBindListener {
                    it?.adapter = storiesCarouselRecyclerAdapter
                })
        binding?.recyclerView?.adapter = splitFeedAdapter
    }

    /**
     * Returns the on-screen rectangle of one story in the carousel, clamping the index to the last
     * story, e.g. storyPos 7 with 5 stories uses 4. The Rect stays empty (all zeros) when the
     * first child is not a carousel or the story view is not laid out.
     */
    override fun getStoriesCarouselItemRect(storyPos: Int, isDismissing: Boolean): Rect {
        val result = Rect()
        val child = binding?.recyclerView?.getChildAt(0)
        (child as? StoriesCarouselRecyclerView)?.let { carouselRecyclerView ->
            val pos = if (storyPos >= carouselRecyclerView.adapter!!.itemCount) carouselRecyclerView.adapter!!.itemCount - 1 else storyPos
            // When dismissing, the carousel first scrolls so the target story can be found, then
            // plays that story's dismiss animation.
            if (isDismissing) carouselRecyclerView.scrollToPosition(pos)
            val item = carouselRecyclerView.layoutManager!!.findViewByPosition(pos)
            item?.let { v ->
                v.getGlobalVisibleRect(result)
                if (isDismissing) {
                    (carouselRecyclerView.getChildViewHolder(v) as StoriesViewHolder).animateStoryDismissed()
                }
            }
        }
        return result
    }

    private fun setObservers() {
        viewModel.forYouFeedListingResult.observe(viewLifecycleOwner, Observer<PagedList<Project>> { projects ->
            splitFeedAdapter?.submitList(projects)
        })
        viewModel.errorLiveData.observe(viewLifecycleOwner, Observer<Unit> { })
        // On a finished initial load the list jumps back to the top and the recommendation
        // controller's removed-project list is cleared.
        viewModel.initialState.observe(viewLifecycleOwner) { initialState ->
            if (initialState == NetworkState.LOADED) {
                binding?.recyclerView?.scrollToPosition(0)
                RecommendationController.getInstance().clearRemovedProjects()
            }
        }

        viewModel.networkState.observe(viewLifecycleOwner, { networkState ->
            splitFeedAdapter?.setNetworkandRefreshState(networkState)
            // A full failure while online is logged as an empty-feed error with the full error
            // view when the loaded list is empty, otherwise as a general feed error with a toast;
            // a list that is still null takes the toast path because the isEmpty check is not
            // true.
            if (networkState.status == Status.FAILED) {
                if (NetworkUtils.isDeviceOnline(context)) {
                    var type = AnalyticsErrorType.GET_FOR_YOU_FEED_ERROR

                    if (viewModel.forYouFeedListingResult.value?.isEmpty() == true) {
                        type = AnalyticsErrorType.EMPTY_FOR_YOU_FEED_ERROR
                        binding?.splitFeedErrorStatesView?.showProblemConnectingView()
                    } else {
                        Toast.makeText(context, R.string.sorry_there_was_an_error, Toast.LENGTH_SHORT).show()
                    }
                    AnalyticsManager.logError(type, networkState.msg, mutableMapOf(), BehanceLoggerLevel.ERROR)
                } else {
                    handleInternetFailure()
                }
            } else if (networkState.status == Status.FAILED_TO_LOAD_NEXT_PAGE) {
                // A failed next page offline shows a retry snackbar only when the parent is a
                // HomeFragment; online it only shows a toast.
                if (!NetworkUtils.isDeviceOnline(context)) {
                    (parentFragment as? HomeFragment)?.showNoNetworkSnackbar { viewModel.retry() }
                } else {
                    Toast.makeText(context, R.string.search_paged_error_view, Toast.LENGTH_SHORT)
                        .show()
                }
            } else if (networkState.status == Status.SUCCESS) {
                AnalyticsManager.logEvent(AnalyticsEventType.GET_FOR_YOU_FEED_SUCCESS)
            }
        })
    }

    private fun getVisibleItemPosition(recyclerView: RecyclerView): Int? {
        // At the top the first visible item counts as seen, so the topmost project is marked; once
        // scrolled, the last visible item is used, i.e. the one entering from the bottom.
        return if (isAtTop()) {
            (recyclerView.layoutManager as? ScrollControlLinearLayoutManager)?.findFirstVisibleItemPosition()
        } else {
            (recyclerView.layoutManager as? ScrollControlLinearLayoutManager)?.findLastVisibleItemPosition()
        }
    }


    override fun onStart() {
        super.onStart()
        StoriesController.getInstance().addStoriesListener(wipsControllerListener)
    }

    override fun onStop() {
        super.onStop()
        // Stories listener registration is paired with onStart so the controller never keeps a
        // listener for a stopped fragment.
        viewModel.onStop()
        StoriesController.getInstance().removeStoriesListener(wipsControllerListener)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsManager.trackPageViewWithPrefix("feed")
        mainActivity?.apply {
            if (!isProjectFragmentInContainer()) {
                SystemUiUtil.showDynamicSystemUi(this)
            }
            // Story polling starts only when neither the stories camera nor the viewer is showing;
            // onPause stops it again.
            if (!isStoriesCameraOnScreen() && !isStoriesViewerOnScreen()) {
                StoriesController.getInstance().startPolling()
            }
        }
        // Registered on every resume and unregistered on every pause, so the receiver is
        // registered at most once at a time.
        registerProjectPositionReceiver()
    }

    private val mainActivity: MainActivity?
        get() = activity as? MainActivity

    override fun onPause() {
        super.onPause()
        StoriesController.getInstance().stopPolling()
        unregisterProjectPositionReceiver()
    }

    override fun getBundleToSave(): Bundle? {
        return null
    }

    /**
     * Returns screen coordinates of the item view tagged with projectPosition, or {0, 0} when no
     * such view is currently attached.
     */
    override fun getCurrentProjectItemLocation(): IntArray {
        val location = IntArray(2)
        binding?.recyclerView?.findViewWithTag<View>(projectPosition)?.apply {
            getLocationOnScreen(location)
        }
        return location
    }

    /**
     * Uses the measured size of the tagged view; the Point stays 0 by 0 when the view is not
     * found.
     */
    override fun getCurrentProjectItemSize(): Point {
        val size = Point()
        binding?.recyclerView?.findViewWithTag<View>(projectPosition)?.apply {
            size.x = measuredWidth
            size.y = measuredHeight
        }
        return size
    }

    /**
     * Reports false when the binding is gone.
     */
    override fun isAtTop(): Boolean = binding?.recyclerView?.let { isAtTop(it) } ?: false

    override fun resetPage() {
        viewModel.refresh()
        scrollToTop()
    }

    /**
     * Jumps straight to index 15 when far down so the smooth scroll animates only the last
     * stretch, e.g. first visible 120 jumps to 15 and then glides to 0.
     */
    fun scrollToTop() {
        (binding?.recyclerView?.layoutManager as? ScrollControlLinearLayoutManager)?.apply {
            val firstVisibleItemPosition = findFirstVisibleItemPosition()
            firstVisibleItemPosition?.let {
                if (it > 15) binding?.recyclerView?.scrollToPosition(15)
            }
        }
        binding?.recyclerView?.smoothScrollToPosition(0)
    }

    private fun initLayoutManager() {
        if (BehanceNetworkApplication.isTablet()) {
            // On tablets items of view type 0 take both columns and every other type takes one;
            // the span lookup dereferences the adapter, so it must only run after an adapter is
            // attached.
            val gridLayoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val itemViewType = binding?.recyclerView?.adapter!!.getItemViewType(
                        position
                    )
                    return if (itemViewType == 0) 2 else 1
                }
            }
            binding?.recyclerView?.layoutManager = gridLayoutManager
        } else {
            binding?.recyclerView?.layoutManager =
                context?.let { ScrollControlLinearLayoutManager(it, RecyclerView.VERTICAL, false) }
        }
    }

    private fun handleInternetFailure() {
        // Puts the adapter back to LOADED so it stops reflecting the failure; the offline message
        // then comes from the no-network view for an empty list, or from a toast otherwise.
        splitFeedAdapter?.setNetworkandRefreshState(NetworkState.LOADED)
        if (viewModel.forYouFeedListingResult.value?.isEmpty() == true) {
            binding?.splitFeedErrorStatesView?.showNoNetworkView()
        } else {
            Toast.makeText(context, R.string.search_paged_error_view, Toast.LENGTH_SHORT).show()
        }
    }

    private fun initSwipeToRefresh() {
        context?.also {
            // Offset is the action bar height plus the filter bar height, so the refresh spinner
            // starts hidden above the top at -offset and settles offset pixels down, below both
            // bars.
            val offset = UIUtils.getActionBarSize(it)
                .plus(resources.getDimensionPixelSize(com.telvono.belive.R.dimen.filter_height))
            binding?.splitFeedSwipeRefresh?.setProgressViewOffset(false, -offset, offset)
        }
        binding?.splitFeedSwipeRefresh?.setColorSchemeResources(com.telvono.sdk.R.color.appBehanceBlue)
        binding?.splitFeedSwipeRefresh?.setOnRefreshListener {
            // The spinner is cleared at once; the reload itself is shown through the adapter's
            // network state, and stories are reloaded with the second argument set to true.
            binding?.splitFeedSwipeRefresh?.isRefreshing = false
            viewModel.refresh()
            StoriesController.getInstance().loadNetworkStories(wipsLoadListener, true)
        }
    }

    fun onClick(position: Int, location: IntArray, width: Int, height: Int) {
        // Recorded before opening the project so the location and size getters can find the tapped
        // view; analytics are logged only when the paged list has a loaded item at that position.
        projectPosition = position
        viewModel.forYouFeedListingResult.value?.get(position)?.also { project ->
            AnalyticsManager.logProjectViewedFromFeed(project.id.toString(), project.isRecommended, position, "tap", "for_you")
        }
        (activity as? MainActivity)?.openProjectsFragment(viewModel.forYouFeedListingResult.value, position, location, width, height, false)
    }

    private fun onRecommendedActionClicked(position: Int) {
        // Hands the position to the view model as negative feedback for that recommended project.
        viewModel.negativeProjectFeedback(position)
    }

    private fun onPremiumClicked(project: Project) {
        // Shows the dialog for the premium project in the child fragment manager.
        val fragment = InnerCircleDialogFragment(project)
        fragment.show(childFragmentManager, "InnerCircleDialogFragmentTag")
    }


    private val projectPositionBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null && intent.action == "Intent.action.PROJECT_POSITION_UPDATED") {
                val extras = intent.extras
                if (extras != null) {
                    // The position reported by the project viewer becomes projectPosition and the
                    // feed scrolls to the next index, e.g. 4 is stored and the list scrolls to 5;
                    // intents without extras are ignored.
                    projectPosition = extras.getInt("Intent.extra.PROJECT_POSITION")
                    binding?.recyclerView?.scrollToPosition(projectPosition + 1)
                }
            }
        }
    }

    private fun registerProjectPositionReceiver() {
        val filter = IntentFilter("Intent.action.PROJECT_POSITION_UPDATED")
        // The filter matches only the same action string that onReceive checks.
        context?.let { LocalBroadcastManager.getInstance(it).registerReceiver(projectPositionBroadcastReceiver, filter) }
    }

    private fun unregisterProjectPositionReceiver() {
        context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(projectPositionBroadcastReceiver) }
    }

    private fun initEmptyStateCallback() {
        binding?.splitFeedErrorStatesView?.setCallback(object : EmptyStatesView.EmptyStateCallback {
            // Both regaining the network and tapping the empty-state action retry the feed and
            // force a stories reload.
            override fun onNetworkConnectionGained() {
                viewModel.retry()
                StoriesController.getInstance().loadNetworkStories(wipsLoadListener, true)
            }

            override fun onEmptyStateActionClicked() {
                viewModel.retry()
                StoriesController.getInstance().loadNetworkStories(wipsLoadListener, true)
            }
        })
    }

    // True while the list has no vertical scroll offset
    private fun isAtTop(recyclerView: RecyclerView): Boolean {
        val range: Int = recyclerView.computeVerticalScrollExtent()
        // range holds the visible extent, not the scroll range, so the test reduces to offset <=
        // 0, e.g. an offset of 1 pixel already gives false.
        return recyclerView.computeVerticalScrollOffset() + recyclerView.computeVerticalScrollExtent() <= range
    }

    companion object {
        private const val TAG = "ForYouFeedFragment"
        const val FRAGMENT_PROJECT_INFO_DIALOG_TAG = "FRAGMENT_PROJECT_INFO_DIALOG_TAG"
        private const val FRAGMENT_TAG_SHARE_PROJECT_DIALOG = "FRAGMENT_TAG_SHARE_PROJECT_DIALOG"
        private const val MULTI_OWNER_DIALOG_TAG = "MULTI_OWNER_DIALOG_TAG"
        fun newInstance(): ForYouFeedFragment {
            return ForYouFeedFragment()
        }
    }
}
