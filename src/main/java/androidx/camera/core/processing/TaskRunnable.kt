/*
 * Runs one of many small jobs, picked by caseId, on three untyped values that the caller captured.
 * Each branch casts first, second and third to the types it needs, so a caller must pass values in
 * the order that branch reads them, or a ClassCastException ends the run. The jobs include surface
 * processor checks, Room query logging, analytics and push registration, task chaining, image
 * cache and producer calls, login result handling and WebView loads. Private library members are
 * reached through the two reflection helpers. No state is kept between runs other than the three
 * captured values.
 */
package androidx.camera.core.processing

import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.webkit.WebView

import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery

import com.adobe.creativesdk.foundation.internal.analytics.AdobeAnalyticsETSAuthEvent
import com.adobe.creativesdk.foundation.internal.auth.social.GoogleDobFetcher
import com.adobe.marketing.mobile.AdobeCallbackWithError
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.internal.eventhub.history.AndroidEventHistory
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.analytics.AnalyticsErrorType
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel
import com.telvono.network.asynctasks.params.AbstractAsyncTaskParams
import com.telvono.behancefoundation.data.dto.enums.BehanceAppBooleanPreferenceType
import com.telvono.behancefoundation.data.dto.enums.BehanceAppStringPreferenceType
import com.telvono.network.exceptions.BAException
import com.telvono.network.exceptions.HTTPStatusCodeNotOKException
import com.telvono.network.utils.BAUrlUtil
import com.telvono.behancefoundation.utils.BehanceAppPreferencesManager
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.asynctasks.params.RegisterWithANSServiceParams
import com.telvono.network.dto.BehanceGCMRegistrationStatusDTO
import com.telvono.network.gcm.BehanceFCMRegistrationWorker
import com.telvono.network.ui.activities.HTMLContentRendererV2Activity
import com.telvono.sdk.network.BehanceHttpsConnection
import com.telvono.sdk.network.BehanceNameValuePair
import com.facebook.FacebookException
import com.facebook.FacebookServiceException
import com.facebook.bolts.Continuation
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import com.facebook.cache.common.CacheKey
import com.facebook.imagepipeline.cache.BufferedDiskCache
import com.facebook.imagepipeline.image.EncodedImage
import com.facebook.imagepipeline.producers.Consumer
import com.facebook.imagepipeline.producers.DelayProducer
import com.facebook.imagepipeline.producers.Producer
import com.facebook.imagepipeline.producers.ProducerContext
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.LoginMethodHandler
import com.facebook.login.NativeAppLoginMethodHandler

import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

import org.json.JSONException
import org.json.JSONObject

// The library tasks below use members that their libraries keep private: they are reached by name.
private fun libraryField(owner: Class<*>, name: String, target: Any?): Any? =
    owner.getDeclaredField(name).apply { isAccessible = true }.get(target)

/**
 * Looks up the method by its exact parameter types on owner alone. Inherited methods are not
 * found, so owner must be the class that declares the method. The lookup is repeated on every
 * call, and the arguments are spread into invoke in the order given.
 */
private fun libraryCall(owner: Class<*>, name: String, target: Any?, types: Array<Class<*>>, vararg args: Any?): Any? =
    owner.getDeclaredMethod(name, *types).apply { isAccessible = true }.invoke(target, *args)

/**
 * Room classes are loaded by these names with Class.forName each time a query case runs. If a
 * class is absent, ClassNotFoundException leaves run.
 */
private const val ROOM_QUERY_INTERCEPTOR_DATABASE = "androidx.room.support.QueryInterceptorDatabase"
private const val ROOM_QUERY_INTERCEPTOR_PROGRAM = "androidx.room.support.QueryInterceptorProgram"

