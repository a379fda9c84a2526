package com.telvono.behancefoundation.networking

import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIMSEnvironment
import java.io.Reader
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Response
import com.telvono.behancefoundation.BehanceFoundation
import com.telvono.behancefoundation.utils.BehanceFoundationAppConstants
import com.telvono.sdk.BehanceSDK

/**
 * Helper class to deal with retrofit endpoints such as structure to request endpoints
 */
class WebServiceUtility {

    companion object {
        private var cachedBaseUrl: String? = null

        /**
         * Has a leading slash and no trailing one, so it is appended directly after getBaseUrl().
         */
        const val API_VERSION_2 = "/v2"

        /**
         * Returns the cached value when one is set, then the URL of the EPHEMERAL environment
         * when that one is chosen. Otherwise only the IMS StageUS environment gets the stage
         * host; every other environment gets production.
         */
        @JvmStatic
        fun getBaseUrl() : String {
            var baseUrl = cachedBaseUrl
            if(baseUrl != null) {
                return baseUrl
            }
            val environment = BehanceFoundationAppConstants.environment
            if (environment == BehanceFoundationAppConstants.Environment.EPHEMERAL) {
                environment.url?.let { return it.trimEnd('/') }
            }
            baseUrl = if(BehanceSDK.getImsEnvironment() == AdobeAuthIMSEnvironment.AdobeAuthIMSEnvironmentStageUS) {
                "https://cc-api-behance-stage.adobe.io"
            } else {
                "https://cc-api-behance.adobe.io"
            }
            return baseUrl
        }

        /**
         * Same environment rule as getBaseUrl(): stage only for IMS StageUS.
         */
        /** The base URL of the v2 REST API. */
        @JvmStatic
        fun baseApiUrlV2(): String = getBaseUrl() + API_VERSION_2

        /** The base URL of the REST API: the v2 one. */
        @JvmStatic
        fun baseApiUrl(): String = baseApiUrlV2()

        /** The segments, each after a slash, to append to baseApiUrl(): pathConcat("onboarding") is "/onboarding". */
        @JvmStatic
        fun pathConcat(vararg segments: String): String = segments.joinToString("") { "/$it" }

        /** The v2 path of the segments, to append straight after getBaseUrl(): pathFor("project", "editor") is "/v2/project/editor". */
        @JvmStatic
        fun pathFor(vararg segments: String): String = API_VERSION_2 + segments.joinToString("") { "/$it" }

        /** The full URL of a v2 call, with the client id that the API asks of the app's own calls. */
        @JvmStatic
        fun resolveUrl(url: String): String =
            url.toHttpUrl().newBuilder().addQueryParameter("client_id", BehanceFoundation.sessionToken).build().toString()

        /** The response body as a character stream, or null when the response has no body. */
        @JvmStatic
        fun charStreamReader(response: Response): Reader? = response.body?.charStream()

        @JvmStatic
        fun getDomain(): String {
            if (BehanceSDK.getImsEnvironment() == AdobeAuthIMSEnvironment.AdobeAuthIMSEnvironmentStageUS) {
                return "net.s2stagehance.com"
            }
            return "behance.net"
        }
    }

}
