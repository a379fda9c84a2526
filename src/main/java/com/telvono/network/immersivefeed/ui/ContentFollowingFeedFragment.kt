/*
 * Shows the following feed as a two-column grid backed by FollowingFeedViewModel, which must exist
 * before the base class builds the view. onViewCreated sets the grid's span rules, feeds the view
 * model's LiveData into FollowingFeedHandler instances and the refresh spinner, and attaches an
 * adapter whose click callback records the tapped position and opens the project screen. While the
 * fragment is resumed, a local broadcast receiver takes position updates and scrolls the grid to
 * follow them. getDimensions and getLocation find the cell tagged with the remembered position and
 * report its screen coordinates and measured size.
 */
package com.telvono.network.immersivefeed.ui

import com.telvono.behancefoundation.data.Status
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import com.telvono.becore.ui.components.EmptyStatesView
import com.telvono.becore.ui.fragments.InnerCircleDialogFragment
import com.telvono.becore.utils.SystemUiUtil
import com.telvono.becore.utils.UIUtils
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentContentFeedBinding
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.analytics.logPageView
import com.telvono.network.immersivefeed.adapter.ContentFeedAdapter
import com.telvono.network.immersivefeed.viewmodel.FollowingFeedViewModel
import com.telvono.network.ui.activities.MainActivity

class ContentFollowingFeedFragment : ContentBaseFeedFragment() {

    internal lateinit var viewModel: FollowingFeedViewModel

    var binding2: FragmentContentFeedBinding? = null
    var adapter: ContentFeedAdapter? = null

