/*
 * Updates the live-stream screen from two kinds of androidx Observer callbacks. An instance built
 * with kind 0 handles video load results, and any other kind handles appreciation results. Both
 * write directly into the owning LiveStreamingActivity's binding, fragments and fields. A
 * successful video result first patches the title and About fields on the current video in place,
 * then stops early if chat, status and videoId are unchanged; otherwise it replaces activity.video
 * and rebuilds the pager, tabs, tablet About pane and player. The player is either a YouTube view
 * set up once and then reused, or a WebView that wraps the stream URL in an iframe and forwards
 * page script output through an Rx subscription held by the view model.
 */
package com.telvono.belive.adobe.ui.activities

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.telvono.becore.data.ResultState
import com.telvono.becore.utils.GlideRequests
import com.telvono.becore.utils.NetworkUtils
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.data.live.VideoType
import com.telvono.belive.R
import com.telvono.belive.adobe.models.response.LiveStreamStatus
import com.telvono.belive.adobe.models.viewItem.AboutViewItem
import com.telvono.belive.adobe.models.viewItem.AppreciationViewItem
import com.telvono.belive.adobe.models.viewItem.LiveVideo
import com.telvono.belive.adobe.models.viewItem.LiveViewPagerItemType
import com.telvono.belive.adobe.ui.fragments.AboutFragment
import com.telvono.belive.adobe.ui.viewmodels.DispatchingCallback
import com.telvono.belive.adobe.ui.viewmodels.LiveStreamingResultHandler
import com.telvono.belive.adobe.utils.BeLive
import com.telvono.belive.adobe.utils.WebAppInterface
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

/**
 * The kind value decides the routing: KIND_VIDEO_STATE_CHANGED sends every value to
 * onVideoChanged, and any other kind sends it to onAppreciationChanged. All UI work goes through
 * the held activity.
 */
