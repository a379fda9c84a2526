/*
 * Handles log and analytics requests given as JSON. log writes a message to the platform logging
 * service at a level chosen from an integer. dunamis sends an analytics event only while an ingest
 * session exists and usage-data consent is on, and it attaches an ECID. Once an ECID is cached it
 * is reused; until then, each event asks Identity for one through LogResultCallback.
 */
package com.adobe.dgp

import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEventParams
import com.adobe.creativesdk.foundation.internal.analytics.AdobeAnalyticsETSEvent
import com.adobe.creativesdk.foundation.internal.analytics.AdobeAnalyticsETSSession
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthKeychain
import com.adobe.marketing.mobile.edge.identity.Identity
import com.adobe.marketing.mobile.services.Log
import com.adobe.marketing.mobile.services.ServiceProvider
import org.json.JSONObject

class DGPLog {
    companion object {
        private const val TAG = "DGPLog"

        /**
         * Volatile so that a value cached on one thread is seen by other threads; until it is set,
         * concurrent events may each request the ECID.
         */
        @Volatile
        private var cachedECID: String? = null

        private fun checkDataUsageConsent(): Boolean {
            val keychain = AdobeAuthKeychain.sharedKeychain
            return keychain.getBoolean(AdobeAuthKeychain.SEND_USAGE_DATA)
        }

        private fun checkIngestSessionActive(): Boolean {
            return AdobeAnalyticsETSSession.getCurrentSession() != null
        }

        private fun sendDunamisEvent(data: JSONObject, ecid: String?) {
            // The request's keys are put after these fixed properties, so a request key with the
            // same name replaces the fixed value.
            val eventType = data.optString("event.type", "info")
            val eventBuilder = AdobeAnalyticsETSEvent(eventType)

            eventBuilder.properties.put("project", "gesdk-ps-win-service")
            val propertyCategory =
                AdobeAnalyticsEventParams.Core.AdobeEventPropertyCategory
                    .getValue()

            eventBuilder.properties.put(propertyCategory, "Mobile")
            eventBuilder.properties.put("event.subcategory", "mau")

            if (!ecid.isNullOrEmpty()) {
                eventBuilder.properties.put("event.mcid_guid", ecid)
            }
            val keys = data.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val value = data.opt(key)
                // opt returns null only for absent keys; a JSON null arrives as JSONObject.NULL
                // and is stored as the text null.
                if (value != null) {
                    eventBuilder.properties.put(key, value.toString())
                }
            }
            eventBuilder.sendEvent()
        }

        private fun submitToDunamis(data: JSONObject) {
            val ecid = cachedECID
            if (ecid != null) {
                sendDunamisEvent(data, ecid)
            } else {
                Identity.getExperienceCloudId(LogResultCallback(data))
            }
        }

        /** Keeps the ECID that the experience platform answered and sends the waiting event with it. */
        fun storeEcidAndSend(ecid: String?, data: JSONObject) {
            // Caches even a null ECID, in which case later events look it up again.
            cachedECID = ecid
            sendDunamisEvent(data, ecid)
        }

        /**
         * Always returns an empty JSON object; skipped sends and exceptions are only logged, never
         * reported to the caller.
         */
        fun dunamis(data: JSONObject): JSONObject {
            try {
                if (!checkIngestSessionActive()) {
                    Log.debug("DGPServices", TAG, "Dunamis not active, skipping event")
                    return JSONObject()
                }
                if (!checkDataUsageConsent()) {
                    Log.debug("DGPServices", TAG, "No analytics consent, skipping Dunamis event")
                    return JSONObject()
                }
                submitToDunamis(data)
            } catch (e: Exception) {
                Log.error("DGPServices", TAG, "Error submitting to Dunamis: $e")
            }
            return JSONObject()
        }

        fun log(data: JSONObject): JSONObject {
            // getString and getInt throw if message, key or level is missing, and unlike dunamis,
            // log does not catch the error.
            val message = data.getString("message")
            val owner = data.getString("key")
            val level = data.getInt("level")

            val log = ServiceProvider.getInstance().loggingService

            // Level 0 or 1 logs an error, 2 a warning, 3 or 4 debug and 5 trace; any other value,
            // such as -1 or 6, falls back to debug.
            when (level) {
                0, 1 -> log.error(owner, message)
                2 -> log.warning(owner, message)
                3, 4 -> log.debug(owner, message)
                5 -> log.trace(owner, message)
                else -> log.debug(owner, message)
            }
            return JSONObject()
        }
    }
}