    private var projectPosition: Int = 0
    /**
     * Acts only on ACTION_PROJECT_POSITION_UPDATED intents that carry extras, and scrolls one row
     * past the reported item, so a position of 4 scrolls to adapter position 5.
     */
    private val projectPositionBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null) {
                if (intent.action == ACTION_PROJECT_POSITION_UPDATED) {
                    intent.extras?.let {
                        // Bundle.getInt falls back to 0 when the extra is absent, so a bare
                        // broadcast scrolls to position 1.
                        projectPosition = it.getInt(EXTRA_PROJECT_POSITION)
                        binding2?.feedRecycler?.scrollToPosition(projectPosition + 1)
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The factory builds the view model with no arguments, and the provider is scoped to this
        // fragment. It is assigned before super.onCreateView because the lateinit field is read
        // later in onViewCreated and refreshContent.
        viewModel = ViewModelProvider(
            this, object: ViewModelProvider.NewInstanceFactory() {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return FollowingFeedViewModel() as T
                }
            }
        )[FollowingFeedViewModel::class.java]

        return super.onCreateView(inflater,container,savedInstanceState)
    }

    /**
     * The receiver is registered only between onResume and onPause, so position broadcasts sent
     * while the fragment is paused are missed.
     */
    override fun onPause() {
        super.onPause()
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(projectPositionBroadcastReceiver)
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsManager.behanceEngine?.logPageView(PAGE_FEED, mapOf<String, String>())
        (activity as? MainActivity)?.let { mainActivity ->
            with(mainActivity.binding.fragmentContainer) {
                // System UI is reset only when the main activity's fragment container has no
                // children.
                if (this.childCount <= 0) SystemUiUtil.resetSystemUi(mainActivity)
            }
        }

        val filter = IntentFilter(ACTION_PROJECT_POSITION_UPDATED)
        context?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(projectPositionBroadcastReceiver, filter)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val gridLayoutManager = GridLayoutManager(context,2)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // View types 1000, 1002 and 1003 fill the whole row of two spans, and every other
                // type takes one span. The adapter is assigned later in this method, before the
                // grid first lays out.
                return when(adapter!!.getItemViewType(position)){
                    1000,
                    1002,
                    1003
                    -> gridLayoutManager.spanCount
                    else -> 1
                }
            }
        }

        binding2?.feedRecycler?.layoutManager = gridLayoutManager
        // One handler class serves all four streams, and the index tells each instance which
        // stream it is receiving.
        viewModel.pagedList.observe(viewLifecycleOwner, Observer(FollowingFeedHandler(this, 0)))
        viewModel.endReached.observe(viewLifecycleOwner, Observer(FollowingFeedHandler(this, 1)))
        viewModel.networkState.observe(viewLifecycleOwner, Observer(FollowingFeedHandler(this, 2)))
        viewModel.networkStateLiveData.observe(viewLifecycleOwner, Observer(FollowingFeedHandler(this, 3)))
        // The pull-to-refresh spinner stops once the first page has loaded or failed.
        viewModel.refreshState.observe(viewLifecycleOwner) {
            binding2?.swipeRefresh?.isRefreshing = it.status == Status.RUNNING
        }
        context?.let {
            // With a 24px status bar and a 40px offset, topBounds is 64, so the spinner starts at
            // -64 and rests at 64 below the top.
            val topBounds = UIUtils.getStatusBarHeight(it) + resources.getDimensionPixelSize(R.dimen.swipe_layout_top_offset)
            binding2?.swipeRefresh?.setProgressViewOffset(false, -topBounds,topBounds)
        }
        binding2?.swipeRefresh?.setColorSchemeResources(R.color.behance_blue)
        binding2?.swipeRefresh?.setOnRefreshListener(this::refreshContent)
        // The three callbacks handle the find-people action, a project tap with its on-screen
        // geometry, and the inner circle dialog.
        adapter = ContentFeedAdapter(requireContext(), {
            (activity as? MainActivity)?.onFindPeopleClick()
        }, { projectPosition, location, width, height ->
            this.projectPosition = projectPosition
            // A paged list returns null for unloaded placeholders, so the view is not logged for
            // those items, but the project screen still opens.
            viewModel.pagedList.value?.get(projectPosition)?.let { clickedProject ->
                AnalyticsManager.logProjectView(
                    projectPosition,
                    clickedProject.id.toString(),
                    SOURCE_FOLLOWING_FEED,
                    clickedProject.isRecommended
                )
            }
            val allProjects = viewModel.pagedList.value
            (activity as? MainActivity)?.openProjectFragment(allProjects, projectPosition, location, width, height, false)
        }, {
            InnerCircleDialogFragment(it).show(childFragmentManager, "InnerCircleDialogFragmentTag")
        }
        )
        binding2?.feedRecycler?.adapter = adapter
        binding2?.emptyStatesView?.setCallback(object : EmptyStatesView.EmptyStateCallback {
            override fun onRetry() {
                // Retry and the empty state's action button both repeat the last failed load.
                viewModel.feedListing.retry()
            }

            override fun onAction() {
                viewModel.feedListing.retry()
            }
        })

    }

    /**
     * If the first visible item is 40, the list jumps to 15 and then smooth-scrolls to 0. If it is
     * 10, the list only smooth-scrolls.
     */
    override fun refreshContent() {
        viewModel.feedListing.refresh()
        val layoutManager = binding2?.feedRecycler?.layoutManager as? GridLayoutManager
        layoutManager?.findFirstVisibleItemPosition()?.let {
            // Jump close to the top first so the smooth scroll stays short
            if (it > 15) {
                binding2?.feedRecycler?.scrollToPosition(15)
            }
        }
        binding2?.feedRecycler?.smoothScrollToPosition(0)
    }

    override fun getBinding(): FragmentContentFeedBinding? {
        return binding2
    }

    /**
     * The binding is kept both in the base class and in binding2, which the rest of this class
     * reads.
     */
    override fun setBinding(binding: FragmentContentFeedBinding?) {
        super.setBinding(binding)
        this.binding2 = binding
    }

    override fun getDimensions(): IntArray {
        val location = IntArray(2)
        // The location stays {0, 0} when no view carries the position tag.
        binding2?.feedRecycler?.findViewWithTag<View>(projectPosition)?.getLocationOnScreen(location)
        return location
    }

    override fun getLocation(): Point {
        val position = Point()
        binding2?.feedRecycler?.findViewWithTag<View>(projectPosition)?.let {
            // The measured width and height are returned as a Point. A zero Point is returned when
            // no tagged view is found.
            return Point(it.measuredWidth, it.measuredHeight)
        }
        return position
    }

    override fun getFeedAdapter(): ContentFeedAdapter? {
        return adapter
    }

    /**
     * Returning null adds no extra state when the fragment is saved.
     */
    override fun getSaveStateExtras(): Bundle? {
        return null
    }

    companion object {
        /** Internal Constants  */
        private const val SOURCE_FOLLOWING_FEED = "overall_following"
        private const val PAGE_FEED = "feed"
        /**
         * These action and extra keys must match the ones the sender of the position broadcast
         * uses.
         */
        private const val ACTION_PROJECT_POSITION_UPDATED = "Intent.action.PROJECT_POSITION_UPDATED"
        private const val EXTRA_PROJECT_POSITION = "Intent.extra.PROJECT_POSITION"
    }
}
