/*
 * Dispatches one of many unrelated small jobs from a single Runnable. run switches on type, casts
 * target and argument to the classes that job needs, and then performs it. The jobs include
 * running a command and then scheduling the next one, forwarding updates, calling private
 * work-library members by reflection, sending analytics events and error callbacks, showing
 * toasts, adjusting views and loading URLs. Each type must be paired with arguments of the right
 * classes, because a mismatch only fails as a ClassCastException when the task runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.room

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Toast
import androidx.camera.core.processing.TaskRunnable
import androidx.fragment.app.Fragment
import androidx.window.embedding.ExtensionEmbeddingBackend
import androidx.window.embedding.SplitInfo
import androidx.work.impl.Processor
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkGenerationalId
import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEventParams
import com.adobe.creativesdk.foundation.auth.AdobeAuthException
import com.adobe.creativesdk.foundation.internal.analytics.AdobeAnalyticsETSAssetsBaseEvent
import com.adobe.creativesdk.foundation.internal.analytics.AdobeAnalyticsETSAuthEvent
import com.adobe.creativesdk.foundation.internal.auth.social.GoogleDobFetcher
import com.adobe.creativesdk.foundation.internal.auth.ume.NotificationAnimationListener
import com.adobe.creativesdk.foundation.internal.auth.ume.UMECommonUtils
import com.adobe.creativesdk.foundation.internal.auth.ume.UMEFragment
import com.adobe.creativesdk.foundation.internal.storage.model.services.IAdobeStorageSessionQuotaCallback
import com.adobe.creativesdk.foundation.storage.AdobeAssetException
import com.adobe.creativesdk.foundation.storage.IAdobeGenericRequestCallback
import com.telvono.becore.ui.components.EmptyStatesView
import com.telvono.becore.ui.components.EndlessScrollRecyclerView
import com.telvono.becore.ui.views.CircularRevealTransition
import com.telvono.beprojects.utils.ReportUtility
import com.telvono.behance.R
import com.telvono.behancefoundation.data.project.Project
import com.telvono.behancefoundation.utils.IMSJumpTokenUtil
import com.telvono.beprojects.ProjectsRestApi
import com.telvono.beprojects.viewer.ui.views.CommentsFetchCallback
import com.telvono.beprojects.viewer.ui.views.ProjectDetailsView
import com.telvono.network.immersivefeed.ui.ContentForYouFeedFragment
import com.telvono.network.inbox.util.MessageThreadOverlayAccessibilityHelper
import com.telvono.network.ui.activities.HTMLContentRendererV2Activity
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Job
import okhttp3.Response

// The library tasks below use members that their libraries keep private: they are reached by name.
private fun libraryField(owner: Class<*>, name: String): java.lang.reflect.Field =
    owner.getDeclaredField(name).apply { isAccessible = true }

/**
 * Runs one of several small tasks, chosen by [type], on [target] and [argument].
 */
