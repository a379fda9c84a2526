/*
 * Implements several unrelated library callback interfaces in one class. The constructor's target
 * and kind are fixed at construction and are the only state; each callback casts target to the
 * type it needs, and a wrong target throws ClassCastException. The file-download callback reads a
 * weight file, renames its tensors through the model's key mapping, builds a Model and starts one
 * rule download per task handler. The database factory, the deep-link listener and the focus
 * getter do their own work. The other callbacks forward to private library members through the two
 * reflection helpers.
 */
package app.callbacks

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View

import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger
import com.adobe.creativesdk.foundation.internal.utils.logging.Level
import com.telvono.network.BehanceNetworkApplication
import com.telvono.network.branch.BranchManager
import com.telvono.network.ui.activities.BehanceLinkHandlerActivity
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.ModelManager.TaskHandler
import com.facebook.appevents.ml.MTensor
import com.facebook.appevents.ml.Model
import com.facebook.appevents.ml.ModelManager
import com.facebook.appevents.ml.Utils
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.branch.referral.util.LinkProperties
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

import kotlin.jvm.functions.Function2
import kotlin.text.Charsets

import org.json.JSONObject

// The library callbacks below use members that their libraries keep private: they are reached by name.
private fun libraryField(owner: Class<*>, name: String, target: Any?): Any? =
    owner.getDeclaredField(name).apply { isAccessible = true }.get(target)

/**
 * Looks the method up by exact parameter types among owner's own declared methods only, not
 * superclasses, then invokes it; pass null as target for static members. A wrong name or signature
 * throws NoSuchMethodException, and an exception thrown inside the call arrives wrapped in
 * InvocationTargetException.
 */
private fun libraryCall(owner: Class<*>, name: String, target: Any?, types: Array<Class<*>>, vararg args: Any?): Any? =
    owner.getDeclaredMethod(name, *types).apply { isAccessible = true }.invoke(target, *args)

// Shared callback implementation; kind selects which behaviour applies to target.
class CallbackDispatcher constructor(
    val target: Any?,
    val kind: Int
) :
    FileDownloadTask.Callback,
    Function<Any, Any?>,
    OnCompleteListener<Any?>,
    Branch.BranchUniversalReferralInitListener,
    CallbackToFutureAdapter.Resolver<Any?>,
    InputConnectionCompat.OnCommitContentListener,
    SupportSQLiteOpenHelper.Factory,
    OnFailureListener,
    Consumer<Any?>

