/*
 * Turns the SDK's request objects into OkHttp requests, runs them asynchronously, and converts
 * each OkHttp reply or failure into an AdobeNetworkHttpResponse passed to a caller-supplied
 * callback. One lazily built client holds the IMS authenticator and the auth, retry and
 * circuit-breaker interceptors. Each call derives its own client from it through newBuilder, so
 * per-request timeouts and gzip apply only to that call. Reply bodies are copied into memory
 * through a peeked source, which leaves the same bytes readable for multipart parsing. Downloads
 * stream the body straight to a file path instead, and transport failures become synthetic status
 * codes 600 or 404.
 */
package com.adobe.creativesdk.foundation.internal.network

import com.adobe.creativesdk.foundation.AdobeCSDKFoundation
import com.adobe.creativesdk.foundation.internal.net.AdobeMultiPartData
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequest
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequestMethod.AdobeNetworkHttpRequestMethodDELETE
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequestMethod.AdobeNetworkHttpRequestMethodGET
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequestMethod.AdobeNetworkHttpRequestMethodHEAD
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequestMethod.AdobeNetworkHttpRequestMethodPOST
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequestMethod.AdobeNetworkHttpRequestMethodPUT
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse
import com.adobe.creativesdk.foundation.internal.net.ButtonAction
import com.adobe.creativesdk.foundation.internal.net.BackClickListener
import com.adobe.creativesdk.foundation.internal.network.interceptors.AdobeAuthInterceptor
import com.adobe.creativesdk.foundation.internal.network.interceptors.AdobeCircuitBreakerInterceptor
import com.adobe.creativesdk.foundation.internal.network.interceptors.AdobeIMSAuthenticator
import com.adobe.creativesdk.foundation.internal.network.interceptors.AdobeRetryInterceptor
import com.adobe.creativesdk.foundation.internal.network.interceptors.GzipRequestInterceptor
import com.adobe.creativesdk.foundation.internal.network.util.NetworkDownloadProgressListener
import com.adobe.creativesdk.foundation.internal.network.util.NetworkUploadProgressListener
import com.adobe.creativesdk.foundation.internal.network.util.ProgressAwareRequestBody
import com.adobe.creativesdk.foundation.internal.network.util.ProgressAwareResponseBody
import com.adobe.creativesdk.foundation.internal.utils.AdobeNetworkFileUtils
import com.adobe.creativesdk.foundation.internal.utils.AdobeNetworkUtils
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger
import com.adobe.creativesdk.foundation.internal.utils.logging.Level
import com.adobe.creativesdk.foundation.network.AdobeNetworkException
import com.adobe.creativesdk.foundation.network.AdobeNetworkException.AdobeNetworkErrorCode.AdobeNetworkErrorBadRequest

import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.UnknownHostException
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers.Companion.toHeaders
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.MultipartBody.Companion.MIXED
import okhttp3.MultipartReader
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody

import okio.Buffer
import okio.buffer
import okio.sink

import kotlin.io.readBytes
import kotlin.io.use

/**
 * Stateless helpers apart from the shared lazy client, so every method can be called from any
 * thread that builds or receives a request.
 */
object AdobeHttpService {
    private val TAG = javaClass.simpleName
    /**
     * Only ever applied to a per-call builder, so the shared client never gains the gzip
     * interceptor.
     */
    fun addGzipInterceptor(
        okHttpClientBuilder: OkHttpClient.Builder,
        gzip: Boolean
    ) {
        if (gzip) {
            okHttpClientBuilder.addInterceptor(GzipRequestInterceptor())
        }
    }

    /**
     * Splits the total budget evenly between write and read; for example 30000 ms gives 15000 ms
     * each. Integer division makes 1 ms become 0, which OkHttp reads as no timeout. Zero or
     * negative values keep the client defaults, and the connect timeout is never changed here.
     */
    fun applyTimeouts(
        okHttpClientBuilder: OkHttpClient.Builder,
        timeout: Int
    ) {
        if (timeout > 0) {
            okHttpClientBuilder.writeTimeout((timeout / 2).toLong(), TimeUnit.MILLISECONDS)
            okHttpClientBuilder.readTimeout((timeout / 2).toLong(), TimeUnit.MILLISECONDS)
        }
    }

