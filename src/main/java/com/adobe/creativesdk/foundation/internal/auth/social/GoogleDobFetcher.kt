package com.adobe.creativesdk.foundation.internal.auth.social

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEventParams
import com.adobe.creativesdk.foundation.internal.analytics.AdobeAnalyticsETSAuthEvent
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger
import com.adobe.creativesdk.foundation.internal.utils.logging.Level
import com.google.android.gms.auth.api.identity.AuthorizationRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.common.api.Scope
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Fetches the user's date of birth from the Google People API.
 *
 * Fail-open: the whole flow is capped at [OVERALL_TIMEOUT_MS]; on timeout or any failure,
 * [fetchDob]'s callback is invoked with null. Every terminal path delivers at most once
 * via an [AtomicBoolean] guard.
 */
object GoogleDobFetcher {
    /** Callback delivering the result; invoked at most once per [fetchDob] call. */
    fun interface DobCallback {
        /** @param result date string ("yyyy-MM-dd") or null */
        fun onResult(result: String?)
    }

    /**
     * Parses a People API JSON response body and extracts a single date ("yyyy-MM-dd")
     * from the `birthdays` array.
     *
     * Source-priority rules:
     * - The first entry whose metadata has `primary=true` AND `source.type == "PROFILE"`
     *   is chosen and scanning stops.
     * - Otherwise the first non-null entry (by array order) is chosen.
     * - The chosen entry must have a `date` object with year > 0, month in 1..12 and
     *   day in 1..31.
     *
     * Any error is caught and results in null.
     *
     * @param body raw People API JSON response body
     * @return string "yyyy-MM-dd", or null on any failure
     */
    private fun parseBirthday(body: String): String? {
        return try {
            val root = JSONObject(body)
            val birthdays = root.optJSONArray("birthdays") ?: return null
            if (birthdays.length() == 0) return null

            var primaryEntry: JSONObject? = null
            var firstValidEntry: JSONObject? = null

            for (i in 0 until birthdays.length()) {
                // Non-object elements are skipped and can never be chosen.
                val entry = birthdays.optJSONObject(i) ?: continue

                val metadata = entry.optJSONObject("metadata")
                // metadata may be null, making this a Boolean?. Comparing with true treats null as
                // not primary.
                val isPrimary = metadata?.optBoolean("primary", false) == true
                val sourceType = metadata?.optJSONObject("source")?.optString("type")
                // sourceType is null when metadata or source is missing, and optString gives ""
                // for a missing type. Neither equals "PROFILE".
                val isProfileSource = sourceType == "PROFILE"

                if (isPrimary && isProfileSource && primaryEntry == null) {
                    primaryEntry = entry
                    // Early out: primary=true + PROFILE source wins, no further scanning needed
                    break
                }

                // Remember the first entry as the fallback
                if (firstValidEntry == null) {
                    // Only the first object entry is kept, whether or not it has a usable date.
                    firstValidEntry = entry
                }
            }

            val chosen = primaryEntry ?: firstValidEntry ?: return null
            // Only the chosen entry is checked. If its date is missing or bad, the result is null
            // without trying other entries.
            val dateObj = chosen.optJSONObject("date") ?: return null

            // Missing fields default to -1, which fails the range check below.
            val year = dateObj.optInt("year", -1)
            val month = dateObj.optInt("month", -1)
            val day = dateObj.optInt("day", -1)

            // Date validation
            if (year <= 0 || month !in 1..12 || day !in 1..31) return null

            // Zero-padded ISO form: year 1990, month 7, day 4 gives "1990-07-04". Days are not
            // checked against the month, so 1990-02-31 passes.
            String.format(Locale.US, "%04d-%02d-%02d", year, month, day)
        } catch (t: Throwable) {
            // Only the exception class name is logged, never the body.
            AdobeLogger.log(Level.DEBUG, "GoogleDobFetcher", "People API parse error: ${t.javaClass.simpleName}", null)
            null
        }
    }

    /**
     * Fetches the user's date of birth from the Google People API.
     *
     * Flow:
     * 1. Request the birthday scope through [Identity.getAuthorizationClient]. If the result
     *    needs a resolution, or has no access token, the callback gets null.
     * 2. Call People API `/v1/people/me?personFields=birthdays` and parse the birthday.
     *
     * The callback is invoked at most once, on the main thread, with either a "yyyy-MM-dd"
     * string or null. Each terminal outcome is reported to analytics.
     *
     * @param context used to call Identity.getAuthorizationClient
     * @param callback receives the DOB string or null
     */
    internal fun fetchDob(
        context: Context,
        callback: DobCallback,
    ) {
        val main = Handler(Looper.getMainLooper())
        // Shared by the timeout and the normal path. Whichever calls deliver first wins, and every
        // later call does nothing.
        val delivered = AtomicBoolean(false)

        /** Delivers the terminal result at most once: tracks the outcome, then posts the callback. */
        fun deliver(
            dob: String?,
            logMsg: String,
        ) {
            if (delivered.compareAndSet(false, true)) {
                // Runs on whichever thread won the guard, which may be an OkHttp thread.
                trackOutcome(logMsg)
                // OkHttp callbacks arrive on its own threads, so the result is always posted to
                // the main looper.
                main.post { callback.onResult(dob) }
            }
        }

        // Hard overall timeout — unblocks the callback with null
        main.postDelayed({ deliver(null, "Failure : DOB fetch timed out") }, OVERALL_TIMEOUT_MS)

        // The timeout above is posted before this starts and is never removed. After a normal
        // delivery it still fires, but the guard drops it.
        getShortLivedAccessToken(context) { token, error ->
            if (token == null) {
                deliver(null, error ?: "Failure : Unknown")
            } else {
                callPeopleApi(token) { dob, apiError ->
                    if (dob != null) {
                        deliver(dob, "Success")
                    } else {
                        deliver(null, apiError ?: "Failure : Unknown")
                    }
                }
            }
        }
    }

