/*
 * Routes callbacks from several libraries through one class. Each instance holds an integer kind
 * and two captured values, and each callback casts those values to the types it needs before it
 * calls into app or library objects. Only onConfigureTab, onRefresh and execute branch on kind.
 * The other callbacks ignore it and always use the same casts. If kind does not match the captured
 * values, the first cast in the callback throws ClassCastException. Several paths read private
 * library fields through libraryField on every call.
 */
package app.callbacks

import android.os.AsyncTask
import android.view.MotionEvent
import android.view.View
import androidx.camera.core.processing.TaskRunnable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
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
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.Model
import com.facebook.appevents.ml.ModelManager
import com.facebook.cache.common.WriterCallback
import com.facebook.common.memory.PooledByteStreams
import com.facebook.imagepipeline.cache.BufferedDiskCache
import com.facebook.imagepipeline.image.EncodedImage
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.github.chrisbanes.photoview.OnSingleFlingListener
import com.github.chrisbanes.photoview.PhotoView
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.io.File
import java.io.IOException
import java.io.OutputStream
import kotlin.math.abs

// The library callbacks below use members that their libraries keep private: they are reached by name.
private fun libraryField(owner: Class<*>, name: String): java.lang.reflect.Field =
    owner.getDeclaredField(name).apply { isAccessible = true }

/**
 * Shared callback implementation; [kind] selects which code path handles a callback,
 * using [first] and [second] as its captured values.
 */