{
    // The function's return value is dropped; only its side effect counts.
    override fun accept(value: Any?) {
        // target must be the type that matches kind, or the cast throws: 18 and 19 take
        // LiveChatResultCallback, 28 takes androidx.compose.foundation.contextmenu.a_2, and every
        // other kind takes LiveStreamingResultHandler; each is a one-argument function.
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            18, 19 -> {
                (target as (Any?) -> Any?).invoke(value)
            }
            28 -> {
                (target as (Any?) -> Any?).invoke(value)
            }
            else -> {
                (target as (Any?) -> Any?).invoke(value)
            }
        }
    }
    // Returns whatever the target function returns, unchanged, so null is a possible result.
    override fun apply(value: Any): Any? {
        // Kinds 1 to 10 all go to dispatch.CaseDispatcher; any other kind needs a
        // LiveStreamingResultHandler target. Both are one-argument functions.
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            1, 2, 6, 8, 9,
            10 -> {
                return (target as (Any?) -> Any?).invoke(value)
            }
            3, 4, 5, 7 -> {
                return (target as (Any?) -> Any?).invoke(value)
            }
            else -> {
                return (target as (Any?) -> Any?).invoke(value)
            }
        }
    }
    // target must be a list of the library's task handlers; they are used only after a complete
    // model is built, and nothing is reported if any step fails.
    override fun onComplete(file: File) {
        val taskHandlers = target as ArrayList<ModelManager.TaskHandler>
        // File layout: little-endian header length, JSON header of tensor shapes, then little-endian floats
        var weights: HashMap<String, MTensor>? = null
        // When Utils is flagged as crashing, parsing is skipped and weights stays null, so no
        // model is built and no handler runs.
        if (!CrashShieldHandler.isObjectCrashing(Utils::class.java)) {
            try {
                try {
                    val stream: InputStream = FileInputStream(file)
                    // available() is taken as the file size, and the whole file is read into
                    // memory in one readFully call.
                    val available = stream.available()
                    val dataStream = DataInputStream(stream)
                    val bytes = ByteArray(available)
                    dataStream.readFully(bytes)
                    dataStream.close()
                    // A file shorter than 4 bytes cannot hold the header length, so weights stays
                    // null.
                    if (available >= 4) {
                        val header = ByteBuffer.wrap(bytes, 0, 4)
                        header.order(ByteOrder.LITTLE_ENDIAN)
                        val headerLength = header.int
                        // Tensor data starts right after the header; e.g. a 20-byte header puts
                        // the first float at byte 24.
                        var offset = headerLength + 4
                        if (available >= offset) {
                            // The header JSON maps each tensor name to an array of its dimensions.
                            val json = JSONObject(String(bytes, 4, headerLength, Charsets.UTF_8))
                            val names = json.names()
                            val length = names.length()
                            val keys = arrayOfNulls<String>(length)
                            for (index in 0 until length) {
                                keys[index] = names.getString(index)
                            }
                            // Tensors are read from the data area in sorted name order, so the
                            // file must store them in that order; e.g. keys "b" and "a" mean the
                            // bytes for "a" come first.
                            keys.sort()
                            val parsed = HashMap<String, MTensor>()
                            var complete = true
                            for (key in keys) {
                                if (key == null) {
                                    continue
                                }
                                val shapeArray = json.getJSONArray(key)
                                val shape = IntArray(shapeArray.length())
                                // size is the product of the dimensions: shape [2, 3] gives 6
                                // floats, which is 24 bytes.
                                var size = 1
                                for (index in shape.indices) {
                                    shape[index] = shapeArray.getInt(index)
                                    size *= shape[index]
                                }
                                val byteCount = size * 4
                                val end = offset + byteCount
                                // A tensor that runs past the end of the file discards the whole
                                // parse, not just that tensor.
                                if (end > available) {
                                    complete = false
                                    break
                                }
                                val data = ByteBuffer.wrap(bytes, offset, byteCount)
                                data.order(ByteOrder.LITTLE_ENDIAN)
                                val tensor = MTensor(shape)
                                // Copies exactly size floats into the new tensor's data array.
                                data.asFloatBuffer().get(tensor.data, 0, size)
                                parsed[key] = tensor
                                offset = end
                            }
                            if (complete) {
                                weights = parsed
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            } catch (e: Throwable) {
                // Throwables that are not Exceptions reach here and are reported to
                // CrashShieldHandler against Utils.
                CrashShieldHandler.handleThrowable(e, Utils::class.java)
            }
        }
        // Rename weight keys through the model's key mapping
        var finalWeights: HashMap<String, MTensor>? = null
        if (weights != null) {
            @Suppress("UNCHECKED_CAST")
            val mapping: Map<String, String>? = if (!CrashShieldHandler.isObjectCrashing(Model::class.java)) {
                try {
                    // Reads the static mapping field, so no instance is passed.
                    libraryField(Model::class.java, "mapping", null) as Map<String, String>
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, Model::class.java)
                    null
                }
            } else {
                null
            }
            val renamed = HashMap<String, MTensor>()
            var complete = true
            for ((key, value) in weights) {
                var finalKey = key
                // Keys absent from the mapping keep their names; e.g. a mapping of "x" to "y"
                // stores x's tensor under "y". A key mapped to null drops the whole result. When
                // two keys end up with the same name, the one iterated later wins.
                if (mapping!!.containsKey(key)) {
                    val mappedKey = mapping[key]
                    if (mappedKey == null) {
                        complete = false
                        break
                    }
                    finalKey = mappedKey
                }
                renamed[finalKey] = value
            }
            if (complete) {
                finalWeights = renamed
            }
        }
        var model: Model? = null
        if (finalWeights != null) {
            try {
                // Model's Map constructor is reached reflectively; any failure leaves model null,
                // so no download starts.
                model = Model::class.java.getDeclaredConstructor(Map::class.java).apply { isAccessible = true }.newInstance(finalWeights)
            } catch (e: Exception) {
            }
        }
        if (model != null) {
            // Every handler starts its own rule download, and all of them share the same model
            // instance.
            for (taskHandler in taskHandlers) {
                // The key joins the use case, the version id and "rule" with underscores, e.g. "A_1_rule".
                val modelKey = taskHandler.useCase + "_" + taskHandler.versionId + "_rule"
                val companion = TaskHandler.Companion
                // The download is invoked on the companion instance with the handler's rule URI,
                // the built key and a callback that runs once the file arrives.
                libraryCall(TaskHandler.Companion::class.java, "download", companion,
                    arrayOf(String::class.java, String::class.java, FileDownloadTask.Callback::class.java),
                    taskHandler.ruleUri, modelKey, FileDownloadTask.Callback { file ->
                        // The library's own download callback stores the model and rule file and runs the handler's follow-up.
                        libraryCall(TaskHandler.Companion::class.java, "execute\$lambda-1\$lambda-0", null,
                            arrayOf(TaskHandler::class.java, Model::class.java, File::class.java), taskHandler, model, file)
                    })
            }
        }
    }
    // target must be a Context. Only the name and callback are kept from the incoming
    // configuration. The database is placed in the no-backup directory, and a corrupt database may
    // be deleted and recreated instead of failing.
    override fun create(config: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val context = target as Context
        val configuration = SupportSQLiteOpenHelper.Configuration.builder(context)
            .name(config.name)
            .callback(config.callback)
            .noBackupDirectory(true)
            .allowDataLossOnRecovery(true)
            .build()
        return FrameworkSQLiteOpenHelperFactory().create(configuration)
    }

    // Branch
    override fun onInitFinished(branchUniversalObject: BranchUniversalObject?, linkProperties: LinkProperties?, error: BranchError?) {

        // target must be the link-handler activity; each call ends in exactly one uriCallback.
        val context = target as BehanceLinkHandlerActivity

        if (error == null) {
            val params = branchUniversalObject?.contentMetadata?.customMetadata
            // The URL is taken in this order: $android_deeplink_path, then $deeplink_path, each
            // only if non-blank and with the metadata appended as query params. Otherwise it falls
            // back to the canonical URL, which is also used when there is no custom metadata.
            val url = if (params == null) {
                branchUniversalObject?.canonicalUrl
            } else {
                val constant = "\$android_deeplink_path"
                // Blank values such as "  " count as absent, so the next source is tried.
                if (params.containsKey(constant) && params[constant] != null && !(params[constant]!!.isBlank())) {
                        BranchManager.appendQueryParams(
                            params[constant]!!, params)
                    }
                 else {
                    val constant = "\$deeplink_path"
                    if (params.containsKey(constant) && params[constant] != null && !(params[constant]!!.isBlank())) {
                            BranchManager.appendQueryParams(
                                params[constant]!!, params)
                        }
                     else {
                        branchUniversalObject?.canonicalUrl

                     }
                }
            }
            // A null URL reaches uriCallback as null, the same as the error path.
            context.uriCallback(url?.let { Uri.parse(it) })
        }
        else {
            // The error is only logged; the activity gets null just as it does for a missing URL.
            Log.e(
                BranchManager.TAG, "error ${error.message}"
            )
            context.uriCallback(null)
        }
    }

    // Compose's next-focus getter: its interface is internal to Compose, so it is not declared here.
    fun get(fromView: View, from: View): View? {
        // 0 and View.NO_ID both mean no forward target was set, so null is returned without
        // searching.
        val nextFocusForwardId = from.nextFocusForwardId
        return if (nextFocusForwardId == 0 || nextFocusForwardId == View.NO_ID) {
            // Otherwise Compose's helper resolves the id, with from and fromView passed in that
            // order, using FOCUS_FORWARD; its result may be null.
            null
        } else libraryCall(Class.forName("androidx.compose.ui.platform.FocusFinderCompat_androidKt"), "findUserSetNextFocus", null,
            arrayOf(View::class.java, View::class.java, Int::class.javaPrimitiveType!!), from, fromView, View.FOCUS_FORWARD) as View?
    }

    // target must be a LiveDataObservable. The fetch runs on the main thread, and this method
    // returns before it completes.
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        val liveDataObservable = target as LiveDataObservable<*>
        CameraXExecutors.mainThreadExecutor().execute {
            libraryCall(LiveDataObservable::class.java, "lambda\$fetchData\$0", liveDataObservable,
                arrayOf(CallbackToFutureAdapter.Completer::class.java), completer)
        }
        // The returned string only tags the future; its timestamp is uptime in milliseconds at
        // attach time, not when the fetch runs.
        return "$liveDataObservable [fetch@${SystemClock.uptimeMillis()}]"
    }

    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat,
        flag: Int,
        opts: Bundle?
    ): Boolean {
        // Forwards to the library's private listener body with target as the View; the Boolean it
        // returns reports whether the content was handled.
        return libraryCall(InputConnectionCompat::class.java, "lambda\$createOnCommitContentListenerUsingPerformReceiveContent\$0", null,
            arrayOf(View::class.java, InputContentInfoCompat::class.java, Int::class.javaPrimitiveType!!, Bundle::class.java),
            target as View,
            inputContentInfo,
            flag,
            opts
        ) as Boolean
    }

    override fun onComplete(task: Task<Any?>) {
        // target must be the FirebaseRemoteConfig instance; the config and the finished task go to
        // the application's static handler unchanged.
        BehanceNetworkApplication.safeWrapperProcessingLockedFacetsListener(target as FirebaseRemoteConfig, task)
    }

    // target is a two-argument callback taking a result and an error message.
    override fun onFailure(exception: Exception) {
        val callback = target as Function2<Any?, String?, Unit>

        // Only the exception's simple class name is logged, not its message.
        AdobeLogger.log(
            Level.DEBUG,
            "GoogleDobFetcher",
            "AuthorizationClient failed: " + exception.javaClass.simpleName,
            null
        )
        // The result is always null here, and the message is fixed regardless of the exception.
        callback.invoke(null, "Failure : Add scope grant error")
    }

}
