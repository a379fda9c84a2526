/*
 * Plays one live or recorded video, picked by the video id and type in the starting intent. The
 * video is loaded through LiveStreamingViewModel and shown either in a web view, when it has an
 * embed URL, or in a YouTube player, with chat, about and tool-timeline tabs below it. onCreate
 * picks the content language, registers the view model's observers and then calls loadVideo. Each
 * video emission goes through showVideoTabs into playVideo, while errors and videos without an id
 * end in showPlaceholder. playingSource stops a repeated emission of the same source from
 * restarting playback, and showPlaceholder clears it so the next real video starts again.
 */
package com.telvono.belive.adobe.ui.activities

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.res.AssetManager
import android.content.res.Configuration
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.callbacks.CallbackDispatcher2
import androidx.lifecycle.ViewModelProvider
import com.telvono.becore.data.report.ReportViewItem
import com.telvono.becore.ui.TabTextColorController
import com.telvono.becore.ui.components.EmptyStatesView
import com.telvono.becore.utils.GlideRequests
import com.telvono.becore.utils.NetworkUtils
import com.telvono.beprojects.utils.ReportUtility
import com.telvono.becore.utils.SystemUiUtil
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.data.live.VideoType
import com.telvono.belive.R
import com.telvono.belive.adobe.models.response.Chat
import com.telvono.belive.adobe.models.viewItem.LiveVideo
import com.telvono.belive.adobe.models.viewItem.LiveViewPagerItemType
import com.telvono.belive.adobe.ui.base.BaseLiveViewPager
import com.telvono.belive.adobe.ui.viewmodels.LiveStreamingViewModel
import com.telvono.belive.adobe.ui.viewmodels.LiveStreamingViewModelFactory
import com.telvono.belive.adobe.utils.BeLive
import com.telvono.belive.adobe.utils.WebAppInterface
import com.telvono.belive.databinding.ActivityBehanceLiveBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayoutMediator
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class LiveStreamingActivity : AppCompatActivity() {

    /**
     * Inflated first thing in onCreate; every other method reads it, so none of them may run
     * before that.
     */
    lateinit var binding: ActivityBehanceLiveBinding
    lateinit var viewModel : LiveStreamingViewModel
    /**
     * Created in onCreate; showVideoTabs replaces its liveVideo and items on each emission rather
     * than creating a new adapter.
     */
    lateinit var viewPagerAdapter: BaseLiveViewPager
    /**
     * Last value emitted by videoState, null until the first one; the share, report, appreciation
     * and onDestroy paths all read it.
     */
    var video: LiveVideo? = null
    /**
     * Attached only on the first video so later emissions reuse it instead of binding a second
     * mediator to the same tabs and pager.
     */
    private var tabMediator: TabLayoutMediator? = null
    private var videoType : String? = null
    private var videoId : String? = null
    private var popupMenu: PopupMenu? = null
    /**
     * Set in onCreate to one of supportedLanguages and passed unchanged to every loadVideo call,
     * including retries and quality changes.
     */
    private var language: String = "en"
    var youTubePlayer : YouTubePlayer? = null
    /**
     * Read by BackPressedCallback to decide between leaving fullscreen and finishing;
     * exitFullscreen sets it back to false.
     */
    private var isFullscreen = false
    var fullscreenListener : FullscreenListener? = null
    /**
     * Embed URL or YouTube id that playVideo last started, compared on the next call to skip
     * reloading the same source.
     */
    private var playingSource: String? = null

    /**
     * Hands out the asset manager of this activity's own resources.
     */
    override fun getAssets(): AssetManager {
        return resources.assets
    }

    companion object {

        /**
         * Stored as the ARG_VIDEO_TYPE string; onCreate passes the raw string on to loadVideo
         * without mapping it.
         */
        private const val LIVE_VIDEO_TYPE = "UserLive"
        private const val REPLAY_VIDEO_TYPE = "UserReplay"

        /**
         * Used only for membership checks when picking the content language, so the order carries
         * no priority.
         */
        private val supportedLanguages = arrayOf("en", "de", "fr")


        /**
         * Writes the same two extras that onCreate reads back, and limits the intent to this app's
         * package. For example, isLive = false stores the replay type string.
         */
        fun createIntent(context: Context, streamId: String, isLive: Boolean): Intent {
            return Intent(context, LiveStreamingActivity::class.java).apply {
                `package` = context.packageName
                putExtra("ARG_VIDEO_ID", streamId)
                putExtra("ARG_VIDEO_TYPE", if (isLive) LIVE_VIDEO_TYPE else REPLAY_VIDEO_TYPE)
            }
        }

        /** A user's livestream, live or recorded. */
        fun newLivestreamIntent(context: Context, streamId: String, isLive: Boolean): Intent =
            createIntent(context, streamId, isLive)

        /** The Adobe Live broadcast that is on now. */
        fun newLiveAdobeVideoIntent(context: Context, videoId: String?): Intent =
            Intent(context, LiveStreamingActivity::class.java).apply {
                // A null videoId is stored as is, read back as null and handed to loadVideo
                // unchanged.
                putExtra("ARG_VIDEO_ID", videoId)
                putExtra("ARG_VIDEO_TYPE", "AdobeLive")
            }

        /** The recording of the Adobe Live session [eventId] (its live video id). */
        fun newAdobeLiveEventIntent(context: Context, eventId: String, videoId: String?): Intent =
            Intent(context, LiveStreamingActivity::class.java).apply {
                // Uses the same extra keys as the other builders, so onCreate reads every variant
                // the same way.
                putExtra("ARG_VIDEO_ID", eventId)
                putExtra("ARG_VIDEO_TYPE", "AdobeReplay")
            }
    }
    /**
     * Observers are registered before loadVideo is called, and the back callback is tied to this
     * activity's lifecycle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_behance_live
        )

        // The toolbar binding is nullable, so without it no back listener is set here and only the
        // back callback closes the screen.
        binding.toolbarBinding?.backButton?.setOnClickListener {
            finish()
        }

        // Retrieve video type and id from intent
        videoType = intent.getStringExtra("ARG_VIDEO_TYPE")
        // Both extras may be null and go to loadVideo unchanged. In the language choice below, a
        // requested "de" gives "de" even on a French device, no request on a French device gives
        // "fr", and a requested "es" gives "en".
        videoId = intent.getStringExtra("ARG_VIDEO_ID")

        // 1) ابحث عن اللغة النظامية
        val systemLang = java.util.Locale.getDefault().language


        // 3) اقرأ المُمرَّر من المستخدم (إن وُجد)

        val requestedLang = intent.getStringExtra("ARG_CONTENT_LANGUAGE")

        // 4) اختر اللغة النهائية بمنطقٍ واضح
        language = when {
            // لا يوجد مُمرَّر → جرّب اللغة النظامية، وإلا fallback إلى الإنجليزية
            requestedLang == null -> if (systemLang in supportedLanguages) systemLang else "en"

            // المُمرَّر مدعوم → نفّذه حتى لو لا يطابق لغة الجهاز
            requestedLang in supportedLanguages -> requestedLang

            // المُمرَّر غير مدعوم → fallback للإنجليزية
            else -> "en"
        }

        // Compact view forces landscape, and in landscape buildPagerItems then leaves out the
        // About tab.
        if (BeLive.COMPACT_VIEW) {requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE}

        // Hidden again by loadingState, showVideoTabs or showPlaceholder, whichever happens first.
        binding.progressBar.visibility = View.VISIBLE

        // Set callback for the EmptyStateView
        binding.emptyStatesView.setCallback(EmptyStateCallback(this))

        viewPagerAdapter = BaseLiveViewPager(this)
        binding.viewPager.registerOnPageChangeCallback(TabTextColorController(binding.tabLayout,this))
        binding.viewPager.adapter = viewPagerAdapter
        // Finds the first tab's text view by child position through safe casts; if any step is
        // missing or of another type, the chain yields null and the bold styling is skipped.
        val tabActive =
            binding.tabLayout.getChildAt(/* index = */ 0) as? LinearLayout
        val tabTitleActive = tabActive?.getChildAt(0) as? ViewGroup
        val activeTabTextView = tabTitleActive?.getChildAt(1) as? TextView
        activeTabTextView?.let {
            it.setTypeface(it.typeface, Typeface.BOLD)   // جعل الخط عريضاً
            it.setTextColor(
                ContextCompat.getColor(
                    /* context = */ this,
                    R.color.revamp_purple_action
                )
            )  // إعطاؤه لون البراند
        }
        // The factory builds the view model, which keeps its state across configuration changes.
        viewModel = ViewModelProvider(this,LiveStreamingViewModelFactory())[LiveStreamingViewModel::class.java]

        //Handle video response
        viewModel.videoState.observe(this){
            // Stored before the tabs are built so that the menu, share and appreciation paths see
            // the newest video.
            video = it
            showVideoTabs(it)
        }

        //Handle error response
        viewModel.errorState.observe(this){
            // The error value is ignored. showPlaceholder then shows a thumbnail if a video with
            // an id was already loaded, and the empty state otherwise.
            showPlaceholder(null)
        }

        //Handle loading state
        viewModel.loadingState.observe(this){ isLoading ->
            binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        }

        viewModel.streamState.observe(this){ }

        onBackPressedDispatcher.addCallback(this, BackPressedCallback(this))
        // Called only after all observers are in place.
        viewModel.loadVideo(videoType,videoId,language)

        // Setup window insets & padding
        SystemUiUtil.applyEdgeToEdgeInsetsPadding(this)
    }

    /**
     * Shows one of three states. With no loaded video, or one without a videoId, it hides the
     * player group and shows either the error empty state (with title or the default error text)
     * when online, or the problem state when offline. Otherwise it keeps the group and shows a
     * thumbnail and title in place of both players.
     */
    fun showPlaceholder(title: String?) {
        // Clearing this lets playVideo start the same source again after a placeholder.
        playingSource = null
        val currentVideo = video?.takeIf { it.videoId != null } ?: run {
            binding.group.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
            if(NetworkUtils.isConnected(this)){
                binding.emptyStatesView.showContent()
                binding.emptyStatesView.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_placeholder_vector))
                binding.emptyStatesView.setTitleText(title ?: getString(R.string.behance_live_error))
                return@showPlaceholder
            }else{
                binding.emptyStatesView.showProblem()
                return@showPlaceholder
            }
        }
        // With no users, the fixed live image is shown; otherwise the first user's image at size
        // 276 is loaded, with the live image used if that load fails.
        val users = currentVideo.users
        if (users.isNullOrEmpty()) {
            (Glide.with(this) as GlideRequests)
                .load(R.drawable.liveimage)
                .apply(RequestOptions.centerCropTransform())
                .into(binding.videoPlayerBinding.thumbnailImage)
        } else {
            val imgUrl = users[0].images?.getUrl(276)
            (Glide.with(this) as GlideRequests)
                .load(imgUrl)
                .error(R.drawable.liveimage)
                .apply(RequestOptions.centerCropTransform())
                .into(binding.videoPlayerBinding.thumbnailImage)
        }
        binding.videoPlayerBinding.thumbnailImage.visibility = View.VISIBLE
        binding.videoPlayerBinding.titleText.visibility = View.VISIBLE
        // A passed title wins over the default placeholder text.
        binding.videoPlayerBinding.titleText.text = title ?: getString(R.string.behance_live_placeholder)
        binding.videoPlayerBinding.youTubePlayerView.visibility = View.GONE
        binding.videoPlayerBinding.liveStreamWebView.visibility = View.GONE
    }

    /** Shows the loaded video's tabs (chat, about, tool timeline, as the video allows), titled by CallbackDispatcher2. */
    private fun showVideoTabs(liveVideo: LiveVideo) {
        binding.progressBar.visibility = View.GONE
        // disableChat is false here and isChatEnabled is chat.enabled, so a chat tab appears only
        // when chat.enabled is true. For example, settings.chat == 1 with enabled false gives no
        // chat tab.
        liveVideo.visibleFragments = buildPagerItems(liveVideo.chat, hasChapterContent(liveVideo), liveVideo.chat?.enabled, false)
        viewPagerAdapter.liveVideo = liveVideo
        // Items are copied into a new list, and notifyDataSetChanged lets the pager and the
        // attached mediator rebuild the tabs.
        viewPagerAdapter.items = ArrayList<Any>(liveVideo.visibleFragments)
        viewPagerAdapter.notifyDataSetChanged()
        if (tabMediator == null) {
            tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager, CallbackDispatcher2(2, this, liveVideo)).also { it.attach() }
        }
        updateVideoPlayerVisibility(liveVideo.videoType)
        // Sets the appreciation animation straight to its end state with no transition;
        // toggleAppreciation animates later changes.
        binding.motionLayout.progress = if (liveVideo.isAppreciated) 1f else 0f
        binding.placeholderView.setOnClickListener { toggleAppreciation() }
        binding.titleText.text = liveVideo.title
        // AdobeLive videos show the viewers value, and every other type shows viewCount.
        binding.subtitleText.text = (if (liveVideo.videoType == VideoType.AdobeLive) liveVideo.viewers else liveVideo.viewCount).toString()
        playVideo(liveVideo)
    }

    /** Appreciates the shown video, or takes the appreciation back; signed-in users only. */
    private fun toggleAppreciation() {
        // Returns without a request when no video is loaded or the user is signed out.
        val currentVideo = video ?: return
        if (!BehanceUserManager.isLoggedIn()) return
        val service = viewModel.liveRepository.service
        // Livestream uses streamId and AdobeLive uses id parsed as an Int. A non-numeric id such
        // as "abc" parses to null, so no request is made, and other types also return early.
        val request = when (currentVideo.videoType) {
            VideoType.Livestream -> currentVideo.streamId?.let { if (currentVideo.isAppreciated) service.deleteStreamAppreciation(it) else service.appreciateStream(it) }
            VideoType.AdobeLive -> currentVideo.id?.toIntOrNull()?.let { if (currentVideo.isAppreciated) service.deleteLiveVideoAppreciation(it) else service.appreciateLiveVideo(it) }
            else -> null
        } ?: return
        // The request runs on the io scheduler and its result is handled on the main thread.
        request.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.response in 200..299) {
                    currentVideo.isAppreciated = !currentVideo.isAppreciated
                    currentVideo.appreciations += if (currentVideo.isAppreciated) 1 else -1
                    if (currentVideo.isAppreciated) binding.motionLayout.transitionToEnd() else binding.motionLayout.transitionToStart()
                } else {
                    Toast.makeText(this, R.string.oops_something_went_wrong, Toast.LENGTH_SHORT).show()
                }
            }, {
                Toast.makeText(this, R.string.oops_something_went_wrong, Toast.LENGTH_SHORT).show()
            })
            .addTo(viewModel.disposables)
    }

    /**
     * Starts the video once (the view model polls live videos again every 10 seconds): its embed
     * page in the web view, or, without one, its YouTube id in the player.
     */
    private fun playVideo(liveVideo: LiveVideo) {
        val iFrameUrl = liveVideo.iFrameURL
        // The embed URL wins over videoId; with neither, the error placeholder is shown and
        // nothing plays.
        val source = iFrameUrl ?: liveVideo.videoId ?: return showPlaceholder(getString(R.string.oops_something_went_wrong))
        // The same id emitted twice starts playback only once; after showPlaceholder clears
        // playingSource, it plays again.
        if (source == playingSource) return
        playingSource = source
        binding.group.visibility = View.VISIBLE
        val player = binding.videoPlayerBinding
        player.thumbnailImage.visibility = View.GONE
        player.titleText.visibility = View.GONE
        if (iFrameUrl != null) {
            player.youTubePlayerView.visibility = View.GONE
            player.liveStreamWebView.visibility = View.VISIBLE
            // The interface name must match the one onDestroy removes.
            player.liveStreamWebView.addJavascriptInterface(WebAppInterface(), "AndroidBehance")
            player.liveStreamWebView.loadUrl(iFrameUrl)
        } else {
            player.liveStreamWebView.visibility = View.GONE
            player.youTubePlayerView.visibility = View.VISIBLE
            // An existing player just loads the new id. The first time, the player view is bound
            // to the lifecycle and the id loads once the player is ready, which also stores the
            // player for later calls.
            youTubePlayer?.loadVideo(source, 0f) ?: run {
                lifecycle.addObserver(player.youTubePlayerView)
                player.youTubePlayerView.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
                    override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                        this@LiveStreamingActivity.youTubePlayer = youTubePlayer
                        youTubePlayer.loadVideo(source, 0f)
                    }
                })
            }
        }
    }

    /**
     * Only AdobeLive hides the motion layout; INVISIBLE keeps its space in the layout, unlike
     * GONE.
     */
    fun updateVideoPlayerVisibility( videoType: VideoType?) {
        if (videoType != null && videoType == VideoType.AdobeLive) {
            binding.motionLayout.visibility = View.INVISIBLE
        } else {
            binding.motionLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Tabs always come in the order Chat, About, ToolTimeline, and disableChat == true returns no
     * tabs at all. For example, compact view in landscape with chat and chapters gives [Chat,
     * ToolTimeline].
     */
    fun buildPagerItems(chat: Chat?, showToolTimeline: Boolean,isChatEnabled: Boolean?, disableChat: Boolean?) : List<LiveViewPagerItemType> {
        if(disableChat == true) return emptyList()
        val pagerItems = mutableListOf<LiveViewPagerItemType>()
        if ((chat?.settings?.chat == 1 || chat?.enabled == true) && isChatEnabled == true) {
            pagerItems.add(LiveViewPagerItemType.Chat)
        }
        // && binds tighter than ||, so About is added when not in compact view, or in compact view
        // while in portrait.
        if (BeLive.COMPACT_VIEW && (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) || !BeLive.COMPACT_VIEW) pagerItems.add(LiveViewPagerItemType.About)
        if (showToolTimeline) pagerItems.add(LiveViewPagerItemType.ToolTimeline)
        return pagerItems
    }

    /**
     * Maps each item to its title string in the same order; the when expression covers all three
     * item types.
     */
    fun buildPagerTitles(pagerItems: List<LiveViewPagerItemType>, ) = ArrayList<String>().apply {
        pagerItems.forEach { pagerItem ->
            val titleResId = when (pagerItem) {
                LiveViewPagerItemType.Chat -> R.string.chat
                LiveViewPagerItemType.About -> R.string.about
                LiveViewPagerItemType.ToolTimeline -> R.string.tool_timeline
            }
            add(getString(titleResId))
        }
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main_activity, menu)
        return true
    }

    /**
     * Web view teardown runs only for Livestream videos, while the YouTube player is released for
     * every type.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (video?.videoType == VideoType.Livestream) {
            val webView = binding.videoPlayerBinding.liveStreamWebView
            webView.removeAllViews()
            webView.clearHistory()
            webView.clearCache(true)
            // Uses the same name that playVideo added.
            webView.removeJavascriptInterface("AndroidBehance")
            webView.loadUrl("https://www.site.example/")
            webView.destroy()
        }
        // The listener is removed before release, and both references are cleared.
        fullscreenListener?.let { listener ->
            binding.videoPlayerBinding.youTubePlayerView.removeFullscreenListener(listener)
        }
        fullscreenListener = null
        youTubePlayer = null
        binding.videoPlayerBinding.youTubePlayerView.release()
        lifecycle.removeObserver(binding.videoPlayerBinding.youTubePlayerView)
    }

    /**
     * True only when at least one chapter has non-empty actions; a null video, null chapters or an
     * empty list give false.
     */
    fun hasChapterContent(video: LiveVideo?): Boolean {
        return video?.chapters
            ?.takeIf { it.isNotEmpty() }
            ?.any { !it.actions.isNullOrEmpty() } == true
    }

    /**
     * The overflow popup is rebuilt on each tap. The report item is shown only when both streamId
     * and videoPageUrl are non-blank.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_item_overflow ->{
                val anchor = findViewById<View>(R.id.menu_item_overflow)
                val popup = PopupMenu(ContextThemeWrapper(this, R.style.popup_menu_style), anchor)
                popup.setOnMenuItemClickListener { item ->
                    handleMenuItem(this@LiveStreamingActivity, this@LiveStreamingActivity, item)
                }
                popup.inflate(R.menu.menu_overflow_video_streaming_activity)
                popup.show()
                popup.menu.findItem(R.id.menu_report).apply {
                    val streamId = video?.streamId
                    val url = video?.videoPageUrl
                    // زر الإبلاغ يظهر فقط لو streamId و url موجودان
                    val shouldShow = !streamId.isNullOrBlank() && !url.isNullOrBlank()
                    isVisible = shouldShow
                }
                // Kept so that onPause can dismiss it.
                this@LiveStreamingActivity.popupMenu = popup
                true
            }
            R.id.menu_share -> {
                val currentVideo = video
                // With no loaded video the tap does nothing but still counts as handled.
                if (currentVideo != null) {
                    val sendIntent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, currentVideo.videoPageUrl)
                        putExtra(Intent.EXTRA_TITLE, currentVideo.title)
                        putExtra(Intent.EXTRA_STREAM, currentVideo.thumbnailUrl)
                        type = "text/plain"
                        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    }
                    // Pass the intent directly to the chooser.
                    val shareIntent = Intent.createChooser(sendIntent, null)
                    startActivity(shareIntent)
                }
                true
            }
            android.R.id.home -> {
                finish()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        popupMenu?.dismiss()
    }


    /**
     * Handles the overflow popup items. Quality is read from the packageName + "_preferences"
     * file; if the stored value is not in the bitrates array, indexOf returns -1 and no choice
     * starts checked.
     */
    fun handleMenuItem(hostActivity: Activity, owner: LiveStreamingActivity, menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.menu_item_res -> {
                val sharedPreferences = hostActivity.getSharedPreferences(hostActivity.packageName + "_preferences", Context.MODE_PRIVATE)
                val maxBitrate = sharedPreferences.getString(owner.getString(R.string.pref_key_present), owner.getString(R.string.pref_qualityvalue_default))
                val bitRates = owner.resources.getStringArray(R.array.bitrates)
                val initialCheckedItem = bitRates.indexOf(maxBitrate)
                val dialog = AlertDialog.Builder(hostActivity, R.style.Widget_BehanceMobile_Dialog_Alert_Revamp)
                dialog.setTitle(owner.resources.getString(R.string.video_quality))
                    .setSingleChoiceItems(R.array.bitrates, initialCheckedItem, VideoQualityDialogListener(bitRates,owner,sharedPreferences))
                    .create()
                    .show()
                return true
            }
            // Builds a report item with the current streamId and page URL, then either sends a
            // report by e-mail or shows a list of reasons.
            R.id.menu_report -> {
                val reportView = ReportViewItem.ReportLiveViewItem(
                    liveActivity = hostActivity,
                    liveUserId = owner.video?.streamId,
                    liveUrl = owner.video?.videoPageUrl
                )
                val reportUtility = ReportUtility(reportView)
                val reportViewItem = reportUtility.reportViewItem
                // Signed-out users report by e-mail, signed-in users pick a reason
                if (!BehanceUserManager.isLoggedIn()) {
                    try {
                        val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "mobilereport@support.example", null))
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, reportViewItem.activity.getString(R.string.report_email_subject))
                        emailIntent.putExtra(Intent.EXTRA_TEXT, reportViewItem.message)
                        val reportActivity = reportViewItem.activity
                        reportActivity.startActivity(Intent.createChooser(emailIntent, reportActivity.getString(R.string.report_email_chooser_title)))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return true
                }
                // For signed-in users, the chosen reason string goes to
                // reportUtility.onReasonSelected, and the dialog is shown through reportUtility.
                val reportActivity = reportViewItem.activity
                val titleView = reportActivity.layoutInflater.inflate(R.layout.dialog_report_title, null)
                val reportReasons = reportActivity.resources.getStringArray(R.array.report_reasons)
                val builder = AlertDialog.Builder(reportActivity, R.style.Widget_BehanceMobile_Dialog_Alert_Revamp)
                builder.setCustomTitle(titleView)
                val adapter = ArrayAdapter(reportActivity, R.layout.item_report_reason, R.id.report_reason_text, reportReasons)
                builder.setAdapter(adapter) { _, which ->
                    reportUtility.onReasonSelected(reportReasons[which])
                }
                val reportDialog = builder.create()
                reportUtility.showDialog(reportDialog)
                true
            }
            else -> {
                // Any other popup id is passed to the activity's own options handling.
                super.onOptionsItemSelected(menuItem)
            }
        }
    }


    /**
     * Called by the back callback while isFullscreen. It sets the player root height to 0, sets
     * its width to 0 in compact view or MATCH_PARENT otherwise, shows the action bar, replaces the
     * system UI flags with LAYOUT_STABLE only, and forces portrait.
     */
    fun exitFullscreen() {
        isFullscreen = false
        binding.videoPlayerBinding.root
            .layoutParams.height = 0
        binding.videoPlayerBinding.root
            .layoutParams.width = when {
            BeLive.COMPACT_VIEW -> 0
            else -> ViewGroup.LayoutParams.MATCH_PARENT
        }
        supportActionBar?.show()
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Picking index 2 saves bitRates[2] under pref_key_present, closes the dialog and reloads the
     * video with the stored type, id and language.
     */
    private class VideoQualityDialogListener(
        private val bitRates : Array<String?>,
        private val owner: LiveStreamingActivity,
        private val sharedPreferences: SharedPreferences
    ) : DialogInterface.OnClickListener {

        override fun onClick(dialogInterface: DialogInterface, itemIndex: Int) {
            dialogInterface.dismiss()
            val selectedMaxBitrate = bitRates[itemIndex]
            sharedPreferences.edit().putString(owner.getString(R.string.pref_key_present), selectedMaxBitrate).apply()
            owner.viewModel.loadVideo(owner.videoType, owner.videoId, owner.language)
        }
    }

    /**
     * Enabled from construction, so every back press comes here: in fullscreen it leaves
     * fullscreen, otherwise it finishes the activity.
     */
    private class BackPressedCallback(
        private val activity: LiveStreamingActivity
    ) : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            if (activity.isFullscreen) {
                activity.exitFullscreen()
            } else {
                activity.finish()
            }
        }
    }

    /**
     * Retry and the action button both reload the video with the type, id and language read in
     * onCreate.
     */
    private class EmptyStateCallback(private val activity: LiveStreamingActivity) : EmptyStatesView.EmptyStateCallback {

        override fun onRetry() {
            activity.viewModel.loadVideo(activity.videoType, activity.videoId, activity.language)
        }

        override fun onAction() = onRetry()
    }

}
