/*
 * Bridges an SDK Extension to native code. Each instance builds a message holding its
 * class-derived name, sends lifecycle and event-readiness calls through JNI.call under
 * "NativeBridge::" names, and adds itself to a shared weak registry when native init succeeds.
 * Native code calls back into the companion's @Keep functions with a JSON dict whose "name"
 * selects the registered instance; these turn the dict into ExtensionApi calls for shared state,
 * dispatch, listeners and event history. callPlatform and callPlatformAsync instead invoke methods
 * of the subclass by reflection. jsonify and objectify convert values between Kotlin collections
 * and dates and org.json types.
 */
package com.adobe.dgp

import androidx.annotation.Keep
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.EventHistoryRequest
import com.adobe.marketing.mobile.Extension
import com.adobe.marketing.mobile.ExtensionApi
import com.adobe.marketing.mobile.SharedStateResolution
import com.adobe.marketing.mobile.SharedStateResolver
import com.adobe.marketing.mobile.SharedStateResult
import com.adobe.marketing.mobile.SharedStateStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlin.reflect.full.callSuspend
import kotlin.reflect.jvm.kotlinFunction

/**
 * The nullable ExtensionApi is forced with !!, so constructing with null throws before any field
 * is set.
 */
open class DGPAEPBridge(extensionApi: ExtensionApi?) : Extension(extensionApi!!) {
    /**
     * Template message holding only "name". readyForEvent adds an "event" field only to a reparsed
     * copy, so this shared template keeps just the name.
     */
    val defaultMessage: JSONObject
    /**
     * Volatile so that a write in onRegistered or onUnregistered is visible to readers on other
     * threads.
     */
    @Volatile
    var isExtensionRegistered = false
        private set

    /**
     * Per-extension queue. readyForEvent, onRegistered, onUnregistered and onListenerEvent run
     * their JNI calls inside its sync block.
     */
    private val queue: DispatchQueue

    @Keep
    internal fun getDispatchQueue(): DispatchQueue {
        return queue
    }

    init {
        // For a subclass com.adobe.dgp.MyExt, toString gives "class com.adobe.dgp.MyExt" and the
        // replace leaves "MyExt". The registry key in registerExtension is derived the same way,
        // so the name sent in defaultMessage is the key that getExtension later looks up.
        queue = DispatchQueue.createSerialQueue(this.javaClass.toString().replace("class com.adobe.dgp.", ""))
        defaultMessage = JSONObject()
        defaultMessage.put("name", this.javaClass.toString().replace("class com.adobe.dgp.", ""))
        // Blocks the constructing thread until JNI.init returns, so NativeBridge::Init below is
        // sent only after it.
        runBlocking {
            JNI.init()
        }

        val response = JNI.call("NativeBridge::Init", defaultMessage)
        // The instance is registered only when the native reply has "success" set to true.
        // Otherwise getExtension never finds this name, and the companion calls made for it find
        // no runtime.
        if (response != null && response.has("success") && response.getBoolean("success")) {
            // Held through a WeakReference so the registry alone does not keep the extension
            // alive. A second instance of the same class replaces the first entry under the same
            // key.
            registerExtension(this.javaClass.toString().replace("class com.adobe.dgp.", ""), WeakReference(this))
        }
    }

    /**
     * Runs when the JVM finalizes the object and asks native code to release its side for this
     * name.
     */
    fun finalize() {
        JNI.call("NativeBridge::dealloc", defaultMessage)
    }

    override fun getFriendlyName(): String? {
        // Falls back to "Unknown" when the native call returns null.
        val res = JNI.call("NativeBridge::friendlyName", defaultMessage)
        if (res != null) {
            return res.getString("response") ?: "Unknown"
        }

        return "Unknown"
    }

    override fun getName(): String {
        // Falls back to "Unknown" when JNI.call returns null, so the SDK always gets a non-null
        // name.
        val res: JSONObject? = JNI.call("NativeBridge::name", defaultMessage)
        return if (res != null) (res.getString("response") ?: "Unknown") else "Unknown"
    }

    override fun getVersion(): String? {
        // Falls back to "0.0.0" when the native call returns null.
        val response = JNI.call("NativeBridge::version", defaultMessage)
        if (response != null) {
            return response.getString("response") ?: "0.0.0"
        }

        return "0.0.0"
    }

