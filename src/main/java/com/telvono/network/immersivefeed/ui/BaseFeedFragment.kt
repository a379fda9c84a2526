/*
 * Provides the shared base for feed screens. It inflates the split-feed layout, redraws the feed
 * adapter when the data-saver setting changes, and loads network stories into a carousel adapter.
 * initAdapter creates an empty carousel adapter and starts a stories load whose result comes back
 * through wipsLoadListener, which fills the adapter on the UI thread. wipsControllerListener
 * reacts to story upload and refresh events by reloading stories, redrawing the carousel or
 * showing error dialogs. Subclasses supply the scroll state and item geometry.
 */
package com.telvono.network.immersivefeed.ui

import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentSplitFeedBinding
import com.telvono.behancefoundation.utils.DataSaverUtil
import com.telvono.network.BehanceNetworkApplication
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.immersivefeed.adapter.SplitFeedAdapter
import com.telvono.network.stories.adapters.StoriesCarouselRecyclerAdapter
import com.telvono.network.stories.interfaces.StoriesLoadListener
import com.telvono.network.stories.models.Story
import com.telvono.network.stories.utils.StoriesController
import com.telvono.network.stories.utils.StoriesErrorDialogUtil
import com.telvono.network.ui.activities.MainActivity
import com.telvono.network.ui.fragments.BehanceMainPageFragment
import java.io.IOException

abstract class BaseFeedFragment : BehanceMainPageFragment() {

    /**
     * Null until onCreateView runs, so every access uses safe calls.
     */
    internal var binding: FragmentSplitFeedBinding? = null
    internal var splitFeedAdapter: SplitFeedAdapter? = null
    internal var storiesCarouselRecyclerAdapter: StoriesCarouselRecyclerAdapter? = null
    /**
     * Redraws every row of the feed adapter when the data-saver state changes, and does nothing if
     * the adapter has not been created yet.
     */
    private val dataSaverBroadcastReceiver = DataSaverUtil.DataSaverUpdateBroadcastReceiver {
        splitFeedAdapter?.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSplitFeedBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here and unregistered in onDestroyView, so the receiver lives only as long as
        // the view.
        DataSaverUtil.registerReceiver(
            requireContext(),
            dataSaverBroadcastReceiver
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Uses requireContext, so this must run while the fragment is still attached.
        DataSaverUtil.unregisterReceiver(
            requireContext(),
            dataSaverBroadcastReceiver
        )
    }

    /**
     * The carousel adapter starts empty and is created before the load is requested, so the result
     * has an adapter to fill. The true flag is passed here and after a successful upload, and
     * false on a refresh request.
     */
    open fun initAdapter() {
        storiesCarouselRecyclerAdapter =
            StoriesCarouselRecyclerAdapter(
                context,
                ArrayList()
            )
        StoriesController.getInstance().loadNetworkStories(wipsLoadListener, true)
    }

    var wipsLoadListener: StoriesLoadListener = object : StoriesLoadListener {
        override fun loadStoriesSuccess(stories: ArrayList<Story?>?) {
            // If the carousel adapter or the activity is null, the loaded stories are dropped, but
            // the stats logging below still runs.
            storiesCarouselRecyclerAdapter?.let { adapter ->
                activity?.let {
                    // Adapter changes are posted with runOnUiThread, so they happen on the main
                    // thread whichever thread delivers the result.
                    it.runOnUiThread {
                        // tablets only show live stories in the carousel
                        if (BehanceNetworkApplication.isTablet()) {
                            // On a tablet, a null list leaves the adapter unchanged. Otherwise
                            // only live stories are kept: five stories with two live ones give a
                            // list of two. Phones pass the list as it is, null included.
                            stories?.let { list ->
                                adapter.setStories(ArrayList(list.filter { story ->
                                    StoriesController.isStoryAdobeLive(story) || StoriesController.isStoryUserLive(
                                        story
                                    )
                                }))
                            }
                        } else {
                            adapter.setStories(stories)
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
            }
            // The flag is kept on the StoriesController singleton and set after the first log, so
            // stats are logged once per session and later loads skip this step.
            if (!StoriesController.getInstance()
                    .isHasTrackedStoriesFeedStatsForCurrentSession
            ) {
                AnalyticsManager.logStoriesFeedStats(stories)
                StoriesController.getInstance()
                    .setHasTrackedStoriesFeedStatsForCurrentSession(true)
            }
        }

        // A failed load is ignored, and the carousel keeps whatever it already shows.
        override fun loadStoriesFailed(e: IOException) {
        }
    }

    var wipsControllerListener: StoriesController.StoriesListener =
        object : StoriesController.StoriesListener() {
            override fun onStoriesUploadComplete(success: Boolean) {
                // re-request network stories if upload success
                if (success) {
                    StoriesController.getInstance()
                        .loadNetworkStories(wipsLoadListener, true)
                }
            }

            override fun onRequestStoriesRefresh() {
                StoriesController.getInstance()
                    .loadNetworkStories(wipsLoadListener, false)
            }

            // Only redraws the carousel and does not reload stories.
            override fun onAdminStoryUploading() {
                activity?.let {
                    it.runOnUiThread {
                        storiesCarouselRecyclerAdapter?.notifyDataSetChanged()
                    }
                }
            }

            // requireContext throws if the fragment is detached when this event arrives.
            override fun onUploadErrorShowDialog() {
                StoriesErrorDialogUtil.promptUploadError(requireContext())
            }

            override fun onStoriesLimitExceeded() {
                StoriesErrorDialogUtil.showStoriesLimitError(
                    requireContext(),
                    R.string.segment_publish_failed_title,
                    R.string.segment_publish_failed_message_limit
                )
            }
        }

    companion object {
        const val smoothScrollHelperValue = 15
        const val INTENT_ACTION_CONNECTIVITY = "android.net.conn.CONNECTIVITY_CHANGE"
    }
    /**
     * Delegates only when hosted by MainActivity; any other host makes this a no-op.
     */
    fun onFindPeopleClick() {
        val currentActivity = activity
        if (currentActivity is MainActivity) {
            val mainActivity: MainActivity = currentActivity
            mainActivity.onFindPeopleClick()
        }
    }

    abstract fun isAtTop(): Boolean

    /**
     * Each feed returns the carousel item's rectangle for storyPos, or null when it has none to
     * report.
     */
    abstract fun getStoriesCarouselItemRect(storyPos: Int, isDismissing: Boolean): Rect?

    abstract fun getCurrentProjectItemLocation(): IntArray?

    abstract fun getCurrentProjectItemSize(): Point?
}