class LiveStreamStateObserver(
    val activity: LiveStreamingActivity,
    val kind: Int,
) : Observer<Any?> {

    /**
     * Holds the mediator from the previous successful video result, so the next result can detach
     * it before attaching a new one to the same tab layout and pager.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * The casts are unchecked because of generic erasure, so only the ResultState type is checked
     * here. A payload of the wrong type fails later, where its data is read. A null value fails
     * the cast to the non-null type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            KIND_VIDEO_STATE_CHANGED -> onVideoChanged(value as ResultState<LiveVideo>)
            else -> onAppreciationChanged(value as ResultState<AppreciationViewItem>)
        }
    }

    /**
     * Applies one video result to the screen. Success takes the long path below, and Error shows a
     * placeholder chosen by connectivity. Any other ResultState leaves the screen as it is.
     */
    private fun onVideoChanged(result: ResultState<LiveVideo>) {
        when (result) {
            is ResultState.Success -> {
                val liveVideo = result.data
                // A Success whose data is null is treated like a failure and shows the generic
                // error placeholder in the final else branch.
                if (liveVideo != null) {
                    val videoId = liveVideo.videoId
                    val status = liveVideo.status
                    val chat = liveVideo.chat

                    // This runs before the early return below, so a title-only change still
                    // reaches the screen. When there is no current video, nothing is copied.
                    if (activity.video != null && liveVideo.title != activity.video?.title) {
                        activity.video?.title = liveVideo.title
                        activity.binding.titleText.setText(activity.video?.title)
                    }

                    val currentVideo = activity.video
                    // If any of the five About fields differs, all five are copied onto the
                    // current video and the About pane is rebound in place, without rebuilding the
                    // pager or the player.
                    if (currentVideo != null &&
                        !(liveVideo.description == currentVideo.description &&
                            liveVideo.tools == activity.video?.tools &&
                            liveVideo.assets == activity.video?.assets &&
                            liveVideo.users == activity.video?.users &&
                            liveVideo.creativeFields == activity.video?.creativeFields)
                    ) {

                        activity.video?.let {
                            it.description = liveVideo.description
                            it.tools = liveVideo.tools
                            it.assets = liveVideo.assets
                            it.users = liveVideo.users
                            it.creativeFields = liveVideo.creativeFields

                            val index = it.visibleFragments.indexOf(LiveViewPagerItemType.About)
                            val aboutFragment =
                                activity.supportFragmentManager.fragments.firstOrNull { f -> f is AboutFragment } as? AboutFragment
                            val viewItem =
                                AboutViewItem(
                                    description = activity.video?.description,
                                    tools = activity.video?.tools,
                                    assets = activity.video?.assets,
                                    users = activity.video?.users,
                                    creativeFields = activity.video?.creativeFields
                                )
                            // The new AboutViewItem is stored under "ARG_ABOUT" in a fresh
                            // arguments bundle, and then bindViewItem lets the fragment read it.
                            // When no AboutFragment is attached, both steps are skipped.
                            aboutFragment?.let {
                                val f = Bundle().apply {
                                    putParcelable("ARG_ABOUT", viewItem)
                                }
                                it.arguments = f
                            }
                            aboutFragment?.bindViewItem()
                        }
                    }

                    // Returns early when chat, status and videoId all equal the current video's,
                    // leaving the player and pager untouched. With no current video each
                    // comparison is against null. So a result whose chat, status and videoId are
                    // all null ends up here and shows the error placeholder instead of loading.
                    if (activity.video?.chat == chat &&
                        activity.video?.status == status &&
                        activity.video?.videoId == videoId
                    ) {
                        if (activity.video == null) {
                            activity.showPlaceholder(
                                activity.getString(R.string.oops_something_went_wrong)
                            )
                        }
                        return
                    }
                    // From here on, liveVideo becomes the stored video. The title and About values
                    // patched above onto the previous object are replaced by liveVideo's own
                    // values.
                    activity.video = liveVideo

                    // Shows the content group, hides the spinner and clears any earlier
                    // empty-state message before the player is set up.
                    activity.binding.group.visibility = View.VISIBLE
                    activity.binding.progressBar.visibility = View.GONE
                    activity.binding.emptyStatesView.clear()

                    val iFrameUrl = liveVideo.iFrameURL
                    val videoType = liveVideo.videoType
                    // isPremium controls whether the pager includes premium content and whether
                    // the motion layout stays visible.
                    val isPremium = liveVideo.isPremiumContentVisible

                    // set visible list fragments
                    liveVideo.visibleFragments =
                        activity.buildPagerItems(
                            chat = chat,
                            includeInfo = activity.hasChapterContent(liveVideo),
                            includeChapters = liveVideo.isLive,
                            includePremiumContent = isPremium
                        )

                    // Premium content hides the motion layout with INVISIBLE, which keeps its
                    // space in the layout. Otherwise placeholder clicks go to
                    // LiveStreamingClickListener, and the motion layout is set to progress 1 if
                    // the video is appreciated or 0 if not. These are the two exact values
                    // onAppreciationChanged checks before toggling.
                    if (isPremium) {
                        activity.binding.motionLayout.visibility = View.INVISIBLE
                    } else {
                        // set click listener on the placeholder
                        activity.binding.placeholderView.setOnClickListener(
                            LiveStreamingClickListener(activity, 1)
                        )

                        activity.binding.motionLayout.progress =
                            if (liveVideo.isAppreciated) 1F else 0F
                        activity.updateVideoPlayerVisibility(videoType)
                    }

                    // rebuild the visible pager items of the current video
                    activity.video?.let { video ->
                        video.visibleFragments =
                            activity.buildPagerItems(
                                chat = video.chat,
                                includeInfo = activity.hasChapterContent(video),
                                includeChapters = activity.video?.isLive,
                                includePremiumContent = activity.video?.isPremiumContentVisible
                            )
                    }

                    // In tablet landscape, About gets its own container: replace puts a new
                    // AboutFragment tagged "TAG_ABOUT_FRAGMENT" there, replacing any earlier one.
                    // In every other layout, a fragment with that tag is removed if one exists.
                    // commit() is asynchronous, so the change takes effect after this method
                    // returns.
                    if (
                        BeLive.isTabletLayout &&
                        activity.resources.configuration.orientation ==
                            Configuration.ORIENTATION_LANDSCAPE
                    ) {
                        val viewItem =
                            AboutViewItem(
                                description = activity.video?.description,
                                tools = activity.video?.tools,
                                assets = activity.video?.assets,
                                users = activity.video?.users,
                                creativeFields = activity.video?.creativeFields
                            )
                        activity.supportFragmentManager.beginTransaction().apply {
                            replace(
                                R.id.fragmentAbout,
                                AboutFragment().apply {
                                    arguments = Bundle().apply {
                                        putParcelable("ARG_ABOUT", viewItem)
                                    }
                                },
                                "TAG_ABOUT_FRAGMENT"
                            )
                            commit()
                        }
                    } else {
                        (activity.supportFragmentManager
                            .findFragmentByTag("TAG_ABOUT_FRAGMENT") as? AboutFragment)
                            ?.let {
                                activity.supportFragmentManager.beginTransaction().apply {
                                    remove(it)
                                    commit()
                                }
                            }
                    }

                    // set tab titles
                    activity.video?.let {
                        // Detaching first keeps only the newest mediator on the tab layout. The
                        // title callback rebuilds the full title list for each tab and picks the
                        // entry at that position, so the titles follow the order of
                        // visibleFragments. The adapter receives the same titles and the video.
                        tabLayoutMediator?.detach()
                        tabLayoutMediator = TabLayoutMediator(
                                activity.binding.tabLayout,
                                activity.binding.viewPager
                            ) { tab, position ->
                                tab.text = activity.buildPagerTitles(it.visibleFragments)[position]
                            }
                            .apply { attach() }

                        // set pager adapter data
                        activity.viewPagerAdapter?.let { adapter ->
                            adapter.updateData(
                                activity.buildPagerTitles(it.visibleFragments),
                                it
                            )
                        }
                    }

                    // Without a videoId, no player is set up for any video type and the generic
                    // error placeholder is shown.
                    if (videoId != null) {
                        when (videoType) {
                            VideoType.YouTube -> {
                                // The first YouTube video sets up the view. It is made visible,
                                // registered as a lifecycle observer so it follows the activity,
                                // and given a fullscreen listener kept on the activity, a ready
                                // callback carrying videoId and a player listener. Once
                                // activity.youTubePlayer exists, later videos skip all this and
                                // call loadVideo to start at 0 seconds.
                                if (activity.youTubePlayer == null) {
                                    activity.binding.videoPlayerBinding.youTubePlayerView.visibility =
                                        View.VISIBLE

                                    activity.lifecycle.addObserver(
                                        activity.binding.videoPlayerBinding.youTubePlayerView
                                    )
                                    activity.fullscreenListener =
                                        YoutubeFullscreenListener(activity).apply {
                                            activity.binding.videoPlayerBinding.youTubePlayerView.addFullscreenListener(
                                                this
                                            )
                                        }

                                    activity.binding.videoPlayerBinding.youTubePlayerView
                                        .getYouTubePlayerWhenReady(
                                            YoutubePlayerCallback(activity, videoId)
                                        )

                                    activity.binding.videoPlayerBinding.youTubePlayerView
                                        .addYouTubePlayerListener(YoutubePlayerListener(activity))
                                } else {
                                    // youtube embed can play multiple youtube videos
                                    activity.youTubePlayer?.loadVideo(videoId, 0f)
                                }
                            }
                            VideoType.AdobeLive -> {
                                // A missing iFrameUrl shows the error placeholder for non-premium
                                // videos. For premium videos it shows the inner circle container
                                // with the premium_stream_ended text and hides the player
                                // container with INVISIBLE.
                                if (iFrameUrl == null) {
                                    if (!isPremium) {
                                        activity.showPlaceholder(
                                            activity.getString(R.string.oops_something_went_wrong)
                                        )
                                    } else {
                                        activity.binding.innerCircleBinding.container.visibility =
                                            View.VISIBLE
                                        activity.findViewById<TextView>(R.id.affirmationText)
                                            .text =
                                            activity.getString(R.string.premium_stream_ended)
                                        activity.binding.videoPlayerBinding.container.visibility =
                                            View.INVISIBLE
                                    }
                                } else {
                                    activity.binding.innerCircleBinding.container.visibility =
                                        View.GONE
                                    activity.binding.videoPlayerBinding.container.visibility =
                                        View.VISIBLE
                                    // Each load creates a new WebAppInterface and a new
                                    // subscription. LATEST backpressure keeps only the newest
                                    // script value if the main thread falls behind. Work is
                                    // subscribed on the io scheduler and observed on the main
                                    // thread. Values go to LiveStreamingResultHandler and errors
                                    // go to VideoScriptErrorHandler, each wrapped in a
                                    // DispatchingCallback. The disposable is added to
                                    // viewModel.disposables, so it lives as long as that
                                    // collection.
                                    val webAppInterface = WebAppInterface()
                                    val viewModel = activity.viewModel
                                    val videoScriptFlowable =
                                        webAppInterface.videoScriptSubject
                                            .toFlowable(BackpressureStrategy.LATEST)
                                    videoScriptFlowable
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(
                                            DispatchingCallback(
                                                LiveStreamingResultHandler(viewModel, 10),
                                                5
                                            ),
                                            DispatchingCallback(VideoScriptErrorHandler(3), 6)
                                        )
                                        .addTo(viewModel.disposables)
                                    activity.binding.videoPlayerBinding.apply {
                                        webView.apply {
                                            visibility = View.VISIBLE
                                            // Scripts in the loaded page reach webAppInterface as
                                            // the global named AndroidBehance.
                                            addJavascriptInterface(
                                                webAppInterface,
                                                "AndroidBehance"
                                            )
                                            // JavaScript is turned on for the iframe player. All
                                            // file access is turned off, the default cache mode is
                                            // used, and the user agent string is set to a single
                                            // space.
                                            settings.apply {
                                                javaScriptEnabled = true
                                                allowUniversalAccessFromFileURLs = false
                                                allowFileAccessFromFileURLs = false
                                                allowFileAccess = false
                                                cacheMode = WebSettings.LOAD_DEFAULT
                                                userAgentString = " "
                                            }
                                            webChromeClient =
                                                LiveStreamingWebChromeClient(activity)
                                            // The page is one iframe that fills the viewport.
                                            // iFrameUrl is escaped before it goes into the
                                            // double-quoted src attribute. autoPlay adds the
                                            // fullscreen and frame attributes; otherwise nothing
                                            // is added.
                                            var htmlString =
                                                "<style> body { background-color: rgba(0,0,0,0.1); } iframe { display: block; border: none; float: left; width: 100vw; height: 100vh; } </style> <html> <body> <iframe id=\"video-iframe\" src=\"" +
                                                    escapeAttributeValue(iFrameUrl) +
                                                    "\" " +
                                                    (if (autoPlay) {
                                                        " allowfullscreen webkitallowfullscreen mozallowfullscreen msallowfullscreen  oallowfullscreen frameborder=\"0\" seamless=\"seamless\""
                                                    } else {
                                                        ""
                                                    }) +
                                                    "> </iframe> </body> </html>"
                                            // Flags are added by text replacement just before the
                                            // "&user_guid=" key, so they only apply when iFrameUrl
                                            // contains that key. For example,
                                            // "?id=7&user_guid={userGuid}" with guid abc becomes
                                            // "?id=7&user_guid=abc". When there is no guid, the
                                            // placeholder stays in place, so the later searches
                                            // still match.
                                            val personalTokenKey = "&user_guid="
                                            val guidPlaceholder = "{userGuid}"
                                            val appendedUserGuid =
                                                BehanceUserManager.getUserGuid()
                                                    ?: guidPlaceholder

                                            htmlString =
                                                htmlString.replace(
                                                    "$personalTokenKey$guidPlaceholder",
                                                    "$personalTokenKey$appendedUserGuid"
                                                )
                                            // The replace calls act on every occurrence, and each
                                            // one inserts its flag right before the key, so
                                            // earlier flags come first. For example, with
                                            // hideHeader and autoScale set, the result is
                                            // "&muted=true&disable_ui=true&user_guid=abc".
                                            if (loopPlayback) {
                                                htmlString =
                                                    htmlString.replace(
                                                        "$personalTokenKey$appendedUserGuid",
                                                        "&suppress_view_count=true$personalTokenKey$appendedUserGuid"
                                                    )
                                            }

                                            if (hideHeader) {
                                                htmlString =
                                                    htmlString.replace(
                                                        "$personalTokenKey$appendedUserGuid",
                                                        "&muted=true$personalTokenKey$appendedUserGuid"
                                                    )
                                            }
                                            if (autoScale) {
                                                htmlString =
                                                    htmlString.replace(
                                                        "$personalTokenKey$appendedUserGuid",
                                                        "&disable_ui=true$personalTokenKey$appendedUserGuid"
                                                    )
                                            }

                                            if (fitToWidth) {
                                                htmlString =
                                                    htmlString.replace(
                                                        "$personalTokenKey$appendedUserGuid",
                                                        "&hide_controls=true$personalTokenKey$appendedUserGuid"
                                                    )
                                            }

                                            // The HTML is loaded with a fixed base URL, which
                                            // gives the page that origin for relative URLs. It is
                                            // sent as UTF-8 text/html with no history URL.
                                            loadDataWithBaseURL(
                                                "https://www.behance.net/",
                                                htmlString,
                                                "text/html",
                                                "UTF-8",
                                                null
                                            )
                                        }
                                    }
                                }
                            }
                            else -> {
                                // Any video type other than YouTube or AdobeLive gets the generic
                                // error placeholder.
                                activity.showPlaceholder(
                                    activity.getString(R.string.oops_something_went_wrong)
                                )
                            }
                        }
                    } else {
                        activity.showPlaceholder(
                            activity.getString(R.string.oops_something_went_wrong)
                        )
                    }

                    // This runs after player setup, so PENDING_REPLAY replaces the player with a
                    // placeholder showing the replay_badge text. Every other status hides both the
                    // replay badge and the live badge.
                    if (status == LiveStreamStatus.PENDING_REPLAY) {
                        activity.showPlaceholder(activity.getString(R.string.replay_badge))
                    } else {
                        activity.binding.videoPlayerBinding.replayBadge.visibility = View.GONE
                        activity.binding.videoPlayerBinding.liveBadge.visibility = View.GONE
                    }

                    // AdobeLive videos swap the cover image for a fixed drawable, sized 35 by 35
                    // with margins of 60, 0, 15, 0. These are pixel values, because LayoutParams
                    // take pixels. The subtitle shows viewers. Other types show viewCount instead.
                    // The params are assigned back so the view lays out again.
                    if (videoType == VideoType.AdobeLive) {
                        (Glide.with(activity) as GlideRequests)
                            .load(R.drawable.ic_icon_4in1)
                            .into(activity.binding.coverImage)
                        val layoutParams =
                            activity.binding.coverImage.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.setMargins(60, 0, 15, 0)
                        layoutParams.height = 35
                        layoutParams.width = 35
                        activity.binding.coverImage.layoutParams = layoutParams
                        activity.binding.subtitleText.text = liveVideo.viewers.toString()
                    } else {
                        activity.binding.subtitleText.text = liveVideo.viewCount.toString()
                    }
                    // The title is set last, from the new video, after every branch above has
                    // finished.
                    activity.binding.titleText.text = liveVideo.title
                } else {
                    activity.showPlaceholder(
                        activity.getString(R.string.oops_something_went_wrong)
                    )
                }
            }
            is ResultState.Error -> {
                // When the network is available, the result's own message is shown. When it is
                // not, the you_are_offline text is shown instead.
                if (NetworkUtils.isNetworkAvailable(activity)) {
                    activity.showPlaceholder(result.message)
                } else {
                    activity.showPlaceholder(activity.getString(R.string.you_are_offline))
                }
            }
            else -> {}
        }
    }

    /**
     * Handles one appreciation result. Success with data toggles the motion layout, Success
     * without data and Error show a toast, and any other state does nothing.
     */
    private fun onAppreciationChanged(result: ResultState<AppreciationViewItem>) {
        when (result) {
            is ResultState.Success -> {
                val appreciationViewItemNullable = result.data
                appreciationViewItemNullable?.let {
                    // The toggle checks for exact progress values. At 0 it plays to the end, and
                    // at 1 it plays back to the start. Midway through a transition neither branch
                    // runs, but player visibility is still refreshed.
                    if (activity.binding.motionLayout.progress == 0f) {
                        activity.binding.motionLayout.transitionToEnd()
                    } else if (activity.binding.motionLayout.progress == 1f) {
                        activity.binding.motionLayout.transitionToStart()
                    }
                    activity.updateVideoPlayerVisibility(activity.video?.videoType)
                }
                    ?: run {
                        Toast.makeText(
                                activity,
                                activity.getString(R.string.oops_something_went_wrong),
                                Toast.LENGTH_SHORT
                            )
                            .show()
                    }
            }
            is ResultState.Error -> {
                // A null or blank message falls back to the generic text. For example, "  " fails
                // ifBlank and shows oops_something_went_wrong.
                Toast.makeText(
                        activity,
                        result.message?.ifBlank { activity.getString(R.string.oops_something_went_wrong) }
                            ?: activity.getString(R.string.oops_something_went_wrong),
                        Toast.LENGTH_SHORT
                    )
                    .show()
            }
            else -> {}
        }
    }

    /**
     * Replaces double quotes, single quotes and angle brackets with HTML entities so the URL stays
     * inside the src attribute. For example, a"b becomes a&quot;b. The ampersand is left alone, so
     * the "&user_guid=" key is still found by the replacements.
     */
    private fun escapeAttributeValue(value: String): String =
        value
            .replace("\"", "&quot;")
            .replace("'", "&#39;")
            .replace("<", "&lt;")
            .replace(">", "&gt;")

    companion object {
        // Only this value of kind selects video handling; every other value selects appreciation
        // handling.
        private const val KIND_VIDEO_STATE_CHANGED = 0
    }
}