    /**
     * Sends a copy of defaultMessage, reparsed from its text, with the mapped event added. The
     * answer is the native "response" boolean. A null reply, or a reply without that key, gives
     * false.
     */
    override fun readyForEvent(event: Event): Boolean {
        // create message for native code
        val msg = JSONObject(defaultMessage.toString())
        msg.put("event", DGPEventBridge.mapEvent(event))
        // This variable is captured by the sync block and read after sync returns; if the block
        // has not run, it is still null and the method returns false.
        var response: JSONObject? = null
        queue.sync {
            response = JNI.call("NativeBridge::readyForEvent", msg)
        }

        if (response != null && response!!.has("response")) {
            return response!!.getBoolean("response")
        }

        return false
    }

    override fun onRegistered() {
        // The flag is set before the native callback, so code reached from
        // NativeBridge::onRegistered already sees true.
        isExtensionRegistered = true
        queue.sync {
            JNI.call("NativeBridge::onRegistered", defaultMessage)
        }
    }

    override fun onUnregistered() {
        // Cleared before native code is told, mirroring onRegistered.
        isExtensionRegistered = false
        queue.sync {
            JNI.call("NativeBridge::onUnregistered", defaultMessage)
            // The String argument selects the private registry overload, not the @Keep
            // unregisterExtension(JSONObject?) that asks the runtime to unregister. After this,
            // getExtension returns null for this name.
            unregisterExtension(this.javaClass.toString().replace("class com.adobe.dgp.", ""))
        }
    }

    override fun getMetadata(): Map<String, String>? {
        // Copies the native "response" object into a string map; a null reply gives an empty map.
        val response = JNI.call("NativeBridge::metadata", defaultMessage)
        val dict = (if (response != null) response.getJSONObject("response") else null) ?: JSONObject()
        val ret: MutableMap<String, String> = mutableMapOf<String, String>()

        for (key in dict.keys()) {
            val value = dict.getString(key)
            ret[key] = value
        }

        return ret
    }