class d(
    val type: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {
    /**
     * Takes target first and type second, and only reorders them for the primary constructor;
     * argument is narrowed to a nullable String.
     */
    constructor(
        target: Any?,
        type: Int,
        argument: String?,
    ) : this(type, target, argument)

    /**
     * No field changes, so run keeps no state between calls. Casts to generic types such as
     * List<String> check only the outer class, so a wrong element type fails later, at the point
     * where an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (type) {
            1 -> {
                val command = target as Runnable
                val executor = argument as TransactionExecutor
                // The finally block schedules the next task even when the command throws; the
                // exception still propagates.
                try {
                    command.run()
                } finally {
                    executor.scheduleNext()
                }
            }

            2 -> {
                val wrapper = target as ExtensionEmbeddingBackend.SplitListenerWrapper
                val splitInfoList = argument as ArrayList<SplitInfo>
                // The same list instance goes unchanged to the wrapper's own callback.
                wrapper.callback.accept(splitInfoList)
            }

            4 -> {
                val processor = target as Processor
                val id = argument as WorkGenerationalId
                // Looks up a private lambda method of Processor by its name and invokes it with
                // the id and false. getDeclaredMethod throws NoSuchMethodException if no method
                // with that name and those parameter types exists.
                Processor::class.java.getDeclaredMethod(
                    "lambda\$runOnExecuted\$2", WorkGenerationalId::class.java, Boolean::class.javaPrimitiveType
                ).apply { isAccessible = true }.invoke(processor, id, false)
            }

            5 -> {
                val workerWrapper = target as WorkerWrapper
                val innerFuture = argument as ListenableFuture<*>
                // The inner future is cancelled only when the worker's job is already cancelled;
                // true allows interrupting its running thread.
                if ((libraryField(WorkerWrapper::class.java, "workerJob").get(workerWrapper) as Job).isCancelled) {
                    innerFuture.cancel(true)
                }
            }

            6 -> {
                val listeners = target as List<ConstraintListener<Any?>>
                val tracker = argument as ConstraintTracker<*>
                // currentState is read again for each listener, so each listener gets whatever the
                // field holds at the moment it is called.
                val iterator = listeners.iterator()
                while (iterator.hasNext()) {
                    val listener = iterator.next()
                    // Every listener receives the same current state, in list order.
                    listener.onConstraintChanged(libraryField(ConstraintTracker::class.java, "currentState").get(tracker))
                }
            }



            10 -> {
                val appUrls = target as List<String>
                val origin = argument as String
                val event = AdobeAnalyticsETSAuthEvent("sso")
                // Builds the description from the URL count and the origin, and an empty origin is
                // reported as unknown. For example, three URLs with origin x give Count: 3, Origin
                // Apps: x.
                event.setEventDescription(
                    StringBuilder().apply {
                        append("Cross App SSO multiple accounts with same email - Count: ")
                        append(appUrls.size)
                        append(", Origin Apps: ")
                        append(if (origin.isEmpty()) "unknown" else origin)
                    }.toString(),
                )
                event.sendEvent()
            }

            11 -> {
                val appUrls = target as List<String>
                val result = argument as StringBuilder
                val event = AdobeAnalyticsETSAuthEvent("sso")
                // Unlike type 10, this reports through error details with a fixed code, and it
                // appends the StringBuilder's current text after the count.
                event.setErrorDetails(
                    "MULTIPLE_DIFFERENT_EMAILS",
                    "Cross App SSO multiple accounts with different emails - Count: ${appUrls.size}, Apps: $result",
                )
                event.sendEvent()
            }

            12 -> {
                val callback = target as GoogleDobFetcher.DobCallback
                // The date may be null and is passed to onResult as it is.
                val dob = argument as String?
                callback.onResult(dob)
            }

            13 -> {
                val event = argument as String
                val fragment = target as UMEFragment
                // The event text is stored under the key message in a fresh map, which goes to the
                // animation listener.
                val messageListMap: MutableMap<String, Any?> = HashMap()
                messageListMap["message"] = event
                UMECommonUtils.reportStatus("user_event", event)
                // The listener is attached before startAnimation, so it is already in place when
                // the swipe-down animation begins.
                fragment.swipeDownAnimation.setAnimationListener(
                    NotificationAnimationListener(
                        fragment,
                        messageListMap,
                    ),
                )
                fragment.umeViewContainer.startAnimation(fragment.swipeDownAnimation)
            }




            17 -> {
                // The nullable cast combined with the safe call turns a null callback into a
                // no-op. Type 18 instead requires a non-null callback and fails its cast on null.
                val errorCallback = target as IAdobeStorageSessionQuotaCallback?
                val error = argument as AdobeAuthException
                errorCallback?.onError(error)
            }

            18 -> {
                val errorCallback = target as IAdobeStorageSessionQuotaCallback
                val error = argument as AdobeAssetException
                errorCallback.onError(error)
            }

            19 -> {
                val json = argument as String
                val e = target as Throwable
                val errorInfo = AdobeAnalyticsETSAssetsBaseEvent(
                    AdobeAnalyticsEventParams.Type.AdobeEventTypeAppView.getValue(),
                ).apply {
                    // Carries only the JSON's length and the exception message, not the JSON text.
                    // A 42-character string failing with message X gives Failed to parse json of
                    // size: 42 Error: X, and a null message prints as null.
                    val errorDescription =
                        "Failed to parse json of size: ${json.length} Error: ${e.message}"
                    addEventParam(
                        AdobeAnalyticsEventParams.Core.AdobeEventPropertyError.getValue(),
                        "ADOBE_ASSET_ERROR_JSON_PARSE_FAILED",
                    )
                    addEventParam(
                        AdobeAnalyticsEventParams.Core.AdobeEventPropertyErrorDescription.getValue(),
                        errorDescription,
                    )
                }
                errorInfo.sendEvent()
            }

            20 -> {
                val errorCallback = target as IAdobeGenericRequestCallback<*, AdobeAssetException>
                val adobeAssetException = argument as AdobeAssetException
                errorCallback.onError(adobeAssetException)
            }


            22 -> {
                val circularRevealTransition = argument as CircularRevealTransition
                val container = target as ViewGroup
                container.removeView(circularRevealTransition)
            }

            23 -> {
                val response = target as Response
                val utility = argument as ReportUtility
                // Only status 201 selects the first message; every other code, 200 included,
                // selects the second.
                if (response.code == 201) {
                    Toast.makeText(
                        utility.activity,
                        2132084638,
                        Toast.LENGTH_SHORT,
                    ).show()
                } else {
                    Toast.makeText(
                        utility.activity,
                        2132084631,
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            }

            24 -> {
                val lastShownProject = target as Project
                val view = argument as ProjectDetailsView
                // The project id becomes a string for the request. enqueue runs the call
                // asynchronously and delivers the result to a CommentsFetchCallback built around
                // the details view.
                ProjectsRestApi.getProjectService().getProjectComments(lastShownProject.id.toString())
                    .enqueue(CommentsFetchCallback(view))
            }

            25 -> {
                val emptyStatesView = target as EmptyStatesView
                val announcement = argument as String
                emptyStatesView.announceForAccessibility(announcement)
            }

            26 -> {
                val fragment = target as ContentForYouFeedFragment
                val recyclerView = argument as EndlessScrollRecyclerView
                fragment.markVisibleProjects(recyclerView)
            }

            27 -> {
                val modifiedViews = target as MutableList<Pair<View, Int>>
                val overlayDialog = argument as Fragment
                // Pairs recorded by an earlier pass go to restoreAccessibility before the tree is
                // walked again. If the overlay has no view, the task stops right after that call.
                MessageThreadOverlayAccessibilityHelper.restoreAccessibility(modifiedViews)
                var currentNode = overlayDialog.view ?: return
                // Hide every sibling on the way up until the main content container is reached.
                while (true) {
                    val parent = currentNode.parent as? ViewGroup
                    // Reaching the root without meeting the main content container hands the
                    // recorded list back to restoreAccessibility before returning.
                    if (parent == null) {
                        MessageThreadOverlayAccessibilityHelper.restoreAccessibility(modifiedViews)
                        return
                    }
                    val childCount = parent.childCount
                    for (i in 0 until childCount) {
                        val sibling = parent.getChildAt(i)
                        if (sibling === currentNode) continue
                        // A sibling that is already recorded is skipped, so the list keeps the
                        // value captured first and not the hidden value set below.
                        if (modifiedViews.any { it.first === sibling }) continue
                        // Each pair holds the sibling together with its setting from before
                        // hiding.
                        modifiedViews.add(sibling to sibling.importantForAccessibility)
                        sibling.importantForAccessibility =
                            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                    }
                    // The walk stops once the siblings whose parent is main_content are hidden, so
                    // views above that level are left untouched.
                    if (parent.id == R.id.main_content) return
                    currentNode = parent
                }
            }

            28 -> {
                val webView = argument as WebView
                val activity = target as HTMLContentRendererV2Activity
                // The token is built on the thread running this task. Only the follow-up carrying
                // the web view and the token is posted to the UI thread.
                val jumpUrl = IMSJumpTokenUtil.createJumpToken(activity.imsTargetRedirectUri)
                activity.runOnUiThread(TaskRunnable(9, activity, webView, jumpUrl))
            }

            else -> {
                // Every type without its own branch ends up here, such as 3, 7, 9 or 21.
                val url = argument as String
                val activity = target as HTMLContentRendererV2Activity
                // While the activity is finishing, no URL is loaded.
                if (!activity.isFinishing()) {
                    activity.binding.webView.loadUrl(url)
                }
            }
        }
    }
}
