/*
 * Shows a two-column "for you" project feed. onCreateView creates the view model through a custom
 * factory. onViewCreated then wires the grid layout, the LiveData observers, swipe refresh,
 * empty-state retry and the adapter. projectPosition is state shared by three paths: a project
 * click and a local broadcast (received only while resumed) both set it, and getLocation and
 * getDimensions use it as a view tag to find that item's view. Each scroll calls
 * markVisibleProjects to schedule mark requests for the visible projects, and onStop ends the view
 * model's timer.
 */
package com.telvono.network.immersivefeed.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Point
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.R
import com.telvono.becore.ui.components.EmptyStatesView
import com.telvono.becore.ui.fragments.InnerCircleDialogFragment
import com.telvono.becore.utils.NetworkUtils
import com.telvono.becore.utils.SystemUiUtil
import com.telvono.becore.utils.UIUtils
import com.telvono.behancefoundation.data.project.Project
import com.telvono.belive.adobe.ui.viewmodels.DispatchingCallback
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.analytics.logPageView
import com.telvono.network.immersivefeed.adapter.ContentFeedAdapter
import com.telvono.network.immersivefeed.viewmodel.ForYouFeedViewModel
import com.telvono.network.ui.activities.MainActivity

class ContentForYouFeedFragment : ContentBaseFeedFragment() {

    lateinit var viewModel: ForYouFeedViewModel
    /**
     * Index of the project last clicked or reported by broadcast, boxed as the view tag to look
     * up; it starts at 0.
     */
    var projectPosition = 0

    companion object {}