    /** Requests the birthday scope and reports either the access token or a failure message. */
    private fun getShortLivedAccessToken(
        context: Context,
        onResult: (String?, String?) -> Unit,
    ) {
        try {
            val request =
                AuthorizationRequest
                    .Builder()
                    .setRequestedScopes(listOf(Scope(BIRTHDAY_READ_SCOPE)))
                    .build()
            Identity.getAuthorizationClient(context).authorize(request).addOnSuccessListener { result ->
                // A pending resolution means the scope is not granted yet
                if (result.hasResolution()) {
                    onResult(null, "Failure : Add scope grant error")
                } else {
                    val token = result.accessToken
                    // An empty token is treated the same as a missing one.
                    if (!token.isNullOrEmpty()) {
                        onResult(token, null)
                    } else {
                        onResult(null, "Failure : Missing access token")
                    }
                }
            }.addOnFailureListener { t ->
                AdobeLogger.log(Level.DEBUG, "GoogleDobFetcher", "AuthorizationClient failed: ${t.javaClass.simpleName}", null)
                // The exception is only logged; the caller sees "Failure : Unknown".
                onResult(null, "Failure : Unknown")
            }
        } catch (t: Throwable) {
            AdobeLogger.log(Level.DEBUG, "GoogleDobFetcher", "AuthorizationClient threw: ${t.javaClass.simpleName}", null)
            onResult(null, "Failure : Unknown")
        }
    }

    /** Calls the People API on an OkHttp background thread and reports the parsed birthday or a failure message. */
    private fun callPeopleApi(
        token: String,
        onResult: (String?, String?) -> Unit,
    ) {
        // A new client is built per call. Connect and read are each capped at 5 s, so the 10 s
        // overall timer can fire first when both run long.
        val client =
            OkHttpClient
                .Builder()
                .connectTimeout(HTTP_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(HTTP_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build()
        val request =
            Request
                .Builder()
                .url(PEOPLE_API_URL)
                .addHeader("Authorization", "Bearer $token")
                .get()
                .build()
        // This catch covers only building and enqueuing the call. Exceptions thrown inside the
        // callbacks are not caught here.
        try {
            client.newCall(request).enqueue(
                object : Callback {
                    override fun onFailure(
                        call: Call,
                        e: IOException,
                    ) {
                        AdobeLogger.log(Level.DEBUG, "GoogleDobFetcher", "People API failure: ${e.javaClass.simpleName}", null)
                        onResult(null, "Failure : People API network error")
                    }

                    override fun onResponse(
                        call: Call,
                        response: Response,
                    ) {
                        // Close the response on all code paths
                        response.use {
                            // The early returns leave use, which still closes the response.
                            if (!response.isSuccessful) {
                                AdobeLogger.log(Level.DEBUG, "GoogleDobFetcher", "People API non-2xx: ${response.code}", null)
                                onResult(null, "Failure : People API HTTP error")
                                return
                            }

                            // string() reads the whole body into memory. A null or empty body is
                            // reported the same as a non-2xx status.
                            val rawBody = response.body?.string()
                            if (rawBody.isNullOrEmpty()) {
                                onResult(null, "Failure : People API HTTP error")
                                return
                            }

                            val isoBirthday = parseBirthday(rawBody)
                            if (isoBirthday != null) {
                                onResult(isoBirthday, null)
                            } else {
                                onResult(null, "Failure : DOB unavailable")
                            }
                        }
                    }
                },
            )
        } catch (t: Throwable) {
            AdobeLogger.log(Level.DEBUG, "GoogleDobFetcher", "People API threw: ${t.javaClass.simpleName}", null)
            onResult(null, "Failure : Unknown")
        }
    }

    /** Sends the terminal outcome to analytics; failures are ignored. */
    fun trackOutcome(description: String) {
        try {
            val event = AdobeAnalyticsETSAuthEvent(AdobeAnalyticsEventParams.Type.AdobeEventTypeAppProfile.value)
            event.addEventParam(AdobeAnalyticsEventParams.Core.AdobeEventPropertySubType.value, "Google DOB pre-fill")
            event.addEventParam(AdobeAnalyticsEventParams.Core.ADOBE_EVENT_PROPERTY_DESCRIPTION.value, description)
            event.sendEvent()
        } catch (ignored: Exception) {
            // analytics must never affect the DOB-fetch outcome
        }
    }

    private const val BIRTHDAY_READ_SCOPE =
        "https://www.googleapis.com/auth/user.birthday.read"
    private const val PEOPLE_API_URL =
        "https://people.googleapis.com/v1/people/me?personFields=birthdays"

    /**
     * Hard-cap of the entire DOB-fetch flow.
     * On expiry, the callback is invoked with null.
     */
    private const val OVERALL_TIMEOUT_MS = 10_000L

    /** OkHttp connect and read timeout for the People API request. */
    private const val HTTP_TIMEOUT_SECONDS = 5L
}
