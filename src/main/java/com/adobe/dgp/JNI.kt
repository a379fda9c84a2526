/*
 * Bridges Kotlin and a native library by passing JSON strings through the single native entry
 * nHandleCall. Outbound, call sends a "sync" envelope and parses the string that comes back, while
 * callAsync sends an "async" envelope tagged with a random id and keeps the completion in
 * callbacks until a "callback" message with that id reaches handleCall. Inbound, handleCall turns
 * a "Class::method" target into a reflective call on the companion object of a class in
 * com.adobe.dgp, and handleAsync returns async results as "callback" envelopes. init has to load
 * the library before any external function can be used.
 */
package com.adobe.dgp

import android.content.Context
import androidx.annotation.Keep
import com.getkeepsafe.relinker.ReLinker
import com.getkeepsafe.relinker.ReLinkerInstance
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.reflect.full.callSuspend
import kotlin.reflect.full.companionObjectInstance
import kotlin.reflect.jvm.kotlinFunction
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class JNI {
    companion object {
        /**
         * Handed to callback-style async targets so they can report their result, which
         * handleAsync then sends back to native code.
         */
        interface NativeAsyncCallbackResult {
            fun call(result: JSONObject)
        }

        /**
         * Builds a sync envelope and returns native code's reply as JSON; a null reply, the
         * literal text "null" or text that does not parse as JSON all give null, and parse errors
         * are logged rather than thrown.
         */
        @Keep
        fun call(target: String, message: JSONObject): JSONObject? {
            val json = JSONObject()
            json.put("target", target)
            json.put("type", "sync")
            json.put("message", message)

            val jsonString = json.toString()
            val retval = nHandleCall(jsonString)

            try {
                if (retval == null || retval == "null") {
                    return null
                }
                return JSONObject(retval)
            } catch (e: Exception) {
                android.util.Log.e("DGPServices", "Error handling call ", e)
            }
            return null
        }

        /**
         * Invokes the callback directly on the calling thread with the same message, without going
         * through native code.
         */
        fun test(message: JSONObject, callback: NativeAsyncCallbackResult) {
            callback.call(message)
        }

        /**
         * The completion does not run here; it runs later, when handleCall gets a "callback"
         * message carrying the same id.
         */
        @Keep
        @Throws(JSONException::class)
        fun callAsync(target: String, message: JSONObject, completion: (JSONObject) -> Unit) {
            val json = JSONObject()
            json.put("target", target)
            json.put("type", "async")
            json.put("message", message)
            // A random UUID keys the completion, so concurrent calls to the same target keep
            // separate entries.
            val callbackId = java.util.UUID.randomUUID().toString()
            // The entry is stored before the native call, so a reply that arrives during
            // nHandleCall can already find it.
            callbacks[callbackId] = completion
            json.put("callback", callbackId)
            // If the native call throws, the entry is removed so that no callback is left
            // orphaned, and the error reaches the caller.
            try {
                nHandleCall(json.toString())
            } catch (e: Throwable) {
                callbacks.remove(callbackId)
                throw e
            }
        }

        /**
         * Wraps the completion-based overload; the Deferred completes only with a result and stays
         * pending if no callback message ever arrives.
         */
        @Keep
        @Throws(JSONException::class)
        fun callAsync(target: String, message: JSONObject): Deferred<JSONObject> {
            val deferred = CompletableDeferred<JSONObject>()
            callAsync(target, message) { result ->
                deferred.complete(result)
            }
            return deferred
        }

        /**
         * Native setup, run once the library has loaded.
         */
        private external fun nInit()

        /**
         * Sends a JSON envelope to native code; calling it before the library loads throws
         * UnsatisfiedLinkError.
         */
        private external fun nHandleCall(data: String): String?
        private var jniInitialized = AtomicBoolean(false)

        /**
         * Suspends until ReLinker reports success or failure and returns normally in both cases,
         * so callers cannot learn from it whether loading worked.
         */
        suspend fun init(libraryName: String = "AdobeGrowthSDK", applicationContext: Context? = com.adobe.marketing.mobile.MobileCore.getApplication()) {
            // The flag flips before loading starts, so a second caller returns at once, even while
            // the first load is still running.
            if (jniInitialized.compareAndSet(false, true)) {
                // suspendCoroutine turns ReLinker's listener into a suspension, and each listener
                // path resumes exactly once.
                suspendCoroutine<Unit> { continuation ->
                    ReLinker.force().apply {
                        force()
                        loadLibrary(
                            applicationContext,
                            libraryName,
                            object : ReLinker.LoadListener {
                                override fun success() {
                                    // An UnsatisfiedLinkError from nInit is logged and swallowed,
                                    // so initialization still resumes the caller.
                                    try {
                                        nInit()
                                        // Native methods can throw UnsatisfiedLinkError
                                    } catch (e: UnsatisfiedLinkError) {
                                        com.adobe.marketing.mobile.services.Log.error(
                                            "DGPServices",
                                            TAG,
                                            "JNI initialization failed",
                                            e,
                                        )
                                    }
                                    com.adobe.marketing.mobile.services.Log.trace(
                                        "DGPServices",
                                        TAG,
                                        "JNI initialized",
                                    )
                                    continuation.resume(Unit)
                                }

                                override fun failure(e: Throwable) {
                                    com.adobe.marketing.mobile.services.Log.error(
                                        "DGPServices",
                                        TAG,
                                        "Native library load failed",
                                        e,
                                    )
                                    continuation.resume(Unit)
                                }
                            },
                        )
                    }
                }
            }
        }

        /**
         * Dispatches an inbound JSON message by its "type" and always returns a string: a sync
         * result, or "" for async, callback, unknown types and errors. A missing "type" throws
         * JSONException, which the outer catch logs.
         */
        @Keep
        fun handleCall(data: String): String {
            try {
                val json = JSONObject(data)
                val type = json.getString("type")
                when (type) {
                    "async" -> {
                        // Returns "" right away; a suspend target is still running when this
                        // returns, and its result goes back as a separate "callback" envelope.
                        handleAsync(json)
                        return ""
                    }

                    "sync" -> {
                        val target = json.optString("target")
                        // optJSONObject gives null when "message" is absent or not an object, and
                        // that null is passed to the target as is.
                        val message: JSONObject? = json.optJSONObject("message")
                        // For "Prefs::getAll", index is 5, className is "Prefs" and the method
                        // part is "getAll"; a target without "::" skips dispatch and returns "".
                        val index = target.indexOf("::")
                        if (index != -1) {
                            try {
                                val className = target.substring(0, index)
                                val clazz = Class.forName("com.adobe.dgp.$className")
                                val methodName =
                                    Regex(":").replace(target.substring(index + 2), "")
                                // A class with no companion object throws NullPointerException
                                // here, which the generic catch logs.
                                val companionInstance = clazz.kotlin.companionObjectInstance!!
                                val companionClass = companionInstance.javaClass
                                var method: Method
                                // The method that takes a JSONObject is tried first, then a
                                // no-argument method of the same name; a null return, or no match
                                // for either, ends in "".
                                try {
                                    method = companionClass.getDeclaredMethod(
                                        methodName,
                                        JSONObject::class.java,
                                    )
                                    val result = method.invoke(companionInstance, message)
                                    if (result != null) {
                                        return result.toString()
                                    }
                                } catch (_: NoSuchMethodException) {
                                    // If this method is also missing, its NoSuchMethodException is
                                    // logged by the generic catch.
                                    method = companionClass.getDeclaredMethod(methodName)
                                    val result = method.invoke(companionInstance)
                                    if (result != null) {
                                        return result.toString()
                                    }
                                }
                            } catch (e: InvocationTargetException) {
                                com.adobe.marketing.mobile.services.Log.error(
                                    "DGPServices",
                                    "JNI",
                                    "Error handling sync call $e ${e.targetException} with data $data",
                                )
                            } catch (e: Exception) {
                                com.adobe.marketing.mobile.services.Log.error(
                                    "DGPServices",
                                    "JNI",
                                    "Error handling sync call  $e with data $data",
                                )
                            }
                        }


                    }

                    "callback" -> {
                        // Each id runs once, because the entry is removed after its callback
                        // returns or throws; an unknown id is logged.
                        val callbackId = json.optString("callback")
                        val message = json.getJSONObject("message")

                        // Each id runs once, because the entry is removed after its callback
                        // returns or throws. An unknown id is logged.
                        val callback = callbacks.get(callbackId)
                        if (callback != null) {
                            try {
                                callback(message)
                            } finally {
                                callbacks.remove(callbackId)
                            }
                        }else {
                            com.adobe.marketing.mobile.services.Log.error(
                                "DGPServices",
                                TAG,
                                "No callback found for ",
                                data
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                com.adobe.marketing.mobile.services.Log.error(
                    "DGPServices",
                    TAG,
                    "Error handling call ",
                    e
                )
            }
            return ""
        }

        /**
         * Pending async completions keyed by callback id; callAsync adds entries and handleCall
         * removes them, possibly on different threads, so a concurrent map is used.
         */
        private val callbacks = ConcurrentHashMap<String, (JSONObject) -> Unit>()

        /**
         * Resolves the target the same way as a sync call, then tries a method taking (JSONObject,
         * NativeAsyncCallbackResult) first and a suspend method second. Any failure is logged and
         * no reply is sent, so the native caller never gets its callback.
         */
        private fun handleAsync(json: JSONObject) {
            val target = json.optString("target")
            val message = json.optJSONObject("message")
            val index = target.indexOf("::")
            if (index != -1) {
                try {
                    val className = target.substring(0, index)
                    val clazz = Class.forName("com.adobe.dgp.$className")
                    val methodName = Regex(":").replace(target.substring(index + 2), "")
                    val companionInstance = clazz.kotlin.companionObjectInstance!!
                    val companionClass = companionInstance.javaClass
                    try {
                        val method = companionClass.getDeclaredMethod(
                            methodName,
                            JSONObject::class.java,
                            NativeAsyncCallbackResult::class.java,
                        )
                        // Each result is wrapped in a "callback" envelope with the original id and
                        // sent back through nHandleCall; the target may call this synchronously or
                        // later.
                        val callback = object : NativeAsyncCallbackResult {
                            override fun call(result: JSONObject) {
                                val response = JSONObject()
                                response.put("type", "callback")
                                response.put("message", result)
                                response.put("callback", json.optString("callback"))
                                nHandleCall(response.toString())
                            }
                        }
                        // Runs on the calling thread; when the result is delivered is up to the
                        // target.
                        method.invoke(companionInstance, message, callback)
                        return
                    } catch (e: NoSuchMethodException) {
                        // No callback-style method; fall back to a suspend function below
                    } catch (e: InvocationTargetException) {
                        com.adobe.marketing.mobile.services.Log.error(
                            "DGPServices",
                            "JNI",
                            "Error handling async call $e ${e.targetException} with data $json",
                        )
                        return
                    }

                    // A suspend fun compiles to a JVM method with an extra trailing Continuation
                    // parameter, so this signature finds it, and kotlinFunction maps it back to a
                    // Kotlin function that callSuspend can invoke.
                    val method = companionClass.getDeclaredMethod(
                        methodName,
                        JSONObject::class.java,
                        Continuation::class.java,
                    ).kotlinFunction

                    if (method != null && method.isSuspend) {
                        // A new scope on Dispatchers.Default is made for each call, so handleCall
                        // does not wait for the result.
                        val coroutineScope = CoroutineScope(Dispatchers.Default)
                        coroutineScope.launch {
                            try {
                                val result =
                                    method.callSuspend(companionInstance, message) as JSONObject
                                val response = JSONObject()
                                response.put("type", "callback")
                                response.put("message", result)
                                response.put("callback", json.optString("callback"))
                                nHandleCall(response.toString())
                            } catch (e: Exception) {
                                com.adobe.marketing.mobile.services.Log.error(
                                    "DGPServices",
                                    "JNI",
                                    "Error handling async call $e with data $json",
                                )
                            }
                        }
                    } else {
                        // Reached when the lookup succeeds but the method is not a suspend
                        // function; the outer catch logs it.
                        throw Exception("No method found")
                    }
                } catch (e: Exception) {
                    com.adobe.marketing.mobile.services.Log.error(
                        "DGPServices",
                        "JNI",
                        "Error handling async call $e with data $json",
                    )
                }
            }
        }

        private const val TAG = "JNI"
    }
}