// Runs one of several small tasks, chosen by caseId, on up to three captured values.
class TaskRunnable(val caseId: Int, val first: Any?, val second: Any?, val third: Any?) : Runnable {
    /**
     * Every branch ends in a return, so exactly one job runs per call, and nothing is caught at
     * this level except where a branch catches for itself.
     */
    override fun run() {
        // Any caseId not listed, including negative values, falls through to the else branch,
        // which treats first as a WebView.
        when (caseId) {
            // The released flag is read once, when run executes. If the processor is released
            // after that read, the runnable already picked still runs.
            0 -> {
                val defaultSurfaceProcessor = first as DefaultSurfaceProcessor
                val whenSet = second as Runnable
                val otherwise = third as Runnable
                // Exactly one of the two runnables runs, chosen by the processor's released flag.
                if (libraryField(DefaultSurfaceProcessor::class.java, "mIsReleased", defaultSurfaceProcessor) as Boolean) {
                    whenSet.run()
                    return
                }
                otherwise.run()
                return
            }
            1 -> {
                val surfaceProcessorNode = first as SurfaceProcessorNode
                val surfaceEdge = second as SurfaceEdge
                @Suppress("UNCHECKED_CAST")
                val entry = third as Map.Entry<Nothing, Nothing>
                // The entry is handed over unchanged. Its Nothing type arguments only satisfy the
                // cast, and createAndSendSurfaceOutput is matched by the parameter types
                // SurfaceEdge and Map.Entry.
                libraryCall(SurfaceProcessorNode::class.java, "createAndSendSurfaceOutput", surfaceProcessorNode,
                    arrayOf(SurfaceEdge::class.java, Map.Entry::class.java), surfaceEdge, entry)
                return
            }
            2 -> {
                // Same choice as case 0, but the flag is looked up on DualSurfaceProcessor itself,
                // because libraryField only sees fields declared on the class it is given.
                val dualSurfaceProcessor = first as DualSurfaceProcessor
                val whenSet = second as Runnable
                val otherwise = third as Runnable
                // Exactly one of the two runnables runs, chosen by the processor's released flag.
                if (libraryField(DualSurfaceProcessor::class.java, "mIsReleased", dualSurfaceProcessor) as Boolean) {
                    whenSet.run()
                    return
                }
                otherwise.run()
                return
            }
            3 -> {
                // Room's QueryInterceptorDatabase and QueryInterceptorProgram are internal to Room.
                val queryInterceptorDatabase = first!!
                val sql = second as String
                // A null argument list is passed to the callback as an empty list. So the
                // statement "SELECT 1" with no arguments reaches onQuery as ("SELECT 1", []).
                val inputArguments = third as ArrayList<*>?
                (libraryField(Class.forName(ROOM_QUERY_INTERCEPTOR_DATABASE), "queryCallback", queryInterceptorDatabase) as RoomDatabase.QueryCallback)
                    .onQuery(sql, inputArguments ?: emptyList<Any?>())
                return
            }
            4 -> {
                val queryInterceptorDatabase = first!!
                val supportSQLiteQuery = second as SupportSQLiteQuery?
                val queryInterceptorProgram = third
                // The callback is read from the interceptor database on each run, so the one held
                // when run executes is used, not one captured earlier.
                val queryCallback = libraryField(Class.forName(ROOM_QUERY_INTERCEPTOR_DATABASE), "queryCallback", queryInterceptorDatabase) as RoomDatabase.QueryCallback
                // The query must be non-null; its sql is read before the callback runs.
                val sql = supportSQLiteQuery!!.sql
                @Suppress("UNCHECKED_CAST")
                queryCallback.onQuery(sql, queryInterceptorProgram?.let {
                    libraryField(Class.forName(ROOM_QUERY_INTERCEPTOR_PROGRAM), "bindArgsCache", it) as List<Any?>
                } ?: emptyList<Any?>())
                return
            }
            5 -> {
                val key = first as String
                val value = second as String
                val sharedPreferences = third as SharedPreferences
                // The event is sent with the key and value as its error details before the stored
                // entry of the same name is removed. apply() queues the removal without waiting
                // for it to reach disk.
                val event = AdobeAnalyticsETSAuthEvent("adobe_csdk_secure_storage_exception")
                event.setErrorDetails(key, value)
                event.sendEvent()
                sharedPreferences.edit().remove("adobe_csdk_secure_storage_exception").apply()
                return
            }
            6 -> {
                val delivered = first as AtomicBoolean
                val handler = second as Handler
                val callback = third as GoogleDobFetcher.DobCallback
                // compareAndSet lets only the first run that holds this AtomicBoolean deliver. Any
                // later run, or any other path that already set it, does nothing here. The null
                // result is posted to the handler's thread, not called on this one.
                if (delivered.compareAndSet(false, true)) {
                    GoogleDobFetcher.trackOutcome("Failure : Unknown")
                    handler.post { callback.onResult(null) }
                }
                return
            }
            7 -> {
                val event = first as Event
                // The callback may be null, in which case the outcome of recordEvent is not
                // reported to anyone.
                val androidEventHistory = second as AndroidEventHistory
                @Suppress("UNCHECKED_CAST")
                val adobeCallbackWithError = third as AdobeCallbackWithError<Any?>?
                // The event is recorded; the callback, if any, hears whether that worked.
                androidEventHistory.recordEvent(event) { recorded -> adobeCallbackWithError?.call(recorded) }
                return
            }
            8 -> {
                // Registers the push token with the ANS service and stores the returned device id.
                val behanceFCMRegistrationWorker = first as BehanceFCMRegistrationWorker
                val registrationToken = second as String
                val behanceAppPreferencesManager = third as BehanceAppPreferencesManager
                val logger = BehanceFCMRegistrationWorker.logger
                var ansDeviceId: String? = null
                // With an empty token or no logged-in user, the branch returns without a request,
                // without changing any preference and without sending a status.
                if (!registrationToken.isEmpty() && BehanceUserManager.instance.isUserLoggedIn()) {
                    // A missing saved id reads as the empty string here.
                    val savedDeviceId = behanceAppPreferencesManager.getString(BehanceAppStringPreferenceType.ANS_DEVICE_ID, "")
                    val registerWithANSServiceParams = RegisterWithANSServiceParams()
                    registerWithANSServiceParams.existingANSDeviceId = savedDeviceId
                    val context = behanceFCMRegistrationWorker.context
                    try {
                        val headers = java.util.ArrayList<BehanceNameValuePair>()
                        headers.add(BehanceNameValuePair("Content-Type", "application/json"))
                        headers.add(BehanceNameValuePair("x-adobe-app-id", "YOUR_CLIENT_ID"))
                        val deviceId = registerWithANSServiceParams.existingANSDeviceId
                        // The device-id header is added only when a non-empty id was saved. A
                        // first registration, with nothing stored, sends no such header.
                        if (deviceId != null && !deviceId.isEmpty()) {
                            headers.add(BehanceNameValuePair("x-adobe-device-id", deviceId))
                        }
                        headers.add(BehanceNameValuePair("x-api-key", "YOUR_CLIENT_ID"))
                        val requestBody = JSONObject()
                        val osVersion = Build.VERSION.RELEASE
                        requestBody.put("device-os-version", osVersion)
                        requestBody.put("locale", context.getResources().getConfiguration().locale.toString())
                        requestBody.put("android-package-name", context.getPackageName())
                        // The OS name field repeats the release string after "Android", so a
                        // release of "14" gives "Android 14".
                        requestBody.put("device-os-name", "Android $osVersion")
                        requestBody.put("android-registration-token", registrationToken)
                        // The body is the JSON object as a string, posted with the header list and
                        // the current access token.
                        val behanceConnectionResponse = BehanceHttpsConnection.getInstance().doPostBody(BAUrlUtil.ANS_REGISTER_DEVICE_API_URL, requestBody.toString(), headers, AbstractAsyncTaskParams.getAccessToken())
                        val responseCode = behanceConnectionResponse.responseCode
                        // Only 200 and 201 are parsed. Any other code leaves ansDeviceId null,
                        // which leads to the invalid-id path below.
                        if (responseCode == 201 || responseCode == 200) {
                            // optString with a null fallback yields null when "device-id" is
                            // missing, and that also leads to the invalid-id path.
                            ansDeviceId = JSONObject(behanceConnectionResponse.responseObject).optString("device-id", null)
                        }
                    } catch (jsonException: JSONException) {
                        // All three catches do the same thing: clear the completed flag, log,
                        // report to analytics and send a failed status that wraps the exception.
                        // Each returns before the id check, so the stored device id is left as it
                        // was.
                        behanceAppPreferencesManager.setBooleanPreference(BehanceAppBooleanPreferenceType.GCM_REGISTRATION_COMPLETED_V2, false)
                        logger.logErrorWithCause("Problem trying to register device for push notifications", jsonException)
                        AnalyticsManager.logError(AnalyticsErrorType.PUSH_TOKEN_ERROR, jsonException.message, HashMap<String, Any>(), BehanceLoggerLevel.ERROR)
                        val baException = BAException(1002, jsonException)
                        val behanceGCMRegistrationStatusDTO = BehanceGCMRegistrationStatusDTO()
                        behanceGCMRegistrationStatusDTO.setRegistrationSuccessful(false)
                        behanceGCMRegistrationStatusDTO.setException(baException)
                        behanceFCMRegistrationWorker.sendRegistrationStatus(behanceGCMRegistrationStatusDTO)
                        return
                    } catch (ioException: IOException) {
                        behanceAppPreferencesManager.setBooleanPreference(BehanceAppBooleanPreferenceType.GCM_REGISTRATION_COMPLETED_V2, false)
                        logger.logErrorWithCause("Problem trying to register device for push notifications", ioException)
                        AnalyticsManager.logError(AnalyticsErrorType.PUSH_TOKEN_ERROR, ioException.message, HashMap<String, Any>(), BehanceLoggerLevel.ERROR)
                        val baException = BAException(1002, ioException)
                        val behanceGCMRegistrationStatusDTO = BehanceGCMRegistrationStatusDTO()
                        behanceGCMRegistrationStatusDTO.setRegistrationSuccessful(false)
                        behanceGCMRegistrationStatusDTO.setException(baException)
                        behanceFCMRegistrationWorker.sendRegistrationStatus(behanceGCMRegistrationStatusDTO)
                        return
                    } catch (statusException: HTTPStatusCodeNotOKException) {
                        behanceAppPreferencesManager.setBooleanPreference(BehanceAppBooleanPreferenceType.GCM_REGISTRATION_COMPLETED_V2, false)
                        logger.logErrorWithCause("Problem trying to register device for push notifications", statusException)
                        AnalyticsManager.logError(AnalyticsErrorType.PUSH_TOKEN_ERROR, statusException.message, HashMap<String, Any>(), BehanceLoggerLevel.ERROR)
                        val baException = BAException(1002, statusException)
                        val behanceGCMRegistrationStatusDTO = BehanceGCMRegistrationStatusDTO()
                        behanceGCMRegistrationStatusDTO.setRegistrationSuccessful(false)
                        behanceGCMRegistrationStatusDTO.setException(baException)
                        behanceFCMRegistrationWorker.sendRegistrationStatus(behanceGCMRegistrationStatusDTO)
                        return
                    }
                    // Success sets the completed flag, saves the new id for the next request's
                    // header and sends a successful status with no exception.
                    if (ansDeviceId != null && !ansDeviceId.isEmpty()) {
                        behanceAppPreferencesManager.setBooleanPreference(BehanceAppBooleanPreferenceType.GCM_REGISTRATION_COMPLETED_V2, true)
                        behanceAppPreferencesManager.setStringPreference(BehanceAppStringPreferenceType.ANS_DEVICE_ID, ansDeviceId)
                        val behanceGCMRegistrationStatusDTO = BehanceGCMRegistrationStatusDTO()
                        behanceGCMRegistrationStatusDTO.setRegistrationSuccessful(true)
                        behanceFCMRegistrationWorker.sendRegistrationStatus(behanceGCMRegistrationStatusDTO)
                    } else {
                        // A missing or empty id clears the flag and also removes the stored id, so
                        // the next registration sends no device-id header.
                        behanceAppPreferencesManager.setBooleanPreference(BehanceAppBooleanPreferenceType.GCM_REGISTRATION_COMPLETED_V2, false)
                        behanceAppPreferencesManager.removeStringPreference(BehanceAppStringPreferenceType.ANS_DEVICE_ID)
                        val baException = BAException(1002, "ANS device id returned from server is invalid")
                        AnalyticsManager.logError(AnalyticsErrorType.PUSH_TOKEN_ERROR, baException.message, HashMap<String, Any>(), BehanceLoggerLevel.ERROR)
                        val behanceGCMRegistrationStatusDTO = BehanceGCMRegistrationStatusDTO()
                        behanceGCMRegistrationStatusDTO.setRegistrationSuccessful(false)
                        behanceGCMRegistrationStatusDTO.setException(baException)
                        behanceFCMRegistrationWorker.sendRegistrationStatus(behanceGCMRegistrationStatusDTO)
                    }
                    return
                }
                return
            }
            10 -> {
                @Suppress("UNCHECKED_CAST")
                val taskCompletionSource = first as TaskCompletionSource<Any?>
                @Suppress("UNCHECKED_CAST")
                val continuation = second as Continuation<Any?, Task<Any?>?>?
                @Suppress("UNCHECKED_CAST")
                val task = third as Task<Any?>
                // A null continuation throws NullPointerException inside this try, and the
                // Exception catch turns it into an error on the source. CancellationException is
                // caught first because it is a narrower Exception and must mark the source
                // cancelled instead.
                try {
                    val nextTask = continuation!!.then(task)
                    // A null next task completes the source at once with a null result.
                    if (nextTask == null) {
                        taskCompletionSource.setResult(null)
                        return
                    } else {
                        // The source copies the outcome of the next task when that task finishes:
                        // cancelled, faulted with its error, or its result, checked in that order.
                        nextTask.continueWith(Continuation<Any?, Unit> { done ->
                            when {
                                done.isCancelled -> taskCompletionSource.setCancelled()
                                done.isFaulted -> taskCompletionSource.setError(done.error)
                                else -> taskCompletionSource.setResult(done.result)
                            }
                        })
                        return
                    }
                } catch (cancellationException: CancellationException) {
                    taskCompletionSource.setCancelled()
                    return
                } catch (exception: Exception) {
                    taskCompletionSource.setError(exception)
                    return
                }
            }
            11 -> {
                @Suppress("UNCHECKED_CAST")
                val taskCompletionSource = first as TaskCompletionSource<Any?>
                @Suppress("UNCHECKED_CAST")
                val continuation = second as Continuation<Any?, Any?>
                @Suppress("UNCHECKED_CAST")
                val task = third as Task<Any?>
                // Unlike case 10, the return value is used directly as the result, even if it is
                // itself a task, so nothing waits for a further task.
                try {
                    // The source completes with the continuation's return value.
                    taskCompletionSource.setResult(continuation.then(task))
                    return
                } catch (cancellationException: CancellationException) {
                    taskCompletionSource.setCancelled()
                    return
                } catch (exception: Exception) {
                    taskCompletionSource.setError(exception)
                    return
                }
            }
            12 -> {
                val bufferedDiskCache = first as BufferedDiskCache
                val cacheKey = second as CacheKey?
                val encodedImage = third as EncodedImage?
                libraryCall(BufferedDiskCache::class.java, "writeToDiskCache", bufferedDiskCache,
                    arrayOf(CacheKey::class.java, EncodedImage::class.java), cacheKey, encodedImage)
                return
            }
            13 -> {
                // The consumer and context go straight to the producer held in inputProducer. A
                // null context throws NullPointerException before that producer is called.
                val delayProducer = first as DelayProducer
                @Suppress("UNCHECKED_CAST")
                val consumer = second as Consumer<Any?>
                val producerContext = third as ProducerContext?
                @Suppress("UNCHECKED_CAST")
                (libraryField(DelayProducer::class.java, "inputProducer", delayProducer) as Producer<Any?>).produceResults(consumer, producerContext!!)
                return
            }
            14 -> {
                val customTabLoginMethodHandler = first as CustomTabLoginMethodHandler
                val request = second as LoginClient.Request
                val bundle = third as Bundle
                // If the code exchange throws, onComplete is never called with the bundle, only
                // with a null bundle and the exception.
                try {
                    // processCodeExchange is looked up on LoginMethodHandler, the class that
                    // declares it, because getDeclaredMethod does not see inherited methods
                    // through the subclass.
                    libraryCall(LoginMethodHandler::class.java, "processCodeExchange", customTabLoginMethodHandler,
                        arrayOf(LoginClient.Request::class.java, Bundle::class.java), request, bundle)
                    customTabLoginMethodHandler.onComplete(request, bundle, null)
                } catch (facebookException: FacebookException) {
                    customTabLoginMethodHandler.onComplete(request, null, facebookException)
                }
                return
            }
            15 -> {
                val nativeAppLoginMethodHandler = first as NativeAppLoginMethodHandler
                val request = second as LoginClient.Request
                val bundle = third as Bundle?
                val types = arrayOf<Class<*>>(LoginClient.Request::class.java, Bundle::class.java)
                val errorTypes = arrayOf<Class<*>>(LoginClient.Request::class.java, String::class.java, String::class.java, String::class.java)
                try {
                    // bundle!! throws NullPointerException for a null bundle. That is not a
                    // FacebookException, so neither catch below handles it and it leaves run.
                    libraryCall(LoginMethodHandler::class.java, "processCodeExchange", nativeAppLoginMethodHandler, types, request, bundle!!)
                    libraryCall(NativeAppLoginMethodHandler::class.java, "handleResultOk", nativeAppLoginMethodHandler, types, request, bundle)
                    return
                } catch (serviceException: FacebookServiceException) {
                    // The service error's type, message and code are passed to handleResultError,
                    // with the numeric code turned into its decimal string.
                    val facebookRequestError = serviceException.requestError
                    libraryCall(NativeAppLoginMethodHandler::class.java, "handleResultError", nativeAppLoginMethodHandler, errorTypes,
                        request, facebookRequestError!!.errorType, facebookRequestError.errorMessage, facebookRequestError.errorCode.toString())
                    return
                } catch (facebookException: FacebookException) {
                    // Only the message is passed here. The error type and code slots are null.
                    libraryCall(NativeAppLoginMethodHandler::class.java, "handleResultError", nativeAppLoginMethodHandler, errorTypes,
                        request, null, facebookException.message, null)
                    return
                }
            }
            16 -> {
                @Suppress("UNCHECKED_CAST")
                val callable = first as Callable<com.google.android.gms.tasks.Task<Any?>>
                val executor = second as Executor
                @Suppress("UNCHECKED_CAST")
                val taskCompletionSource = third as com.google.android.gms.tasks.TaskCompletionSource<Any?>
                // The callable's task completes the source: its result, or its exception.
                try {
                    // The continuation runs on the given executor. An exception thrown by
                    // callable.call() itself, before any task exists, goes to the source through
                    // the catch below.
                    callable.call().continueWith(executor) { done ->
                        if (done.isSuccessful) {
                            taskCompletionSource.setResult(done.result)
                        } else if (done.exception != null) {
                            taskCompletionSource.setException(done.exception!!)
                        }
                        null
                    }
                } catch (exception: Exception) {
                    taskCompletionSource.setException(exception)
                }
                return
            }
            9 -> {
                val activity = first as HTMLContentRendererV2Activity
                val webView = second as WebView
                val url = third as String
                // A finishing activity skips the load, so no URL is loaded into a WebView whose
                // screen is closing.
                if (!activity.isFinishing()) {
                    webView.loadUrl(url)
                    return
                }
                return
            }
            else -> {
                val webView = first as WebView
                val function = second as String
                val stringArgs = third as ArrayList<*>
                // The arguments are joined with commas and not quoted or escaped, so each string
                // must already be a valid JavaScript expression. A function "f" with arguments "1"
                // and "'a'" gives "javascript:f(1,'a')", and an empty list gives "javascript:f()".
                webView.loadUrl("javascript:" + function + "(" + stringArgs.joinToString(",") + ")")
                return
            }
        }
    }
}
