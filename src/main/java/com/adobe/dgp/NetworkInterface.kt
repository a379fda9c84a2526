/*
 * Turns JSON request descriptions from native code into Cronet HTTP requests, each tracked by the
 * request's "id". execute builds and starts a request and stores it in connectionMap. Cronet
 * results come back through cb, which saves the response info in responseMap and hands a JSON
 * result to the native callback. getHeader and getHeaders read that saved info until finish or
 * cancel drops it. init must have built the engine first, or execute reports a builder error;
 * shutdown cancels open requests, clears both maps and drops the engine.
 */
package com.adobe.dgp

import android.content.Context
import android.util.Log
import androidx.annotation.Keep
import com.adobe.marketing.mobile.MobileCore
import java.io.File
import java.util.Locale
import org.chromium.net.CronetEngine
import org.chromium.net.UrlRequest
import org.chromium.net.UrlResponseInfo
import org.json.JSONObject
import android.util.Base64

@Keep
class NetworkInterface {

  companion object {
    private const val TAG = "NetworkInterface"
    /**
     * Set by init and cleared by shutdown; while it is null, execute builds no request.
     */
    private var cronetEngine : CronetEngine? = null
    /**
     * In-flight requests by id; the value is null when the builder produced no request.
     */
    internal val connectionMap = HashMap<String, UrlRequest?>()
    /**
     * Response info by id, kept after completion so headers stay readable until finish, cancel or
     * shutdown removes it.
     */
    internal val responseMap = HashMap<String, UrlResponseInfo>()

    @JvmStatic
    @Keep
    fun execute(request : JSONObject, callback : JNI.Companion.NativeAsyncCallbackResult) {
        var timedOut = false
        
        var timeoutJob: kotlinx.coroutines.Job? = null
        // The single completion path for this request. Whether error is null alone picks the
        // branch, so an HTTP error status reported with a null error still lands in "data" with
        // its real status code, e.g. 404.
        val cb = { error: String?, body: String?, info: UrlResponseInfo? ->
            if (!timedOut) {
                timeoutJob?.cancel()
                // Saving the info before the callback runs lets native code read headers from
                // inside that callback.
                info?.let { responseMap[request.getString("id")] = it }
                val callbackResult = JSONObject()
                if (error != null) {
                    callbackResult
                        .put("error", error)
                        .put("responseCode", -1)
                } else {
                    callbackResult
                        .put("data", body)
                        .put("responseCode", info?.getHttpStatusCode())
                }
                // Only the request entry goes here; the responseMap entry stays until finish or
                // cancel.
                connectionMap.remove(request.getString("id"))
                // A throwing native callback is logged rather than rethrown into the thread that
                // delivered the result.
                try {
                    callback.call(callbackResult)
                } catch (e: Exception) {
                    Log.e(TAG, "❌ Error calling native callback", e)
                }
            }
        }
        // After the request's "timeout" delay this cancels the request, which drops both map
        // entries for the id, reports "Timeout" through cb, and then sets timedOut, so later
        // Cronet results are ignored by cb.
        timeoutJob = DispatchQueue.concurrentQueue.delayed(request.getLong("timeout")) {
            if (!timedOut) {
                cancel(JSONObject().put("id", request.getString("id")))
                cb("Timeout", null, null)
                timedOut = true
            }
        }

        // Null when no engine exists; every later builder call uses ?. so the null reaches
        // urlRequest.
        var cronetRequestbuilder =
            cronetEngine?.newUrlRequestBuilder(
                request.getString("url"), CronetCallback(cb), DispatchQueue.executor
            )
        cronetRequestbuilder?.setHttpMethod(request.getString("method"))
        if (request.has("headers")) {
            val headersJson = request.getJSONObject("headers")
            val keys = headersJson.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                cronetRequestbuilder?.addHeader(key, headersJson.getString(key))
            }
        }
        // An empty body string sends no upload, so the JSON Content-Type header is added only when
        // a body is present.
        if (request.has("body") && request.getString("body").length > 0) {
            cronetRequestbuilder
                ?.addHeader("Content-Type", "application/json")
                ?.setUploadDataProvider(
                    Bas64StringProvider(request.getString("body")), DispatchQueue.executor
                )
        }

        val urlRequest = cronetRequestbuilder?.build()
        // Stored even when null, so cancel can still find the id.
        connectionMap[request.getString("id")] = urlRequest
        
        if (urlRequest != null) {
            Log.d(TAG, "  ✓ Starting Cronet request...")
            urlRequest.start()
        } else {
            Log.e(TAG, "  ✗ Request is null, cannot start!")
            val callbackResult = JSONObject()
                .put("error", "Request builder returned null")
                .put("responseCode", -1)
            // Uses the same result shape as the error case in cb, with responseCode -1. The timeout
            // is stopped, as cb does, so it does not report this request a second time.
            timeoutJob?.cancel()
            callback.call(callbackResult)
        }
    }

