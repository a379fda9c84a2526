package app.callbacks

import android.os.AsyncTask
import android.view.View
import androidx.camera.core.impl.Config
import androidx.camera.core.processing.TaskRunnable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.a_2
import com.telvono.behancefoundation.utils.BehanceAppPreferencesManager
import com.telvono.belive.adobe.models.viewItem.LiveVideo
import com.telvono.belive.adobe.ui.activities.LiveStreamingActivity
import com.telvono.beprojects.comments.ui.ProjectCommentsActivity
import com.telvono.beprojects.viewer.ui.fragments.ImageDisplayPageItemFragment
import com.telvono.network.discover.ui.OverallSearch
import com.telvono.network.gcm.BehanceFCMRegistrationWorker
import com.telvono.network.immersivefeed.model.OverallSearchTabItem
import com.telvono.network.notifications.ui.fragments.NotificationFragment
import com.telvono.network.profile.data.ViewPagerItemType
import com.telvono.network.profile.ui.base.BaseProfileFragment
import com.telvono.network.profile.ui.base.BaseViewPagerTeamDetailsFragment
import com.telvono.network.profile.ui.viewmodels.TeamViewModel
import com.facebook.FacebookSdk
import com.facebook.appevents.codeless.CodelessManager
import com.facebook.appevents.codeless.ViewIndexingTrigger
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.Model
import com.facebook.appevents.ml.ModelManager
import com.facebook.cache.common.WriterCallback
import com.facebook.common.internal.CountingOutputStream
import com.facebook.imagepipeline.cache.BufferedDiskCache
import com.facebook.imagepipeline.image.EncodedImage
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.github.chrisbanes.photoview.OnSingleFlingListener
import com.github.chrisbanes.photoview.PhotoView
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.io.File
import java.io.IOException
import kotlin.math.abs

/**
 * Shared callback implementation; [kind] selects which code path handles a callback,
 * using [first] and [second] as its captured values.
 */