    companion object {
        private var registeredExtensions: HashMap<String, WeakReference<DGPAEPBridge>> = HashMap()
        /**
         * Maps generated UUID ids to resolvers from createPendingSharedState and
         * createPendingXDMSharedState until resolvePendingSharedState uses and removes them. A
         * concurrent map is used because those calls take no lock.
         */
        private val resolvers = ConcurrentHashMap<String, SharedStateResolver?>()

        @Synchronized
        private fun registerExtension(key: String, extension: WeakReference<DGPAEPBridge>) {
            registeredExtensions.put(key, extension)
        }

        @Synchronized
        private fun unregisterExtension(key: String?) {
            registeredExtensions.remove(key)
        }

        @Synchronized
        private fun getExtension(dict: JSONObject?): DGPAEPBridge? {
            var extension: WeakReference<DGPAEPBridge>? = null

            if (dict != null) {
                extension = registeredExtensions[dict.optString("name")]
            }

            if (extension != null) {
                return extension.get()
            }

            return null
        }

        private fun getRuntime(dict: JSONObject?): ExtensionApi? {
            val extension: Extension? = getExtension(dict)
            if (extension != null) {
                return extension.getApi()
            }

            return null
        }

        private fun getDispatchQueue(dict: JSONObject?): DispatchQueue? {
            val extension: DGPAEPBridge? = getExtension(dict)
            if (extension != null) {
                return extension.getDispatchQueue()
            }

            return null
        }

        // Synchronous calls into the extension by reflection
        @Keep
        fun callPlatform(dict: JSONObject?): JSONObject {
            // Every colon in "function" is stripped, so "doThing:" becomes "doThing".
            // getDeclaredMethod only sees methods declared on the runtime class itself, not
            // inherited ones. A one-JSONObject overload is tried first and called with "payload";
            // if none exists, a no-argument method is tried.
            val extension: DGPAEPBridge? = getExtension(dict)
            if (extension != null) {
                val function = dict?.getString("function") ?: return JSONObject()
                val method = function.replace(Regex(":"), "")
                var retval: Any? = null

                try {
                    try {
                        // try to call the method taking a JSONObject
                        var m = extension.javaClass.getDeclaredMethod(method, JSONObject::class.java)
                        if (m != null) {
                            retval = if (m != null) m!!.invoke(extension, dict.getJSONObject("payload")) else null
                        }
                    } catch (e: NoSuchMethodException) {
                        try {
                            // else try the method without arguments
                            val m: Method? = extension.javaClass.getDeclaredMethod(method)
                            retval = m?.invoke(extension)
                        } catch (e: NoSuchMethodException) {
                            val ret = JSONObject()
                            ret.put("error", "No such method")
                            return ret
                        }
                    }
                } catch (e: Throwable) {
                    // Catches anything from lookup or invocation, including the wrapper that
                    // invoke throws around the method's own exception, and returns {"error":
                    // message}.
                    val ret = JSONObject()
                    ret.put("error", e.message)
                    return ret
                }

                val ret = JSONObject()
                // A void method yields null from invoke, and put with a null value stores nothing,
                // so the reply is then an empty object.
                ret.put("result", jsonify(retval))
                return ret
            }

            return JSONObject()
        }

        // For async calls, which call back into native code with the id of the request
        @Keep
        fun callPlatformAsync(dict: JSONObject?): JSONObject {
            // Returns an empty object at once in every case except "No such method"; any real
            // result arrives later. A suspend function compiles to a method whose last parameter
            // is a Continuation, so (JSONObject, Continuation) is looked up first and
            // (Continuation) alone second.
            val extension: DGPAEPBridge? = getExtension(dict)
            if (extension != null) {
                val function = dict?.getString("function") ?: return JSONObject()
                val method = function.replace(Regex(":"), "")
                var m: Method?
                var takesArgument = true

                try {
                    // try to call JSONObject, Continuation<JSONObject>
                    m = extension.javaClass.getDeclaredMethod(method, JSONObject::class.java, Continuation::class.java)
                } catch (e: NoSuchMethodException) {
                    try {
                        // else just try Continuation<JSONObject>
                        m = extension.javaClass.getDeclaredMethod(method, Continuation::class.java)
                        takesArgument = false
                    } catch (e: NoSuchMethodException) {
                        val ret = JSONObject()
                        ret.put("error", "No such method")
                        return ret
                    }
                }

                // Only a method that Kotlin reflection reports as suspend is run. callSuspend
                // supplies the continuation itself, so only the payload, or nothing, is passed.
                val kotlinFunction = m?.kotlinFunction
                if (kotlinFunction != null && kotlinFunction.isSuspend) {
                    CoroutineScope(Dispatchers.IO).launch {
                        var retVal: JSONObject? = null

                        try {
                            val ret = if (takesArgument)
                                kotlinFunction.callSuspend(extension, dict.getJSONObject("payload"))
                            else
                                kotlinFunction.callSuspend(extension)

                            // The cast succeeds only when jsonify gives a JSONObject or null, that
                            // is, when the function returned a Map or null; null becomes an empty
                            // object. A List or String result makes the cast throw, and the catch
                            // reports it as an error.
                            retVal = (jsonify(ret) as JSONObject?) ?: JSONObject()
                        } catch (e: Exception) {
                            retVal = JSONObject()
                            retVal.put("error", e.message)
                        }

                        // The request's "id" is used directly as the native function name that
                        // receives the reply.
                        val id = dict.getString("id")
                        JNI.call(id, retVal)
                    }
                }

                return JSONObject()
            }

            return JSONObject()
        }

        /**
         * Recursively converts a Map to a JSONObject, keeping only String keys, and a List or
         * object Array to a JSONArray. A null value under a key is dropped, because put with null
         * stores nothing. Primitive arrays such as IntArray are not Array<*> and pass through
         * unchanged.
         */
        fun jsonify(data: Any?): Any? {
            if (data is Map<*, *>) {
                val ret = JSONObject()
                data.entries.forEach { entry ->
                    if (entry.key is String) {
                        ret.put(entry.key as String, jsonify(entry!!.value))
                    }
                }
                return ret
            }

            if (data is List<*>) {
                val ret = JSONArray()
                for (item in data) {
                    ret.put(jsonify(item))
                }
                return ret
            }

            if (data is Array<*>) {
                val ret = JSONArray()
                data.forEach { item ->
                    ret.put(jsonify(item))
                }
                return ret
            }

            if (data is Date) {
                // Z here is a numeric offset such as +0100, in the default time zone. That ending
                // is not the literal Z that parseDate's patterns need, so objectify leaves such
                // text as a String.
                return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.UK).format(data)
            }

            return data
        }