    /**
     * An unknown id does nothing, and every call returns an empty object. A request that is
     * already done is only removed from the maps, not cancelled.
     */
    @JvmStatic
    @Keep
    fun cancel(request : JSONObject): JSONObject {
      if (connectionMap.containsKey(request.getString("id"))) {
          val requestToCancel = connectionMap[request.getString("id")]
          if (requestToCancel != null && !requestToCancel.isDone) {
              requestToCancel.cancel()
          }
          connectionMap.remove(request.getString("id"))
          responseMap.remove(request.getString("id"))
      }
      return JSONObject()
    }

    /**
     * Releases the saved response info once the native side has finished reading headers.
     */
    @JvmStatic
    @Keep
    fun finish(request : JSONObject): JSONObject {
      responseMap.remove(request.getString("id"))
      return JSONObject()
    }

    /**
     * Matches the header name case-insensitively, so "content-type" finds "Content-Type", and
     * returns only the first value. If several names match, the last one seen wins. An unknown id
     * or header gives an object with no "value" key.
     */
    @JvmStatic
    @Keep
    fun getHeader(request : JSONObject) : JSONObject {
      val return_object = JSONObject()
      if (responseMap.containsKey(request.getString("id"))) {
        val response = responseMap[request.getString("id")]
        if (response !== null) {
          val headers = response?.getAllHeaders()
          headers?.keys?.forEach {
            if (it.lowercase(Locale.ROOT) == request.getString("key").lowercase(Locale.ROOT)) {
              return_object.put("value", response?.getAllHeaders()?.get(it)?.get(0))
            }
          }
        }
      }
      return return_object
    }

    /**
     * Each header is reduced to its first value. An unknown id gives no "headers" key, while a
     * known id always gets one, even if empty.
     */
    @JvmStatic
    @Keep
    fun getHeaders(request : JSONObject) : JSONObject {
      val return_object = JSONObject()
      if (responseMap.containsKey(request.getString("id"))) {
        val response = responseMap[request.getString("id")]
        val headers = JSONObject()
        response?.let { 
            it.getAllHeaders()?.keys?.forEach { key ->
                it.getAllHeaders()?.get(key)?.let { value -> headers.put(key, value[0]) }
            }
        }
        return_object.put("headers", headers)
      }
      return return_object
    }

    /**
     * Failures are logged, not thrown, and cronetEngine then keeps its previous value. A missing
     * "userAgent" key throws inside the try and is handled the same way.
     */
    @JvmStatic
    @Keep
    fun init(json : JSONObject) {
      try {
        val context: Context? = MobileCore.getApplication()
        if (context == null) {
            Log.e(TAG, "✗ Failed to initialize Cronet engine: Application context is null")
            return
        }
        val engineBuilder = CronetEngine.Builder(context)
        engineBuilder.setUserAgent(json.getString("userAgent"))
        engineBuilder.enableBrotli(true)

        // Storage directory for Cronet under the app cache
        val cachePath = context.cacheDir.absolutePath + "/GrowthSDK/cronet"
        // The result of mkdirs is ignored; it simply returns false when the directory already
        // exists.
        File(cachePath).mkdirs()
        engineBuilder.setStoragePath(cachePath)

        cronetEngine = engineBuilder.build()
      } catch (e: Exception) {
        Log.e(TAG, "✗ Failed to initialize Cronet engine", e)
      }
    }

    /**
     * Each cancel has its own try, so one failure does not stop the rest. Nulling the engine makes
     * later execute calls report the builder error.
     */
    @JvmStatic
    @Keep
    fun shutdown() {
        try {
            Log.d(TAG, "Shutting down NetworkInterface...")
            
            // Cancel all active requests
            connectionMap.values.forEach { request ->
                try {
                    if (request !== null && !request.isDone) {
                        request.cancel()
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "Error cancelling request during shutdown", e)
                }
            }
            
            // Clear all maps
            connectionMap.clear()
            responseMap.clear()
            
            // Shutdown Cronet engine
            cronetEngine?.shutdown()
            cronetEngine = null
            
            Log.d(TAG, "NetworkInterface shutdown complete")
        } catch (e: Exception) {
            Log.e(TAG, "Error during NetworkInterface shutdown", e)
        }
    }
  }
}

/**
 * Invalid input yields an empty array, which looks the same as decoding an empty string.
 */
fun decodeBase64ToByteArray(base64String: String): ByteArray {
  try {
    return Base64.decode(base64String, Base64.DEFAULT)
  } catch (e: IllegalArgumentException) {
    e.printStackTrace()
    return byteArrayOf() // Return an empty byte array on invalid input
  }
}