    /**
     * Stores the broadcast position and scrolls to the item after it, so position 4 scrolls to 5.
     * If the intent has no extras, nothing changes. If the key is absent, getInt yields 0.
     */
    val projectPositionBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent != null && intent.action == "Intent.action.PROJECT_POSITION_UPDATED") {
                val args = intent.extras
                if (args != null) {
                    val position = args.getInt("Intent.extra.PROJECT_POSITION")
                    projectPosition = position
                    binding?.feedRecycler?.scrollToPosition(position + 1)
                }
            }
        }
    }

    /**
     * Returns the measured width and height of the view tagged with projectPosition, or Point(0,
     * 0) when no view carries that tag.
     */
    override fun getLocation(): Point {
        var point = Point()
        binding?.feedRecycler?.findViewWithTag<View>(projectPosition)?.let {
            point = Point(it.measuredWidth, it.measuredHeight)
        }
        return point
    }

    override fun getSaveStateExtras(): Bundle? {
        return null
    }

    /**
     * Reloads the feed, then returns to the top. From a first visible index above 15 it jumps to
     * 15 first, so the smooth scroll animates over at most 15 items: at index 40 it jumps to 15,
     * then glides to 0. Without a grid layout manager the index is null and the jump is skipped.
     */
    override fun refreshContent() {
        viewModel.feedListing.refresh.invoke()
        val lm = binding?.feedRecycler?.layoutManager as? GridLayoutManager
        val index = lm?.findFirstVisibleItemPosition()
        if (index != null && index > 15) {
            binding?.feedRecycler?.scrollToPosition(15)
        }
        binding?.feedRecycler?.smoothScrollToPosition(0)
    }

    /**
     * Runs on every scroll callback. It returns early if the layout manager or adapter is of
     * another type, if nothing is visible (-1), or if the network is unavailable.
     */
    fun markVisibleProjects(view: RecyclerView) {
        val layoutManager = view.layoutManager as? GridLayoutManager ?: return
        val adapter = view.adapter as? ContentFeedAdapter ?: return

        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        if (first == -1 || last == -1) {
            return
        }
        val isConnected = NetworkUtils.isNetworkAvailable(context)
        if (isConnected) {
            for (i in first..last) {
                val project: Project? =
                    if (adapter.showEnd || adapter.showEmpty || adapter.showError || adapter.showProgress) {
                        if (i < adapter.itemCount - 1) adapter.currentList?.get(i) else null
                    } else {
                        if (i < adapter.itemCount) adapter.currentList?.get(i) else null
                    }

                // Only non-null entries are scheduled, so positions past the bounds above, or null
                // list items, are skipped.
                if (project != null) {
                    viewModel.scheduledMarkProjectRequest(project.id, project.name)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The factory builds a ForYouFeedViewModel with no arguments, and the provider keeps one
        // instance per fragment ViewModelStore. viewModel must be assigned here because
        // onViewCreated reads it.
        viewModel = ViewModelProvider(
            this,
            object : ViewModelProvider.NewInstanceFactory() {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val vm = ForYouFeedViewModel()
                    @Suppress("UNCHECKED_CAST")
                    return vm as T
                }
            }
        )[ForYouFeedViewModel::class.java]

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Unregistering here matches the registration in onResume, so position broadcasts are only
     * handled while the fragment is resumed.
     */
    override fun onPause() {
        super.onPause()
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(
                projectPositionBroadcastReceiver
            )
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsManager.behanceEngine?.logPageView("feed", emptyMap())
        (activity as? MainActivity)?.let {
            // The system UI is reset only when MainActivity's fragment container holds no child
            // views.
            if (it.binding.fragmentContainer.childCount <= 0) {
                SystemUiUtil.resetSystemUi(it)
            }
        }
        val intentFilter = IntentFilter("Intent.action.PROJECT_POSITION_UPDATED")
        context?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(
                projectPositionBroadcastReceiver,
                intentFilter
            )
        }
    }

    /**
     * Calls the timer's onFinish directly, then clears the reference held by the view model.
     */
    override fun onStop() {
        super.onStop()
        viewModel.scheduledMarkTimer?.onFinish()
        viewModel.scheduledMarkTimer = null
    }

    /**
     * Returns the on-screen x and y of the tagged item view, or {0, 0} when no view carries that
     * tag.
     */
    override fun getDimensions(): IntArray {
        val location: IntArray = intArrayOf(0, 0)
        binding?.feedRecycler
            ?.findViewWithTag<View>(projectPosition)
            ?.let {
                it.getLocationOnScreen(location)
            }
        return location
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This listener is added before the layout manager and adapter are set;
        // markVisibleProjects returns early until both are present.
        binding?.feedRecycler?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                markVisibleProjects(recyclerView)
            }
        })

        val layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        // The lookup dereferences feedAdapter, which is assigned later in this method before the
        // adapter is attached to the recycler.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // these view types take the full row
                return when (feedAdapter!!.getItemViewType(position)) {
                    1000,
                    1002,
                    1003,
                    -> 2
                    else -> 1
                }
            }
        }
        binding?.feedRecycler?.setLayoutManager(layoutManager)
        viewModel.pagedList.observe(viewLifecycleOwner, ForYouFeedObserver(this, 0))
        viewModel.endReached.observe(viewLifecycleOwner, ForYouFeedStateHandler(this, 0))
        viewModel.networkState.observe(viewLifecycleOwner, ForYouFeedObserver(this, 1))
        viewModel.refreshState.observe(viewLifecycleOwner, ForYouFeedStateHandler(this, 1))

        context?.let {
            val statusBarHeight = UIUtils.getStatusBarHeight(it)
            // The trigger distance is the dimen plus the status bar height. With 64 px and 24 px,
            // the spinner starts at -88 and rests at 88.
            val refreshTriggerDistance = resources.getDimensionPixelSize(R.dimen.swipe_refresh_trigger_area_height) + statusBarHeight
            binding?.swipeRefresh?.setProgressViewOffset(false, -refreshTriggerDistance, refreshTriggerDistance) // extends refresh position
        }

        binding?.swipeRefresh?.setColorSchemeResources(R.color.white)
        binding?.swipeRefresh?.setOnRefreshListener(DispatchingCallback(this, 24))
        binding?.emptyStatesView?.setCallback(object : EmptyStatesView.EmptyStateCallback {
            override fun onRetry() {
                // Retry and action both re-run the listing's retry.
                viewModel.feedListing.retry.invoke()
            }

            override fun onAction() {
                viewModel.feedListing.retry.invoke()
            }
        })
        // A click first records the index in projectPosition, so getLocation and getDimensions
        // later target the clicked item. The view is logged only when the paged list returns a
        // project at that index. The project opens only when the host is MainActivity.
        feedAdapter = ContentFeedAdapter(requireContext(),
            onFindPeopleClickListener = {
                (activity as? MainActivity)?.onFindPeopleClick()
            },
            onClick = { index, intArray, previewHeight, width ->
                projectPosition = index

                (viewModel.pagedList.value)?.get(index)?.let { project ->
                    AnalyticsManager.logProjectView(
                        index,
                        project.id.toString(),
                        "overall_for_you",
                        project.isRecommended
                    )
                }
                if (activity is MainActivity) (activity as MainActivity).openProjectFragment(
                    viewModel.pagedList.value,
                    index,
                    intArray,
                    previewHeight,
                    width,
                    false
                )
            },
            onPremiumClicked = { project ->
                InnerCircleDialogFragment(project)
                    .show(childFragmentManager, "InnerCircleDialogFragmentTag")
            },
        )
        binding?.feedRecycler?.setAdapter(feedAdapter)
    }
}