class CallbackDispatcher2(val kind: Int, val first: Any?, val second: Any?)
   : FileDownloadTask.Callback, Config.OptionMatcher, TabLayoutMediator.TabConfigurationStrategy, SwipeRefreshLayout.OnRefreshListener,
    OnSingleFlingListener, OnSuccessListener<String>, ViewIndexingTrigger.OnShakeListener,
    WriterCallback, SynchronizationGuard.CriticalSection<Any?> {
    /**
     * Both values are stored on the handler before h runs. If h is null, they stay stored and
     * nothing runs.
     */
    override fun a(f: File) {
        val taskHandler = first as ModelManager.TaskHandler
        val tm = second as Model?
        taskHandler.g = tm
        taskHandler.f = f
        val tc = taskHandler.h ?: return
        tc.run()
    }
    override fun b(tab: TabLayout.Tab, position: Int) {
        when (kind) {
            2 -> {
                val live = first as LiveStreamingActivity
                val items = second as LiveVideo
                // The titles list needs an entry for every tab position, or indexing throws.
                val titles = live.buildPagerTitles(items.tabs)
                tab.b(titles[position])
            }
            5 -> {
                val profile = first as OverallSearch
                val items = second as List<OverallSearchTabItem>
                val resId = items[position].title
                tab.b(profile.getString(resId))
            }
            else -> {
                val profile = first as BaseProfileFragment
                val items = second as List<ViewPagerItemType>
                // Title string resource for each profile tab
                val name = when (items[position]) {
                    ViewPagerItemType.Project, ViewPagerItemType.ProjectAndServices -> 2132085086
                    ViewPagerItemType.Collection -> 2132085083
                    ViewPagerItemType.Appreciation -> 2132085087
                    ViewPagerItemType.Video -> 2132085085
                    ViewPagerItemType.Info -> 2132085082
                    ViewPagerItemType.Draft -> 2132085081
                    ViewPagerItemType.Team -> 2132085084
                    ViewPagerItemType.Services -> 2132085284
                    ViewPagerItemType.Milestones -> 2132085088
                }
                tab.b(profile.getText(name))
            }
        }
    }
    override fun W() {
        when (kind) {
            3 -> {
                val activity = first as ProjectCommentsActivity
                val profileId = second as String
                activity.commentsRepository.refreshComments(profileId)
            }
            7 -> {
                val fragment = first as NotificationFragment
                val refresh = second as SwipeRefreshLayout
                // With no view model, nothing refreshes and this path leaves the indicator as it
                // is.
                fragment.viewModel?.refreshNotifications(refresh.context)
            }
            else -> {
                val refreshLayout = first as View
                val fragment = second as BaseViewPagerTeamDetailsFragment
                refreshLayout.invalidate()
                fragment.getViewPagerViewModel().refreshData()
                // A detached fragment has no activity, so loadInfo is skipped while refreshData
                // still runs.
                fragment.activity?.run {
                    ViewModelProvider(this, object : ViewModelProvider.Factory {
                        // Class.newInstance needs an accessible no-arg constructor.
                        // ViewModelProvider reuses an instance already held by the activity, so
                        // the factory is used only when none exists.
                        override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.newInstance()
                    }).get(TeamViewModel::class.java)
                }?.loadInfo()
                // The indicator is cleared in this same call, right after the loads are started.
                fragment.binding.refreshLayout.isRefreshing = false
            }
        }
    }
    override fun c(velocity: Float) {
        val photoView = first as PhotoView
        val fragment = second as ImageDisplayPageItemFragment
        // Only a fling at scale 1f with speed above 100 in either direction goes back. A value of
        // -150 qualifies, but 80 does not, and any fling while zoomed is ignored.
        if (photoView.scale == 1f && abs(velocity) > 100) {
            fragment.activity?.onBackPressedDispatcher?.d()
        }
    }
    override fun d(): Any? {
        when (kind) {
            12 -> {
                val uploader = first as Uploader
                @Suppress("UNCHECKED_CAST")
                uploader.c.H(second as Iterable<Nothing>)
            }
            else -> {
                val uploader = first as Uploader
                val allBackends = second as HashMap<String, Int>
                // Each entry is recorded once, with its value as the count and its key alongside.
                for (n in allBackends) {
                    uploader.i.l(n.value, LogEventDropped.Reason.INVALID_PAYLOD, n.key)
                }
            }
        }
        // Both paths return null.
        return null
    }
    override fun e() {
        val settings = first as FetchedAppSettings?
        val appId = second as String
        // Once CrashShieldHandler has marked CodelessManager, this returns at once. Any throwable
        // below is passed to CrashShieldHandler.a instead of escaping.
        if (CrashShieldHandler.b(CodelessManager::class.java)) {
            return
        }
        try {
            val enabled = settings != null && settings.j
            val codelessEnabled = FacebookSdk.d()
            if (enabled && codelessEnabled) {
                if (CrashShieldHandler.b(CodelessManager)) {
                    return
                }
                try {
                    // The flag is set before the task is queued, so only the first call that finds
                    // both settings enabled queues it. Later calls queue nothing.
                    if (!CodelessManager.h) {
                        CodelessManager.h = true
                        FacebookSdk.e().execute(a_2(appId, 3))
                    }
                } catch (th: Throwable) {
                    CrashShieldHandler.a(CodelessManager, th)
                }
            }
        } catch (th: Throwable) {
            CrashShieldHandler.a(CodelessManager::class.java, th)
        }
    }
    @Throws(IOException::class)
    override fun f(os: CountingOutputStream) {
        val image = first as EncodedImage
        val bdc = second as BufferedDiskCache
        // If n() returns null, this throws IllegalStateException before anything is written to os.
        val inputStream = checkNotNull(image.n())
        bdc.c.a(inputStream, os)
    }
    override fun onSuccess(token: String?) {
        val frw = first as BehanceFCMRegistrationWorker
        val pref = second as BehanceAppPreferencesManager
        // The token may be null and is passed on unchecked. The work runs on AsyncTask's serial
        // background executor.
        AsyncTask.execute(TaskRunnable(8, frw, token, pref))
    }
}
