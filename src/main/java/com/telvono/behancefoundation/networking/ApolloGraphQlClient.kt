/*
 * Builds the single Apollo GraphQL client over one OkHttp setup that adds auth, locale and app
 * headers to every request, plus an Origin header for requests to the production WebSocket host.
 * initialize() builds the HTTP endpoint from the base URL, a v3/graphql path and the session
 * client_id. It pairs that endpoint with a graphql-ws subscription transport whose connection
 * payload carries a bearer token while a user is logged in. If building throws, it logs the error
 * to analytics, sets isInitialized to false and builds a simpler client on the same URL. Calling
 * initialize() again replaces client.
 */
package com.telvono.behancefoundation.networking

import android.net.Uri
import androidx.core.net.toUri
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.http.DefaultHttpEngine
import com.apollographql.apollo3.network.http.HttpNetworkTransport
import com.apollographql.apollo3.network.ws.DefaultWebSocketEngine
import com.apollographql.apollo3.network.ws.GraphQLWsProtocol
import com.apollographql.apollo3.network.ws.WebSocketNetworkTransport
import com.telvono.behancefoundation.BehanceFoundation
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.analytics.AnalyticsErrorType
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel
import com.telvono.behancefoundation.networking.interceptors.AuthenticationInterceptor
import com.telvono.behancefoundation.networking.interceptors.BehanceAppHeadersInterceptor
import com.telvono.behancefoundation.networking.interceptors.LocaleInterceptor
import com.telvono.behancefoundation.utils.BehanceFoundationAppConstants
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * Singleton client for Apollo GraphQL operations.
 * Configure authentication headers in AuthenticationInterceptor.
 *
 * Supports both HTTP+WebSocket transport and HTTP-only fallback.
 */
object ApolloGraphQlClient {
    /**
     * Stays unassigned until initialize() runs, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var client: ApolloClient

    /**
     * Volatile so that a value written in initialize() on one thread is seen by readers on other
     * threads; initialize() writes true after the full build and false in the fallback.
     */
    @Volatile
    var isInitialized: Boolean = true

    /**
     * Initialize the Apollo client with WebSocket support.
     * Always initializes the client - falls back to HTTP-only if WebSocket fails.
     * Uses the AuthenticationInterceptor in the OkHttpClient so every request
     * gets auth headers automatically (no need to pass tokens manually).
     */
    fun initialize() {
        // Both branches build from this one builder, so the HTTP and WebSocket engines, and the
        // fallback client, all get the same interceptors.
        val okHttpClientBuilder = OkHttpClient.Builder()
        // OkHttp runs application interceptors in the order they are added, so auth headers are
        // set before the locale and app headers.
        okHttpClientBuilder.addInterceptor(AuthenticationInterceptor())
        okHttpClientBuilder.addInterceptor(LocaleInterceptor())
        okHttpClientBuilder.addInterceptor(BehanceAppHeadersInterceptor())
        // OkHttp sends a ping frame every 9 minutes on each WebSocket that this client opens.
        okHttpClientBuilder.pingInterval(9, TimeUnit.MINUTES)
        okHttpClientBuilder.addInterceptor { chain ->
            val request = chain.request()

            // Only requests whose host is exactly the production WebSocket host get the Origin
            // header, and header() replaces any Origin already set; every other request passes
            // through unchanged.
            val finalRequest = if (request.url.host == "ws.behance.net") {
                request.newBuilder()
                    .header("Origin", "https://www.behance.net")
                    .build()
            } else {
                request
            }

            chain.proceed(finalRequest)
        }
        // Only PRODUCTION picks the production socket host; every other environment, EPHEMERAL
        // included, uses the stage socket host.
        val wsUrl = (if(BehanceFoundationAppConstants.environment == BehanceFoundationAppConstants.Environment.PRODUCTION) "wss://ws.behance.net" else "wss://ws.s2stagehance.com")
            .toUri().buildUpon().build().toString()

        try {
            // Try to build with WebSocket support
            val okHttpClient = okHttpClientBuilder.build()
            // The whole base URL goes in as the encoded path, and each append adds a slash first,
            // so a base X becomes X/v3/graphql?client_id=token, with the token query-encoded.
            var apiUrl = Uri.Builder()
            apiUrl.encodedPath(WebServiceUtility.getBaseUrl())
            apiUrl.appendEncodedPath("v3")
            apiUrl.appendEncodedPath("graphql")
            apiUrl.appendQueryParameter("client_id", BehanceFoundation.sessionToken)
            // Queries and mutations travel over HTTP and subscriptions over the WebSocket, and
            // both engines use the same okHttpClient.
            client = ApolloClient.Builder()
                .networkTransport(
                    HttpNetworkTransport.Builder()
                        .serverUrl(apiUrl.build().toString())
                        .httpEngine(DefaultHttpEngine(okHttpClient))
                        .build())
                .subscriptionNetworkTransport(
                    WebSocketNetworkTransport.Builder()
                        .serverUrl(wsUrl)
                        .idleTimeoutMillis(600_000) // 10 minutes
                        .protocol(GraphQLWsProtocol.Factory(connectionPayload = {
                            buildMap {
                                // This lambda runs when the socket sends its connection payload,
                                // so it reads whatever token is current then; a logged-out user or
                                // a null token sends an empty map.
                                if (BehanceUserManager.instance.isLoggedIn()) {
                                    val accessToken = BehanceUserManager.instance.getAccessToken()
                                    if (accessToken != null) {
                                        put("Authorization", "Bearer $accessToken")
                                    }
                                }
                            }
                        }))
                        .webSocketEngine(DefaultWebSocketEngine(okHttpClient))
                        .build()
                )
                .build()

            // Reached only when every builder call above returned without throwing.
            isInitialized = true

        } catch (e: Exception) {
            // WebSocket initialization failed - fall back to HTTP-only
            BehanceFoundation.analytics.logError(
                errorType = AnalyticsErrorType.APOLLO_WEBSOCKET_INITIALIZATION_ERROR,
                exceptionMsg = e.message ?: "Error during WebSocket initialization",
                params = hashMapOf(
                    "exception_type" to e.javaClass.simpleName,
                    "ws_url" to wsUrl,
                    "stack_trace" to e.stackTraceToString()
                ),
                errorLevel = BehanceLoggerLevel.ERROR
            )

            // Fallback to basic HTTP-only client
            val okHttpClient = okHttpClientBuilder.build()
            var apiUrl = Uri.Builder()
            apiUrl.encodedPath(WebServiceUtility.getBaseUrl())
            apiUrl.appendEncodedPath("v3")
            apiUrl.appendEncodedPath("graphql")
            apiUrl.appendQueryParameter("client_id", BehanceFoundation.sessionToken)
            // false marks that the client came from the fallback path rather than the explicit
            // WebSocket transport setup.
            isInitialized = false

            // Uses the builder shortcuts instead of explicit transports, so no GraphQLWsProtocol
            // or connection payload is configured here.
            client = ApolloClient.Builder()
                .serverUrl(apiUrl.build().toString())
                .httpEngine(DefaultHttpEngine(okHttpClient))
                .webSocketEngine(DefaultWebSocketEngine(okHttpClient))
                .build()
        }
    }
}