class CallbackDispatcher2(val kind: Int, val first: Any?, val second: Any?)
   : FileDownloadTask.Callback, TabLayoutMediator.TabConfigurationStrategy, SwipeRefreshLayout.OnRefreshListener,
    OnSingleFlingListener, OnSuccessListener<String>,
    WriterCallback, SynchronizationGuard.CriticalSection<Any?> {
    /**
     * Both values are stored on the handler before onPostExecute runs. If onPostExecute is null,
     * they stay stored and nothing runs.
     */
    override fun onComplete(file: File) {
        // A null Model passes the nullable cast and is stored as null.
        val taskHandler = first as ModelManager.TaskHandler
        val model = second as Model?
        taskHandler.model = model
        taskHandler.ruleFile = file
        // The field is looked up by name on every call, so renaming it in the library makes
        // getDeclaredField throw NoSuchFieldException here.
        val onPostExecute = libraryField(ModelManager.TaskHandler::class.java, "onPostExecute").get(taskHandler) as Runnable? ?: return
        onPostExecute.run()
    }
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Kind 2 handles live streaming and kind 5 handles search. Every other value, including 0,
        // falls through to the profile branch.
        when (kind) {
            2 -> {
                val live = first as LiveStreamingActivity
                val items = second as LiveVideo
                // The whole title list is rebuilt for every tab and then indexed by position, so
                // position must be smaller than the list size.
                val titles = live.buildPagerTitles(items.visibleFragments)
                tab.setText(titles[position])
            }
            5 -> {
                val profile = first as OverallSearch
                val items = second as List<OverallSearchTabItem>
                // The tab item holds a string resource id, which the search screen resolves.
                val resId = items[position].title
                tab.setText(profile.getString(resId))
            }
            else -> {
                val profile = first as BaseProfileFragment<*>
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
                // getText keeps any styling in the resource, while the search branch uses
                // getString, which returns plain text.
                tab.setText(profile.getText(name))
            }
        }
    }
    override fun onRefresh() {
        // Kind 3 refreshes project comments, kind 7 refreshes notifications, and any other kind
        // refreshes team details.
        when (kind) {
            3 -> {
                val activity = first as ProjectCommentsActivity
                val profileId = second as String
                // The second captured value is passed as the id to fetchComments.
                activity.commentsRepository.fetchComments(profileId)
            }
            7 -> {
                val fragment = first as NotificationFragment
                val refresh = second as SwipeRefreshLayout
                // If the fragment has no view model, the safe call skips the reload.
                fragment.viewModel?.reload(refresh.context)
            }
            else -> {
                val refreshLayout = first as View
                val fragment = second as BaseViewPagerTeamDetailsFragment<*>
                refreshLayout.invalidate()
                fragment.viewPagerViewModel.reload()
                // A detached fragment has no activity, so loadInfo is skipped while the reload
                // still runs.
                fragment.activity?.run {
                    // The factory creates the view model by reflection, so TeamViewModel needs a
                    // public no-argument constructor. The provider only calls the factory when the
                    // activity does not already hold a TeamViewModel.
                    ViewModelProvider(this, object : ViewModelProvider.Factory {
                        override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.newInstance()
                    }).get(TeamViewModel::class.java)
                }?.loadInfo()
                // The spinner is turned off as soon as the reload calls return.
                fragment.binding.refreshLayout.isRefreshing = false
            }
        }
    }
    override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocity: Float): Boolean {
        val photoView = first as PhotoView
        val fragment = second as ImageDisplayPageItemFragment
        // velocityX is ignored. For example, at scale 1f a vertical velocity of -250 gives abs 250
        // > 100, so the back press runs. At scale 1.5f, or at velocity 80, the method returns
        // false and the fling is not consumed.
        if (photoView.scale == 1f && abs(velocity) > 100) {
            fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            return true
        }
        return false
    }
    override fun execute(): Any? {
        // Kind 12 marks the given persisted events as successful. Every other kind records
        // dropped-event counts per key.
        when (kind) {
            12 -> {
                val uploader = first as Uploader
                @Suppress("UNCHECKED_CAST")
                (libraryField(Uploader::class.java, "eventStore").get(uploader) as EventStore).recordSuccess(second as Iterable<PersistedEvent>)
            }
            else -> {
                val uploader = first as Uploader
                val allBackends = second as HashMap<String, Int>
                // For each entry, the value is widened to Long as the count and the key is passed
                // as the third argument. For example, the entry ("a", 3) records 3 drops under
                // "a". The private field is looked up again on each iteration.
                for (entry in allBackends) {
                    (libraryField(Uploader::class.java, "clientHealthMetricsStore").get(uploader) as ClientHealthMetricsStore)
                        .recordLogEventDropped(entry.value.toLong(), LogEventDropped.Reason.INVALID_PAYLOD, entry.key)
                }
            }
        }
        // The critical section has no result, so it returns null.
        return null
    }
    // The codeless shake callback: its listener interface is internal to the Facebook SDK, so it is not declared here.
    fun onShake() {
        // A null settings object makes enabled false, so nothing is scheduled.
        val settings = first as FetchedAppSettings?
        val appId = second as String
        // Once CrashShieldHandler has marked CodelessManager, this returns at once. Any throwable
        // below is passed to CrashShieldHandler.handleThrowable instead of escaping.
        if (CrashShieldHandler.isObjectCrashing(CodelessManager::class.java)) {
            return
        }
        try {
            val enabled = settings != null && settings.codelessEventsEnabled
            val codelessEnabled = FacebookSdk.getCodelessSetupEnabled()
            // The check runs only when the app settings and the SDK setup flag both allow codeless
            // events.
            if (enabled && codelessEnabled) {
                if (CrashShieldHandler.isObjectCrashing(CodelessManager)) {
                    return
                }
                try {
                    val checking = libraryField(CodelessManager::class.java, "isCheckingSession")
                    if (!checking.getBoolean(null)) {
                        // The static flag is set before the task is queued. While it stays true,
                        // later shakes skip scheduling another check.
                        checking.setBoolean(null, true)
                        val check = CodelessManager::class.java.getDeclaredMethod("checkCodelessSession\$lambda-1", String::class.java)
                        check.isAccessible = true
                        // The private method runs on the SDK executor. Exceptions it throws there
                        // are not caught by the try blocks in this method.
                        FacebookSdk.getExecutor().execute { check.invoke(null, appId) }
                    }
                } catch (th: Throwable) {
                    CrashShieldHandler.handleThrowable(th, CodelessManager)
                }
            }
        } catch (th: Throwable) {
            // This outer catch handles failures from reading the settings or the SDK flag. It
            // reports them against the class object, while the inner catch reports against
            // CodelessManager itself.
            CrashShieldHandler.handleThrowable(th, CodelessManager::class.java)
        }
    }
    /**
     * An IOException from the stream copy propagates to the caller that passed os.
     */
    @Throws(IOException::class)
    override fun write(os: OutputStream) {
        val image = first as EncodedImage
        // The copy uses the cache's own private PooledByteStreams, which is read by reflection on
        // every write.
        val diskCache = second as BufferedDiskCache
        // If getInputStream() returns null, this throws IllegalStateException before anything is written to os.
        val inputStream = checkNotNull(image.inputStream)
        (libraryField(BufferedDiskCache::class.java, "pooledByteStreams").get(diskCache) as PooledByteStreams).copy(inputStream, os)
    }
    override fun onSuccess(token: String?) {
        val worker = first as BehanceFCMRegistrationWorker
        val pref = second as BehanceAppPreferencesManager
        // The token, which may be null, is passed on unchanged with the worker and preferences.
        // AsyncTask.execute posts the runnable to AsyncTask's serial executor, so it runs off the
        // calling thread.
        AsyncTask.execute(TaskRunnable(8, worker, token, pref))
    }
}
