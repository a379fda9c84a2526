package com.adobe.creativesdk.foundation.internal.network.interceptors

import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEventParams
import com.adobe.creativesdk.foundation.internal.network.util.NetworkCircuitBreakerProvider
import com.adobe.creativesdk.foundation.internal.network.util.logNetworkEvent
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger
import com.adobe.creativesdk.foundation.internal.utils.logging.Level
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.apache.commons.lang3.concurrent.EventCountCircuitBreaker

/**
 * A [Interceptor] implementation for adding a circuitbreaker mechanism to outgoing HTTP requests.
 */
internal class AdobeCircuitBreakerInterceptor : Interceptor {

    private val tag = AdobeCircuitBreakerInterceptor::class.java.simpleName

    private companion object

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        //Circuit breaker is tripped for different services separately
        val host = request.url.host

        //Get the circuit breaker of this host from the Provider, creating it on first use
        //(5 events per minute for both opening and closing)
        val provider = NetworkCircuitBreakerProvider.getInstance()
        // The map is read without the lock first, then read again under the provider's lock. This
        // way two threads seeing a new host at once still share one breaker.
        val circuitBreaker = provider.circuitBreakers[host] ?: synchronized(provider) {
            provider.circuitBreakers[host]
                ?: EventCountCircuitBreaker(5, 1L, TimeUnit.MINUTES, 5, 1L, TimeUnit.MINUTES).also {
                    provider.circuitBreakers[host] = it
                }
        }
        // Passing 0 records no event and only asks whether the breaker is closed, so denied
        // requests never count as failures. When it is open, chain.proceed is skipped and the
        // caller gets a synthetic 450 response instead.
        if(!circuitBreaker.incrementAndCheckState(0)){

            // If circuit breaker is open for the domain, return a denied response without making the actual call
            AdobeLogger.log(Level.ERROR, tag, "CB_OPEN: CB is open when making a network call to [${request.method}] ${request.url}", null)

            // Log to the telemetry
            logNetworkEvent(AdobeAnalyticsEventParams.Type.ADOBE_EVENT_TYPE_CIRCUIT_BREAKER_ERROR, "cb_open", "CB is open when making a network call to [${request.method}] ${request.url}")

            // Returning a internal 450 response code in this case
            return Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(450)
                .message("Connection Internally Denied by Circuit Breaker")
                .body("{\"message\":\"Connection Internally Denied by Circuit Breaker\"}".toResponseBody(null))
                .build()
        }

        //If circuit breaker is closed, proceed to make the network call
        val response = chain.proceed(request)

        //After getting the response back, if it's 5xx record the failure with the circuit breaker
        if (response.code in 500..599 && response.code !=507) {
            // Only 5xx codes other than 507 count as failures. 4xx responses and exceptions thrown
            // by proceed are never recorded. This response is still returned as is; only later
            // requests to the host can be denied.
            circuitBreaker.incrementAndCheckState(1)
        }
        return response
    }


}