        /**
         * JSONObject becomes a HashMap and JSONArray an ArrayList, recursively. Strings that
         * parseDate accepts become Dates. Numbers, booleans, other strings and JSONObject.NULL are
         * returned as they are.
         */
        fun objectify(data: Any): Any {
            if (data is JSONObject) {
                val ret: MutableMap<String, Any?> = HashMap<String, Any?>()
                val keys = data.keys()

                while (keys.hasNext()) {
                    val key = keys.next()
                    ret.put(key, objectify(data[key]))
                }

                return ret
            } else if (data is JSONArray) {
                val ret = ArrayList<Any?>()
                val length = data.length()
                for (i in 0..<length) {
                    ret.add(objectify(data[i]))
                }
                return ret
            } else if (data is String) {
                val date: Date? = parseDate(data)
                if (date != null) {
                    return date
                }
            }

            return data
        }

        /**
         * Gives a map only when the top-level value is a JSON object. A JSONArray or scalar gives
         * null, which the callers treat as input to ignore.
         */
        fun objectifyMap(data: Any): Map<String?, Any?>? {
            val obj = objectify(data)

            if (obj is Map<*, *>) {
                // Note that the keys of a JSON object are already string, so can never be null
                if (obj.keys.all { it is String }) {
                    @Suppress("UNCHECKED_CAST")
                    return obj as Map<String?, Any?>
                }
            }

            return null
        }