    /**
     * Returns null unless the top-level media type is multipart (for example multipart/mixed), or
     * when reading throws an IOException, which is logged; a content type without a boundary
     * parameter also fails this way inside MultipartReader.
     */
    fun parseMultipartResponse(responseBody: ResponseBody): AdobeMultipartResponseBody? {
        val mediaType = responseBody.contentType()
        if (mediaType != null && mediaType.type == "multipart") {
            try {
                val parts = ArrayList<AdobeMultipart>()
                val body = MultipartReader(responseBody).use { reader ->
                    var part = reader.nextPart()
                    var buffer: Buffer
                    while (part != null) {
                        val bodysource = part.body
                        // Pulls the whole part into the source's buffer; at the end of the part it
                        // returns false rather than throwing, so a short part is still kept.
                        bodysource.request(Long.MAX_VALUE)
                        buffer = bodysource.buffer
                        // peek gives a view of the buffered bytes without consuming them.
                        parts.add(AdobeMultipart(part.headers, buffer.peek()))
                        part = reader.nextPart()
                    }
                    AdobeMultipartResponseBody(parts)
                }
                return body
            } catch (e: IOException) {
                AdobeLogger.log(Level.ERROR, TAG,"Failed to parse multipart response: " + e.message, null)
            }
        }
        return null
    }

    /**
     * The URL must parse as an HTTP or HTTPS URL, otherwise the !! throws NullPointerException.
     * Query parameters are appended in the map's iteration order and encoded by addQueryParameter.
     * Body streams are read fully into memory. A method outside these five leaves the builder's
     * default of GET.
     */
    fun toOkHttpRequest(request: AdobeNetworkHttpRequest): Request {
        var httpUrlBuilder = request.url.toHttpUrlOrNull()!!.newBuilder()
        if (request.params != null) {
            request.params?.forEach { (key, value) ->
                httpUrlBuilder = httpUrlBuilder.addQueryParameter(key, value)
            }
        }
        val requestBuilder: Request.Builder =
            Request.Builder().url(httpUrlBuilder.build())
        requestBuilder.headers(request.requestProperties.toHeaders())
        when (request.method) {
            // DELETE is sent with a zero-length body rather than none.
            AdobeNetworkHttpRequestMethodDELETE ->
                requestBuilder.method(
                    "DELETE",
                    "".toByteArray().toRequestBody()
                )
            // GET and HEAD must carry a null body, because OkHttp rejects a body for these
            // methods.
            AdobeNetworkHttpRequestMethodGET -> requestBuilder.method("GET", null)
            AdobeNetworkHttpRequestMethodHEAD -> requestBuilder.method("HEAD", null)
            // OkHttp requires a body for POST and PUT, so a missing stream becomes a zero-length
            // body.
            AdobeNetworkHttpRequestMethodPOST -> if (request.bodyStream != null) {
                val body: RequestBody? =
                    request.bodyStream?.readBytes()?.toRequestBody()
                requestBuilder.post(body!!)
            } else {
                requestBuilder.post("".toByteArray().toRequestBody())
            }
            AdobeNetworkHttpRequestMethodPUT -> if (request.bodyStream != null) {
                val body: RequestBody =
                    request.bodyStream?.readBytes()?.toRequestBody()!!
                requestBuilder.method("PUT", body)
            } else {
                requestBuilder.method("PUT", "".toByteArray().toRequestBody())
            }
            else -> {}
        }
        return requestBuilder.build()
    }

    /**
     * SSL and unknown-host failures map to 600 and every other exception maps to 404; for example
     * a SocketTimeoutException yields statusCode 404 with the exception stored as the error.
     */
    fun createErrorResponse(
        request: Request,
        e: Exception
    ): AdobeNetworkHttpResponse {
        val response = AdobeNetworkHttpResponse()
        val statusCode =
            if (e is SSLException || e is UnknownHostException) 600 else 404
        response.statusCode = statusCode
        response.url = request.url.toString()
        response.setError(e)
        return response
    }

    /**
     * Reads the entire body into memory. Because it reads through peek, the body's source is not
     * consumed and a later reader such as parseMultipartResponse still sees every byte.
     */
    fun toByteBuffer(body: ResponseBody): ByteBuffer {
        return ByteBuffer.wrap(body.source().peek().readByteArray())
    }

