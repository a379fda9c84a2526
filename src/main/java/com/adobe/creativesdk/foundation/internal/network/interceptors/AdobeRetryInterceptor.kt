package com.adobe.creativesdk.foundation.internal.network.interceptors

import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger
import com.adobe.creativesdk.foundation.internal.utils.logging.Level
import java.io.IOException
import kotlin.math.pow
import okhttp3.Interceptor
import okhttp3.Response

/**
 * A [Interceptor] implementation for adding `retry on failure` mechanism to outgoing
 * HTTP requests.
 */
internal class AdobeRetryInterceptor : Interceptor {

    private companion object

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = chain.proceed(request)

        var retryForState = true
        var retryCount = 0

        //retry the request for 5xx errors assuming it is a transitory issue
        while (response.code in 500..599 && response.code !=507 && retryForState && retryCount < 3) {
            try {
                Thread.sleep((1000.0 * 2.0.pow(retryCount.toDouble())).toLong())
                retryCount++
                response.close()
                response = chain.proceed(request)
            }catch (e: InterruptedException){
                AdobeLogger.log(Level.ERROR, "AdobeRetryInterceptor", e.message, null)
                Thread.currentThread().interrupt()
                // After an interrupt, or when the chain refuses another call, retries stop and the
                // last 5xx response is returned.
                retryForState = false
            }catch (ise: IllegalStateException){
                AdobeLogger.log(Level.ERROR, "AdobeRetryInterceptor", "Cannot retry this request: ${ise.message}", null)
                retryForState = false
            }
        }

        // return intermediate response for any other error codes or completed retries
        return response
    }

}