        private fun parseDate(data: String): Date? {
            // The whole-second and millisecond forms with a literal trailing Z are handled here.
            // Because the Z is quoted in the pattern, it is not read as a zone, and the text is
            // parsed in the default time zone.
            if (Regex("\\d\\d\\d\\d-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\dZ").matches(data)) {
                return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.UK).parse(data)
            } else if (Regex("\\d\\d\\d\\d-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d\\.\\d\\d\\dZ").matches(data)) {
                return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.UK).parse(data)
            }
            // Any other text, including a form with a numeric offset, gives null.
            return null
        }

        // AEP Calls
        @Keep
        fun createPendingSharedState(dict: JSONObject?): JSONObject {
            // For any non-null dict this returns a fresh UUID id, even when no runtime was found.
            // In that case no resolver is stored, and a later resolvePendingSharedState with that
            // id returns an empty object.
            if (dict != null) {
                val event = if (dict.has("event")) DGPEventBridge.getEvent(dict.getString("event")) else null
                val id = UUID.randomUUID().toString()
                val resolver = getRuntime(dict)?.createPendingSharedState(event)
                if (resolver != null) resolvers.put(id, resolver)

                val ret = JSONObject()
                ret.put("id", id)
                return ret
            }

            return JSONObject()
        }

        /**
         * Same flow as createPendingSharedState, but it asks for an XDM pending state. It uses the
         * same resolvers map, so resolvePendingSharedState completes either kind.
         */
        @Keep
        fun createPendingXDMSharedState(dict: JSONObject?): JSONObject {
            if (dict != null) {
                val event = if (dict.has("event")) DGPEventBridge.getEvent(dict.getString("event")) else null
                val id = UUID.randomUUID().toString()
                val resolver = getRuntime(dict)?.createPendingXDMSharedState(event)
                if (resolver != null) resolvers.put(id, resolver)

                val ret = JSONObject()
                ret.put("id", id)
                return ret
            }

            return JSONObject()
        }

        @Keep
        fun createSharedState(dict: JSONObject?): JSONObject {
            // "state" must hold a JSON object. success is reported once the map is built, even
            // when no runtime was found and the SDK call was skipped by ?. . Without an "event"
            // key, null is passed as the event.
            if (dict != null && dict.has("state")) {
                val event = if (dict.has("event")) DGPEventBridge.getEvent(dict.getString("event")) else null

                val state = objectifyMap(dict["state"])
                if (state != null) {
                    getRuntime(dict)?.createSharedState(state, event)

                    val ret = JSONObject()
                    ret.put("success", true)
                    return ret
                }
            }

            return JSONObject()
        }

        @Keep
        fun createXDMSharedState(dict: JSONObject?): JSONObject {
            // Same rules as createSharedState, but it writes the XDM shared state.
            if (dict != null && dict.has("state")) {
                val event = if (dict.has("event")) DGPEventBridge.getEvent(dict.getString("event")) else null

                val state = objectifyMap(dict["state"])
                if (state != null) {
                    getRuntime(dict)?.createXDMSharedState(state, event)

                    val ret = JSONObject()
                    ret.put("success", true)
                    return ret
                }
            }
            return JSONObject()
        }

        @Keep
        fun dispatch(dict: JSONObject?): JSONObject {
            // Replies with success only when getEvent yields an event, even if no runtime was
            // found for the name.
            if (dict != null && dict.has("event")) {
                val event = DGPEventBridge.getEvent(dict.getString("event"))
                if (event != null) {
                    getRuntime(dict)?.dispatch(event)

                    val ret = JSONObject()
                    ret.put("success", true)
                    return ret
                }
            }

            return JSONObject()
        }

        @Keep
        fun getHistoricalEvents(dict: JSONObject?): JSONObject {
            // The reply is always an empty object; results go to the AepEventForwarder built from
            // dict. dict!! follows from a runtime being found, which needs a non-null dict.
            val runtime: ExtensionApi? = getRuntime(dict)
            if (runtime != null) {
                val requests: JSONArray = dict!!.getJSONArray("requests")!!
                val parsedRequests = mutableListOf<EventHistoryRequest?>()

                for (i in 0..<requests.length()) {
                    val jsonRequest = requests.getJSONObject(i)
                    val from = parseDate(jsonRequest.getString("fromDate"))
                    val to = parseDate(jsonRequest.getString("toDate"))
                    val jsonMask = jsonRequest["mask"]
                    val mask = objectifyMap(jsonMask)

                    // A date that parseDate rejects widens the window: a null from becomes 0, the
                    // earliest time, and a null to becomes the current time. A mask that is not a
                    // JSON object becomes null.
                    val parsedRequest = EventHistoryRequest(mask, from?.time ?: 0, to?.time ?: System.currentTimeMillis())
                    parsedRequests.add(parsedRequest)
                }

                runtime.getHistoricalEvents(parsedRequests.toTypedArray(), dict.getBoolean("enforceOrder"), AepEventForwarder(dict))
            }

            return JSONObject()
        }

        /** Hands a history query's count to the native function that the request's "handler" names. */
        fun onHistoricalCount(dict: JSONObject, count: Int) {
            // A count of 3 is sent as {"results":[{"count":3}]}.
            val obj = JSONObject()
            obj.put("count", count)

            val arr = JSONArray()
            arr.put(obj)

            val functionName = dict.getString("handler")

            val ret = JSONObject()
            ret.put("results", arr)
            JNI.call(functionName, ret)
        }

        @Keep
        fun getSharedState(dict: JSONObject?): JSONObject {
            // Any "resolution" other than "lastSet" means ANY. The reply is an empty object when
            // no runtime is found or the SDK returns null. Otherwise "data" holds the jsonified
            // value, omitted when null. "status" is "pending" or "set", and "none" for any other
            // status.
            if (dict != null && dict.has("resolution") && dict.has("extension") && dict.has("barrier")) {
                val runtime: ExtensionApi? = getRuntime(dict)
                var sharedState: SharedStateResult? = null
                var resolution: SharedStateResolution = SharedStateResolution.ANY
                if (dict.getString("resolution") == "lastSet") {
                    resolution = SharedStateResolution.LAST_SET
                }

                if (runtime != null) {
                    sharedState = runtime.getSharedState(dict.getString("extension"),
                            if (dict.has("event")) DGPEventBridge.getEvent(dict.getString("event")) else null,
                            dict.getBoolean("barrier"),
                            resolution)
                }

                val ret = JSONObject()
                if (sharedState != null) {
                    ret.put("data",  jsonify(sharedState.getValue()))
                    var status = "none"
                    when (sharedState.getStatus()) {
                        SharedStateStatus.PENDING -> {
                            status = "pending"
                        }
                        SharedStateStatus.SET -> {
                            status = "set"
                        }
                        else -> {}
                    }
                    ret.put("status", status)
                }
                return ret
            }

            return JSONObject()
        }

        @Keep
        fun getXDMSharedState(dict: JSONObject?): JSONObject {
            // Same rules as getSharedState, but it reads the XDM shared state.
            if (dict != null && dict.has("resolution") && dict.has("extension") && dict.has("barrier")) {
                val runtime: ExtensionApi? = getRuntime(dict);
                var sharedState: SharedStateResult? = null
                var resolution: SharedStateResolution = SharedStateResolution.ANY
                if (dict.getString("resolution") == "lastSet") {
                    resolution = SharedStateResolution.LAST_SET
                }

                if (runtime != null) {
                    sharedState = runtime.getXDMSharedState(dict.getString("extension"),
                            if (dict.has("event")) DGPEventBridge.getEvent(dict.getString("event")) else null,
                            dict.getBoolean("barrier"),
                            resolution)
                }

                val ret = JSONObject()
                if (sharedState != null) {
                    ret.put("data", jsonify(sharedState.getValue()))
                    var status = "none"
                    when (sharedState.getStatus()) {
                        SharedStateStatus.PENDING -> {
                            status = "pending"
                        }
                        SharedStateStatus.SET -> {
                            status = "set"
                        }
                        else -> {}
                    }
                    ret.put("status", status)
                }

                return ret
            }

            return JSONObject()
        }

        /** Hands an event to the native listener that the registration names. */
        fun onListenerEvent(dict: JSONObject, event: Event) {
            // A listener "abc" gives the native function name "NativeRuntime::callListener:abc".
            // If the extension is no longer registered, the queue is null and the event is not
            // passed on.
            val functionName = "NativeRuntime::callListener:" + dict.getString("listener")
            val queue = getDispatchQueue(dict)

            queue?.sync {
                JNI.call(functionName, DGPEventBridge.mapEvent(event))
            }
        }

        @Keep
        fun registerListener(dict: JSONObject?): JSONObject {
            // Replies with success when the three keys are present, even when no runtime was found
            // and nothing was registered. The forwarder keeps the whole dict, including "listener"
            // and "name".
            if (dict != null && dict.has("type") && dict.has("source") && dict.has("listener")) {
                val runtime: ExtensionApi? = getRuntime(dict)

                if (runtime != null) {
                    runtime.registerEventListener(dict.getString("type"), dict.getString("source"), AepEventForwarder(dict))
                }

                val ret = JSONObject()
                ret.put("success", true)
                return ret
            }

            return JSONObject()
        }

        @Keep
        fun resolvePendingSharedState(dict: JSONObject?): JSONObject {
            // The resolver is removed only after it resolved with object data. A "data" value that
            // is not an object leaves it stored, so a later call with the same id can still
            // resolve it.
            if (dict != null && dict.has("id") && dict.has("data")) {
                val resolver = resolvers[dict.getString("id")]
                if (resolver != null) {
                    val data = objectifyMap(dict["data"])
                    if (data != null) {
                        resolver.resolve(data)
                        resolvers.remove(dict.getString("id"))

                        val ret = JSONObject()
                        ret.put("success", true)
                        return ret
                    }
                }
            }
            return JSONObject()
        }

        @Keep
        fun startEvents(dict: JSONObject?): JSONObject {
            // Replies with success whether or not a runtime was found.
            val runtime: ExtensionApi? = getRuntime(dict)
            if (runtime != null) {
                runtime.startEvents()
            }

            val ret = JSONObject()
            ret.put("success", true)
            return ret
        }

        @Keep
        fun stopEvents(dict: JSONObject?): JSONObject {
            // Replies with success whether or not a runtime was found.
            val runtime: ExtensionApi? = getRuntime(dict)
            if (runtime != null) {
                runtime.stopEvents()
            }

            val ret = JSONObject()
            ret.put("success", true)
            return ret
        }

        @Keep
        fun unregisterExtension(dict: JSONObject?): JSONObject {
            // Asks the SDK to unregister this extension. Removal from the registry happens in
            // onUnregistered, not here, and success is reported even without a runtime.
            val runtime: ExtensionApi? = getRuntime(dict);
            if (runtime != null) {
                runtime.unregisterExtension()
            }

            val ret = JSONObject()
            ret.put("success", true)
            return ret
        }
    }
}