    /**
     * Built once on first access, synchronized by Kotlin's default lazy mode. Interceptors run in
     * the order added: auth, retry, then circuit breaker. OkHttp consults the authenticator when a
     * response comes back 401.
     */
    val okHttpClient by lazy {
        val builder = OkHttpClient.Builder()
        builder.authenticator(AdobeIMSAuthenticator())
        builder.addInterceptor(AdobeAuthInterceptor())
        builder.addInterceptor(AdobeRetryInterceptor())
        builder.addInterceptor(AdobeCircuitBreakerInterceptor())
        builder.build()
    }

    /**
     * Adapts OkHttp's Callback to a Kotlin lambda. The Request is kept because onFailure receives
     * no response from which the URL could be read.
     */
    class NetworkCallback(
        private val callback: (response: AdobeNetworkHttpResponse) -> Unit,
        private val request: Request
    ) : Callback {
        override fun onFailure(
            call: Call,
            e: IOException
        ) {
            AdobeLogger.log(Level.ERROR,TAG,e.message, null)
            val response = createErrorResponse(request, e)
            callback.invoke(response)
        }

        override fun onResponse(
            call: Call,
            response: Response
        ) {
            // use closes the response after the callback returns, even if the callback throws. The
            // callback gets a ByteBuffer copy, so closing does not affect the data it received.
            response.use {
                val cloudResponse = AdobeNetworkHttpResponse()
                cloudResponse.statusCode = response.code
                cloudResponse.url = response.request.url.toString()
                cloudResponse.headers = response.headers.toMultimap()
                response.body?.use { body ->
                    cloudResponse.body = toByteBuffer(body)
                    // Sees the full body because toByteBuffer only peeked at it.
                    parseMultipartResponse(body)
                }
                callback.invoke(cloudResponse)
            }
        }
    }

    /**
     * Changes the request in place. client_id goes into the query only for methods other than POST
     * and PUT, and User-Agent is added only when one is available.
     */
    fun applyDefaultHeaders(request: AdobeNetworkHttpRequest) {
        if (request.appendClientId) {
            if (request.method != AdobeNetworkHttpRequestMethodPOST && request.method != AdobeNetworkHttpRequestMethodPUT) {
                request.addParameter("client_id", AdobeCSDKFoundation.clientId)
            }
        }
        AdobeNetworkUtils.userAgent()?.let {
            request.addHeader(
                "User-Agent",
                it
            )
        }
    }

    /**
     * Wraps the body so that reading it reports progress to the listener; responses with no body
     * pass through unchanged.
     */
    class DownloadProgressInterceptor(private val progressListener: NetworkDownloadProgressListener?) :
        Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
            val originalResponse: okhttp3.Response = chain.proceed(chain.request())
            val responseBody = originalResponse.body
            return if (responseBody == null) originalResponse else originalResponse.newBuilder()
                .body(
                    ProgressAwareResponseBody(
                        responseBody,
                        progressListener
                    )
                )
                .build()
        }

    }

    /**
     * Only POST is accepted; any other method throws before a call is built, with HTTP 400 in the
     * error's info map. Default headers are applied first, so the properties read below already
     * include User-Agent.
     */
    @Throws(AdobeNetworkException::class)
    fun makeMultipartNetworkRequest(
        request: AdobeNetworkHttpRequest,
        multiPartData: List<AdobeMultiPartData>,
        boundary: String?,
        uploadProgressListener: ButtonAction,
        callback: BackClickListener
    ): Call {
        applyDefaultHeaders(request)
        val requestProperty: Map<String, String> = request.requestProperties
        if (request.method != AdobeNetworkHttpRequestMethodPOST) {
            throw AdobeNetworkException(
                AdobeNetworkErrorBadRequest,
                hashMapOf<String, Any>("AdobeNetworkHTTPStatus" to HttpURLConnection.HTTP_BAD_REQUEST)
            )
        }
        //Need MultiPartBody.Builder object for formUpload
        val multipartBuilder =
            if (boundary == null) MultipartBody.Builder() else MultipartBody.Builder(
                boundary
            )

        //Specify Media type
        multipartBuilder.setType(
            (requestProperty["Content-Type"]?.toMediaType() ?: MIXED)
        )

        //FormUpload Body
        multiPartData.forEach {
            // For name "file" and fileName "a.png" the header becomes form-data; name="file";
            // filename="a.png".
            val part: MutableMap<String, String> = mutableMapOf()
            var cd = StringBuilder("form-data; ")
            it.name?.let { name ->
                if (name.isNotEmpty()) {
                    cd.append("name=\"" + name + "\"")
                }
            }
            it.fileName?.let { fileName ->
                if (fileName.isNotEmpty()) {
                    cd.append("; filename=\"" + fileName + "\"")
                }
            }
            part["Content-Disposition"] = cd.toString()
            val stream = it.inputStream
            // Parts without a stream are skipped. A malformed contentType makes toMediaType throw
            // IllegalArgumentException.
            if (stream != null) {
                multipartBuilder.addPart(part.toHeaders(), stream.readBytes().toRequestBody(it.contentType.toMediaType()))
            }
        }

        // Same query-parameter building as toOkHttpRequest, including the !! on an unparsable URL.
        var httpUrlBuilder =
            request.url.toHttpUrlOrNull()!!.newBuilder()
        if (request.params != null) {
            request.params?.forEach { (key, value) ->
                httpUrlBuilder = httpUrlBuilder.addQueryParameter(key, value)
            }
        }

        // OkHttp refuses to build a multipart body with no parts, so a list in which no entry has
        // a stream throws here.
        val multipartBody = multipartBuilder.build()
        // Wrapping the whole multipart body reports upload progress across all parts together.
        val progressRequestBody =
            ProgressAwareRequestBody(
                multipartBody,
                uploadProgressListener
            )

        val requestBuilder: Request.Builder =
            Request.Builder().url(httpUrlBuilder.build())
                .headers(requestProperty.toHeaders())
                .post(progressRequestBody)
        val okHttpRequest = requestBuilder.build()

        // newBuilder shares the connection pool and dispatcher with the shared client, while the
        // timeouts and gzip set below stay local to this call.
        val okHttpClientBuilder = okHttpClient.newBuilder()
        applyTimeouts(okHttpClientBuilder, request.timeoutMillis)
        addGzipInterceptor(okHttpClientBuilder, request.gzip)
        // The Call is returned so the caller can cancel it; the enqueued callbacks run on OkHttp's
        // dispatcher threads.
        val networkCallback = okHttpClientBuilder.build().newCall(okHttpRequest)
        networkCallback.enqueue(object : Callback {
            override fun onFailure(
                call: Call,
                e: IOException
            ) {
                AdobeLogger.log(Level.ERROR,TAG,e.message, null)
                val response = createErrorResponse(okHttpRequest, e)
                // Unlike NetworkCallback, this failure path sets isError explicitly as well as
                // storing the exception.
                response.isError = true
                callback.invoke(response)
            }

            override fun onResponse(
                call: Call,
                response: Response
            ) {
                response.use {
                    val cloudResponse = AdobeNetworkHttpResponse()
                    cloudResponse.statusCode = response.code
                    cloudResponse.url = response.request.url.toString()
                    cloudResponse.headers = response.headers.toMultimap()
                    response.body?.use { body ->
                        cloudResponse.body = toByteBuffer(body)
                        parseMultipartResponse(body)
                    }
                    callback.invoke(cloudResponse)
                }
            }
        })
        return networkCallback
    }


    /**
     * Sends a caller-built body with upload progress. PUT and DELETE keep their method and every
     * other method is sent as POST. The body length is read before sending and is -1 when unknown.
     */
    fun makeUploadRequest(
        request: AdobeNetworkHttpRequest,
        httpRequestBody: RequestBody,
        progressListener: NetworkUploadProgressListener?,
        callback: (response: AdobeNetworkHttpResponse) -> Unit
    ): Call {
        val contentLength = httpRequestBody.contentLength()
        val httpUrlBuilder =
            request.url.toHttpUrlOrNull()!!.newBuilder()
        // addQueryParameter changes the builder in place, so ignoring its return value still keeps
        // each parameter.
        if (request.params != null) {
            request.params?.forEach { (key, value) ->
                httpUrlBuilder.addQueryParameter(key, value)
            }
        }
        val progressRequestBody =
            ProgressAwareRequestBody(
                httpRequestBody,
                progressListener
            )

        val requestBuilder: Request.Builder =
            Request.Builder().url(httpUrlBuilder.build())
                .headers(request.requestProperties.toHeaders())
        when (request.method) {
            AdobeNetworkHttpRequestMethodPUT -> {
                requestBuilder.method("PUT", progressRequestBody)
            }
            AdobeNetworkHttpRequestMethodDELETE -> {
                requestBuilder.method("DELETE", progressRequestBody)
            }
            else -> {
                requestBuilder.post(progressRequestBody)
            }
        }
        val okHttpRequest = requestBuilder.build()
        val okHttpClient1 = okHttpClient
        val okHttpClientBuilder = okHttpClient1.newBuilder()
        applyTimeouts(okHttpClientBuilder, request.timeoutMillis)
        addGzipInterceptor(okHttpClientBuilder, request.gzip)
        val networkCallback = okHttpClientBuilder.build().newCall(okHttpRequest)
        networkCallback.enqueue(object : Callback {
            override fun onFailure(
                call: Call,
                e: IOException
            ) {
                AdobeLogger.log(Level.ERROR,TAG,e.message, null)
                val response = createErrorResponse(okHttpRequest, e)
                callback.invoke(response)
            }

            override fun onResponse(
                call: Call,
                response: Response
            ) {
                response.use {
                    val cloudResponse = AdobeNetworkHttpResponse()
                    cloudResponse.statusCode = response.code
                    cloudResponse.url = response.request.url.toString()
                    cloudResponse.headers = response.headers.toMultimap()
                    // Records the request body length, not the response length; toInt truncates
                    // values above Int.MAX_VALUE.
                    cloudResponse.contentLength = contentLength.toInt()
                    response.body?.use { body ->
                        cloudResponse.body = toByteBuffer(body)
                        parseMultipartResponse(body)
                    }
                    callback.invoke(cloudResponse)
                }
            }
        })
        return networkCallback
    }

    /**
     * Streams a 200 body into filePath and reports the byte count as size. For any other status
     * the body is kept in memory only when the response is unsuccessful. A 206, for example, is
     * successful but not 200, so its body is neither written nor kept.
     */
    class DownloadCallback(
        private val callback: (response: AdobeNetworkHttpResponse) -> Unit,
        private val request: Request,
        private val filePath: String
    ) : Callback {
        override fun onFailure(
            call: Call,
            e: IOException
        ) {
            AdobeLogger.log(Level.ERROR,TAG,e.message, null)
            val response = createErrorResponse(request, e)
            callback.invoke(response)
        }

        override fun onResponse(
            call: Call,
            response: Response
        ) {
            response.use {
                val statusCode: Int = response.code
                val cloudResponse = AdobeNetworkHttpResponse()
                cloudResponse.statusCode = statusCode
                cloudResponse.url = response.request.url.toString()
                cloudResponse.headers = response.headers.toMultimap()
                var body: ResponseBody? = response.body
                try {
                    if (statusCode == HttpURLConnection.HTTP_OK) {
                        // With a null body the file is still created and truncated by the sink
                        // below, and size becomes 0.
                        body?.source().use { bufferedSource ->
                            val file = File(filePath)
                            if (!file.exists()) {
                                AdobeNetworkFileUtils.createFile(filePath)
                            }
                            // Okio's File.sink overwrites the file rather than appending, so an
                            // existing file is replaced.
                            file.sink().buffer().use { bufferedSink ->
                                cloudResponse.size = bufferedSource?.let {
                                    // writeAll returns the number of bytes copied; toInt truncates
                                    // counts beyond 2 GiB.
                                    bufferedSink.writeAll(
                                        it
                                    )
                                }?.toInt() ?: 0
                            }
                        }
                    } else {
                        if (!response.isSuccessful) {
                            if (body != null) {
                                body.use {
                                    cloudResponse.body =
                                        toByteBuffer(it)
                                }
                            }
                        }
                    }
                } catch (e: IOException) {
                    val exceptionStr = e.message ?: ""
                    // Running out of space is detected from the exception text; the partial file
                    // is deleted and the out-of-space flag is set. Other IOExceptions only set
                    // isError and leave any partial file in place. Either way the callback below
                    // still runs with the status and headers already filled in.
                    if (exceptionStr.contains("No space left on device")) {
                        val file = File(filePath)
                        if (file.exists()) {
                            file.delete()
                        }
                        cloudResponse.setOutOfSpace(true)
                        AdobeLogger.log(Level.ERROR,TAG,"No space left on device", e)
                    } else {
                        cloudResponse.isError = true
                    }
                }
                callback.invoke(cloudResponse)
            }
        }
    }
}
