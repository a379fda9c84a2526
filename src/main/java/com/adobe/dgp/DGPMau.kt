/*
 * Builds and sends one MAU event per foreground entry, once isMauListenerRegistered has been set
 * by onMauListenerRegistered. onForeground and onMauListenerRegistered both go through
 * dispatchMau. It launches one wait job on mauScope that polls isCsdkInitialized for up to a
 * minute and then calls dispatchMauInternal; onBackground can cut that wait short and dispatch at
 * once. dispatchMauInternal reads the ECID from the identity shared state,
 * fetchOptionalPrerequisitesAndDispatch gathers privacy status and consents in parallel under a
 * five-second limit, and dispatchMauWithPrerequisites merges them with profile, licensing and
 * consent data into a JSON payload passed to JNI.Companion.call. csdkWaitJob and
 * shouldInterruptCsdkWait are shared between that job and the lifecycle callbacks and are written
 * under the instance lock.
 */
package com.adobe.dgp

import android.util.Log
import androidx.annotation.Keep
import androidx.core.app.NotificationManagerCompat
import com.adobe.creativesdk.foundation.adobeinternal.auth.AdobeUXAuthManagerRestricted
import com.adobe.creativesdk.foundation.adobeinternal.ngl.AdobeNextGenerationLicensingManager
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIdentityManagementService
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthKeychain
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthManager
import com.adobe.creativesdk.foundation.internal.common.AdobeCommonApplicationContextHolder
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.Extension
import com.adobe.marketing.mobile.ExtensionApi
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.MobilePrivacyStatus
import com.adobe.marketing.mobile.SharedStateResolution
import com.adobe.marketing.mobile.edge.consent.Consent
import com.adobe.marketing.mobile.growthsdk.internal.EntitlementUtils
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONArray
import org.json.JSONObject

/**
 * The init block registers each new instance as a lifecycle listener. onUnregistered undoes that
 * and cancels mauScope, so from then on no further wait or dispatch coroutine runs for this
 * instance.
 */
class DGPMau private constructor(extensionApi: ExtensionApi) : DGPAEPBridge(extensionApi), LifecycleListener {
    // Looked up on each use until CSDK is initialized; kept once obtained
    @Volatile
    private var cachedUxAuthManager: AdobeUXAuthManagerRestricted? = null
    /**
     * A thrown exception is logged and yields null without caching, so the next access retries the
     * lookup. Callers must treat null as "no signed-in profile available".
     */
    private val uxAuthManager: AdobeUXAuthManagerRestricted?
        get() = cachedUxAuthManager ?: try {
            if (isCsdkInitialized()) {
                AdobeUXAuthManagerRestricted.getSharedAuthManagerRestricted().also { cachedUxAuthManager = it }
            } else {
                Log.d(TAG, "CSDK not initialized, uxAuthManager will be null")
                null
            }
        } catch (e: Exception) {
            Log.w(TAG, "Failed to initialize uxAuthManager (CSDK may not be initialized)", e)
            null
        }
    /**
     * SupervisorJob keeps one failing child coroutine from cancelling its siblings or the scope.
     * Dispatchers.Default keeps the five-second polling delays and the dispatch work off the main
     * thread. The scope is cancelled only in onUnregistered.
     */
    private val mauScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * The one pending wait-then-dispatch job. dispatchMau replaces it, and onBackground or the
     * job's own finally block clears it. Every read and write happens under the instance lock.
     */
    @Volatile
    private var csdkWaitJob: Job? = null
    companion object {
        private const val TAG = "DGPMau"
        @JvmField
        val EXTENSION: Class<out Extension> = DGPMau::class.java
    }

    /**
     * Must stay paired with unregisterListener in onUnregistered, or the detector keeps calling a
     * torn-down instance.
     */
    init {
        LifecycleDetector.registerListener(this)
        Log.d(TAG, "DGPMau registered as lifecycle listener")
    }

    /**
     * The fields are vars because the parallel fetches assign privacyStatus and consents after
     * construction. ecid is set at creation, and the other two stay null when their fetch fails or
     * the timeout hits.
     */
    internal data class MauPrerequisites(
        var ecid: String? = null,
        var privacyStatus: MobilePrivacyStatus? = null,
        var consents: Map<String, Any>? = null
    )

    /**
     * Checks if push notifications are enabled for the app.
     */
    private fun arePushNotificationsEnabled(): Boolean {
        /**
         * Returns false both when notifications are off and when the state cannot be read, for
         * example when there is no application or the call throws. The payload therefore cannot
         * tell "off" from "unknown".
         */
        return try {
            val context = MobileCore.getApplication() ?: return false
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        } catch (e: Exception) {
            Log.w(TAG, "Failed to check push notification permission", e)
            false
        }
    }

    /**
     * Reduces two consent sources to true, false or null. When both are known they are ANDed. When
     * only one is known, it decides alone. When neither is known, the result is null. For example,
     * Edge "y" with OPT_OUT gives false, a missing collect value with OPT_IN gives true, and
     * UNKNOWN with no collect value gives null, which makes the caller leave out the
     * "configuration" object.
     */
    private fun calculateFunctionalConsent(
        privacyStatus: MobilePrivacyStatus?,
        edgeConsents: Map<String, Any>?
    ): Boolean? {
        // 1. Get Edge Consent state
        val edgeConsent = try {
            // Follows consents → collect → val through safe casts, so a missing key or a wrong
            // type ends in null rather than throwing. Only the exact strings "y" and "n" count as
            // known.
            val consents = edgeConsents?.get("consents") as? Map<*, *>
            val collect = consents?.get("collect") as? Map<*, *>
            val valStr = collect?.get("val") as? String
            when (valStr) {
                "y" -> true
                "n" -> false
                else -> null // Unknown
            }
        } catch (e: Exception) {
            Log.w(TAG, "Failed to parse Edge consent", e)
            null
        }

        // 2. Get Privacy Status state
        val privacyConsent = when (privacyStatus) {
            // UNKNOWN and a null status both fall to the else branch, meaning "no opinion".
            MobilePrivacyStatus.OPT_IN -> true
            MobilePrivacyStatus.OPT_OUT -> false
            else -> null // Unknown or not set
        }

        // 3. Combine
        if (edgeConsent == null && privacyConsent == null) return null

        return if (edgeConsent != null && privacyConsent != null) {
            edgeConsent && privacyConsent
        } else {
            edgeConsent ?: privacyConsent
        }
    }

    /**
     * Accepts every event with no condition.
     */
    override fun readyForEvent(event: Event): Boolean {
        return true
    }

    private fun dispatchMau() {
        // A foreground that arrives before registration is dropped here. onMauListenerRegistered
        // covers it by dispatching if the app is still in the foreground at registration.
        if (!isMauListenerRegistered) {
            Log.d(TAG, "MAU listener not registered, skipping dispatchMau")
            return
        }

        // Cancelling the previous job under the lock keeps at most one wait job alive. The
        // interrupt flag is reset before the launch so a stale interrupt from an earlier
        // onBackground cannot end the new wait early.
        synchronized(this) {
            csdkWaitJob?.cancel()
            shouldInterruptCsdkWait = false

            csdkWaitJob = mauScope.launch {
                try {
                    if (isCsdkInitialized()) {
                        Log.d(TAG, "CSDK already initialized")
                        dispatchMauInternal()
                    } else {
                        Log.d(TAG, "CSDK not initialized, waiting up to 1 minute...")
                        val startTime = System.currentTimeMillis()
                        val maxWaitTimeMs = 60_000L // 1 minute
                        val checkIntervalMs = 5_000L // Check every 5 seconds

                        // The condition is checked before each five-second delay. If CSDK becomes
                        // ready at 12 s, the checks at 0, 5 and 10 s fail and the one at about 15
                        // s passes, so dispatch happens at about 15 s. Checks continue through 55
                        // s, and the one at about 60 s ends the loop by time.
                        while (!isCsdkInitialized() &&
                               (System.currentTimeMillis() - startTime) < maxWaitTimeMs &&
                               !shouldInterruptCsdkWait) {
                            delay(checkIntervalMs)
                            Log.d(TAG, "Still waiting for CSDK initialization... (${(System.currentTimeMillis() - startTime) / 1000}s elapsed)")
                        }

                        // The flag is set only by onBackground, which also cancels this job. This
                        // branch handles the case where the flag is seen before the cancellation
                        // takes effect, and it skips dispatch because onBackground has already
                        // launched its own dispatchMauInternal, which prevents a double send.
                        if (!shouldInterruptCsdkWait) {
                            if (isCsdkInitialized()) {
                                Log.d(TAG, "CSDK initialized after waiting")
                            } else {
                                Log.w(TAG, "CSDK not initialized after 1 minute wait, proceeding anyway")
                            }
                            // After a timeout it sends anyway. dispatchMauWithPrerequisites then
                            // skips or defaults every CSDK-dependent field, such as the NGL data,
                            // the user profile and piip.
                            dispatchMauInternal()
                        } else {
                            Log.d(TAG, "CSDK wait interrupted, but onBackground will handle dispatch")
                        }
                    }
                } catch (e: CancellationException) {
                    Log.d(TAG, "CSDK wait job was cancelled (likely by onBackground)")
                    // Rethrowing keeps the coroutine in the cancelled state instead of letting it
                    // complete normally.
                    throw e // Re-throw to properly handle cancellation
                } finally {
                    // Runs on normal completion, failure and cancellation alike. It uses the same
                    // lock as dispatchMau and onBackground, and clears the reference only if it
                    // still points to this job.
                    synchronized(this@DGPMau) {
                        // Inside launch, coroutineContext[Job] is this job itself. A newer
                        // dispatchMau may already have replaced the reference, and clearing it
                        // here would lose the handle onBackground needs to cancel that newer wait.
                        if (csdkWaitJob === coroutineContext[Job]) {
                            csdkWaitJob = null
                        }
                    }
                }
            }
        }
    }

    private fun dispatchMauInternal() {
        Log.d(TAG, "Fetching ECID (required) for MAU event")
        try {
            // Reads the identity extension's XDM shared state without any barrier.
            // SharedStateResolution.ANY accepts the latest state whatever its status.
            val identitySharedState = api.getXDMSharedState("com.adobe.edge.identity", null, false, SharedStateResolution.ANY)

            // Follows value → identityMap → ECID → first entry → id through safe casts. Only the
            // first ECID in the list is used, and any shape mismatch yields null.
            val ecid = if (identitySharedState != null && identitySharedState.value != null) {
                try {
                    val identityData = identitySharedState.value as? Map<*, *>
                    val identityMap = identityData?.get("identityMap") as? Map<*, *>
                    val ecidList = identityMap?.get("ECID") as? List<*>
                    if (ecidList != null && ecidList.isNotEmpty()) {
                        val firstEcid = ecidList[0] as? Map<*, *>
                        firstEcid?.get("id") as? String
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    Log.w(TAG, "Failed to extract ECID from shared state", e)
                    null
                }
            } else {
                null
            }

            Log.d(TAG, "ECID from shared state")

            // There is no retry here. The next foreground entry starts the whole sequence again.
            if (ecid.isNullOrEmpty()) {
                Log.e(TAG, "Cannot dispatch MAU: ECID is null or empty. Ensure EdgeIdentity extension is registered and initialized.")
                return
            }

            // Fetch optional prerequisites in parallel with timeout
            fetchOptionalPrerequisitesAndDispatch(ecid)

        } catch (e: Exception) {
            Log.e(TAG, "Failed to get ECID from shared state", e)
        }
    }

    /**
     * Fetches optional prerequisites (Privacy Status, Consents) in parallel with a timeout.
     * Dispatches MAU after all prerequisites are fetched or timeout occurs.
     */
    private fun fetchOptionalPrerequisitesAndDispatch(ecid: String) {
        Log.d(TAG, "Fetching optional prerequisites (Privacy Status, Consents) in parallel")
        // This runs in its own coroutine, so dispatchMauInternal returns before the send and its
        // try block does not cover failures here. dispatchMauWithPrerequisites catches its own
        // exceptions.
        mauScope.launch {
            // If the pair of fetches takes longer than 5000 ms, the whole block is cancelled and
            // returns null. Even a fetch that already finished is then discarded, and the run
            // branch supplies prerequisites with the ECID only.
            val prerequisites = withTimeoutOrNull(5000) {
                val result = MauPrerequisites(ecid = ecid)

                // Launch parallel async operations with error handling per prerequisite
                val privacyStatusDeferred = async {
                    try {
                        val status = getPrivacyStatusSuspend()
                        Log.d(TAG, "Privacy status fetched: ${status ?: "null"}")
                        status
                    } catch (e: Exception) {
                        Log.e(TAG, "Failed to fetch privacy status", e)
                        null // Privacy status is optional, proceed without it
                    }
                }
                val consentsDeferred = async {
                    try {
                        val consents = getConsentsSuspend()
                        Log.d(TAG, "Consents fetched: ${consents ?: "null"}")
                        consents
                    } catch (e: Exception) {
                        Log.e(TAG, "Failed to fetch consents", e)
                        null // Consents are optional, proceed without them
                    }
                }

                // Wait for all prerequisites to complete
                result.privacyStatus = privacyStatusDeferred.await()
                result.consents = consentsDeferred.await()

                result
            } ?: run {
                Log.w(TAG, "Optional prerequisites timeout. Dispatching MAU with ECID only.")
                MauPrerequisites(ecid = ecid)
            }

            // Privacy Status Logic: Proceed with warning if null
            if (prerequisites.privacyStatus == null) {
                Log.w(TAG, "Privacy status is null, proceeding with MAU dispatch")
            }
            if (prerequisites.consents == null) {
                Log.w(TAG, "Consents are null, proceeding with MAU dispatch")
            }

            Log.d(TAG, "Prerequisites ready - ECID: ${prerequisites.ecid}, Privacy: ${prerequisites.privacyStatus}, Consents: ${prerequisites.consents}")

            // Dispatch always proceeds. Null prerequisites only remove the matching fields from
            // the payload.
            dispatchMauWithPrerequisites(prerequisites)
        }
    }

    /**
     * Every data source is read inside its own try block and falls back to null or a default. The
     * outer catch logs anything that still escapes, so no exception leaves this method.
     */
    internal fun dispatchMauWithPrerequisites(prerequisites: MauPrerequisites) {
        val ecid = prerequisites.ecid

        try {
            // Get the user profile from the auth manager (may be null if CSDK not initialized)
            val userProfile = try {
                // A null profile leads to "Signed Out", no userId, and no adobeGUID identity entry
                // further down.
                uxAuthManager?.authManager?.getUserProfile()
            } catch (e: Exception) {
                Log.w(TAG, "Failed to get user profile from auth manager (CSDK may not be initialized)", e)
                null
            }

            // Extract minimal NGL profile data for MAU (may throw exception if CSDK not initialized)
            var nglAppLicenseMode: String? = null
            var nglProfileStatus: String? = null
            var nglAppEntitlementStatus: String? = null
            try {
                if (isCsdkInitialized()) {
                    // NGL data is read only when CSDK reports ready. A null profile result or null
                    // extracted info leaves all three NGL fields null.
                    val actualProfileResult = AdobeNextGenerationLicensingManager.getInstance().getProfileResult()
                    if (actualProfileResult != null) {
                        val extracted = EntitlementUtils.getEntitlementInfo(actualProfileResult)
                        if (extracted != null) {
                            nglAppLicenseMode = extracted.appLicenseMode
                            val rawProfileStatus = extracted.profileStatus
                            // Strips the "PROFILE_" prefix from the four known values, so
                            // "PROFILE_EXPIRED" becomes "EXPIRED", and passes any other string
                            // through unchanged. The trailing elvis is reached only when the raw
                            // value is null, so the result is then null.
                            nglProfileStatus = rawProfileStatus?.let { status ->
                                when (status) {
                                    "PROFILE_AVAILABLE" -> "AVAILABLE"
                                    "PROFILE_EXPIRED" -> "EXPIRED"
                                    "PROFILE_DENIED" -> "DENIED"
                                    "PROFILE_UNAVAILABLE" -> "UNAVAILABLE"
                                    else -> rawProfileStatus // fallback to original if unknown
                                }
                            } ?: rawProfileStatus
                            nglAppEntitlementStatus = extracted.appEntitlementStatus.name

                            Log.d(TAG, "Entitlement Info: ${EntitlementUtils.getEntitlementSummary(actualProfileResult)}")
                        }
                    }
                } else {
                    Log.d(TAG, "CSDK not initialized, skipping NGL profile data")
                }
            } catch (e: Exception) {
                Log.w(TAG, "Failed to extract NGL profile data (CSDK may not be initialized)", e)
            }

            // Extract user information
            val userAccountType = userProfile?.getAccountType()
            val authStatus = if (userProfile != null) "Signed In" else "Signed Out"
            val userId = userProfile?.getAdobeID()

            Log.d(TAG, "MAU Event Identifiers - AdobeID: $userId, ECID: $ecid")

            val privacyStatus = prerequisites.privacyStatus
            Log.d(TAG, "Privacy Status: ${privacyStatus ?: "null"}")

            val edgeConsents = prerequisites.consents
            Log.d(TAG, "Consents: ${edgeConsents ?: "null"}")

            // Determine PIIP from the AdobeSendUsageDataPreferenceKey preference
            // Default to AdobeDisabled if CSDK is not initialized or if there's an error checking
            val piip = try {
                if (isCsdkInitialized()) {
                    var userGUID: String? = null
                    val identityService = AdobeAuthManager.sharedAuthManager().let {
                        // Try to get user GUID from identity management service
                        AdobeAuthIdentityManagementService.getSharedInstance()
                    }
                    // Prefers the signed-in ID and falls back to the device ID. If both are null,
                    // the literal string "null" is used as the lookup key.
                    userGUID = identityService.adobeID
                    if (userGUID == null) {
                        userGUID = identityService.deviceID
                    }
                    if (identityService.dataUsageConsent.containsKey(userGUID ?: "null")) {
                        val agreed = AdobeAuthKeychain.sharedKeychain.getBoolean(AdobeAuthKeychain.SEND_USAGE_DATA)
                        if (agreed) "PII" else "Opt-out"
                    } else {
                        "AdobeDisabled"
                    }
                } else {
                    Log.d(TAG, "CSDK not initialized, skipping PIIP consent data")
                    "AdobeDisabled"
                }
            } catch (e: Exception) {
                Log.w(TAG, "Failed to check data usage consent (CSDK may not be initialized), defaulting to AdobeDisabled", e)
                "AdobeDisabled"
            }

            // Determine functional consent
            val functionalConsent = calculateFunctionalConsent(privacyStatus, edgeConsents)

            // Build JSON using JSONObject to include all available data
            val jsonObject = JSONObject(defaultMessage.toString())
            val payloadObject = JSONObject()
            val adobeCorpNewObject = JSONObject()
            // putIfNotNull writes only present values, and each sub-object is attached only when
            // it is non-empty, so missing data leaves no empty keys in the payload.
            val appObject = JSONObject().apply {
                putIfNotNull("nglAppLicenseMode", nglAppLicenseMode)
                putIfNotNull("nglProfileStatus", nglProfileStatus)
                // entitlement processing follows to include nglAppEntitlementStatus into relationship profile
            }

            // Add nglRelationshipProfile info to the app object
            if (nglAppEntitlementStatus != null) {
                val nglRelationshipProfileArray = JSONArray()
                val nglRelationshipProfileObject = JSONObject().apply {
                    putIfNotNull("appEntitlementStatus", nglAppEntitlementStatus)
                }
                // Only add if at least one field is present (though entitlementStatus is always checked)
                if (nglRelationshipProfileObject.length() > 0) {
                    nglRelationshipProfileArray.put(nglRelationshipProfileObject)
                }
                if (nglRelationshipProfileArray.length() > 0) {
                    appObject.put("nglRelationshipProfile", nglRelationshipProfileArray)
                }
            }
            if (appObject.length() > 0) {
                adobeCorpNewObject.put("app", appObject)
            }

            // authenticationStatus is never null, so this object and its "user" key are always
            // present.
            val userObject = JSONObject().apply {
                putIfNotNull("serviceCode", null as String?)
                putIfNotNull("serviceLevel", null as String?)
                putIfNotNull("serviceStatus", null as String?)
                putIfNotNull("userAccountType", userAccountType)
                putIfNotNull("authenticationStatus", authStatus)
                putIfNotNull("userId", userId)
            }
            if (userObject.length() > 0) {
                adobeCorpNewObject.put("user", userObject)
            }
            
            // Add event identifiers
            val eventIdentifiersObject = JSONObject().apply {
                putIfNotNull("userGUID", userId)
                putIfNotNull("ECID", ecid)
                putIfNotNull("sdkId", null as String?)
            }
            if (eventIdentifiersObject.length() > 0) {
                val eventObject = JSONObject().apply {
                    put("identifiers", eventIdentifiersObject)
                }
                adobeCorpNewObject.put("event", eventObject)
            }

            // Add other consents
            val otherConsentsObject = JSONObject().apply {
                put("piip", piip)
            }
            if (functionalConsent != null) {
                val configurationObject = JSONObject().apply {
                    put("functional", functionalConsent)
                }
                otherConsentsObject.put("configuration", configurationObject)
            }
            if (otherConsentsObject.length() > 0) {
                adobeCorpNewObject.put("otherConsents", otherConsentsObject)
            }
            
            if (adobeCorpNewObject.length() > 0) {
                payloadObject.put("_adobe_corpnew", adobeCorpNewObject)
            }

            // Add device information
            val isPushEnabled = arePushNotificationsEnabled()
            val deviceObject = JSONObject().apply {
                put("isPushOptIn", isPushEnabled)
                put("isBackgroundPushEnabled", isPushEnabled)
            }
            if (deviceObject.length() > 0) {
                payloadObject.put("device", deviceObject)
            }
            
            // Add identityMap
            val identityMapObject = JSONObject()
            if (ecid != null) {
                 val ecidArray = JSONArray()
                 ecidArray.put(JSONObject().apply {
                     put("id", ecid)
                     put("primary", false)
                 })
                 identityMapObject.put("ECID", ecidArray)
            }
            if (userId != null) {
                 val adobeGuidArray = JSONArray()
                 adobeGuidArray.put(JSONObject().apply {
                     put("id", userId)
                     put("primary", true)
                 })
                 identityMapObject.put("adobeGUID", adobeGuidArray)
            }
            if (identityMapObject.length() > 0) {
                payloadObject.put("identityMap", identityMapObject)
            }

            // put replaces any "payload" key already present in the template.
            jsonObject.put("payload", payloadObject)

            // The result is only logged and does not change the control flow.
            val response = JNI.Companion.call(
                "DGPMau::dispatchMau",
                jsonObject
            )
            Log.d(
                TAG,
                "dispatchMau called with userId=$userId, userAccountType=$userAccountType, response: ${response}"
            )
            Log.d(TAG, "dispatchMau completed successfully")
        } catch (e: Exception) {
            Log.e(TAG, "Failed to call dispatchMau", e)
        }
    }

    /**
     * Bridges the callback API to a coroutine. If the caller is cancelled first, as by the
     * five-second timeout, a later resume is ignored by the cancelled continuation.
     */
    internal suspend fun getPrivacyStatusSuspend(): MobilePrivacyStatus? = suspendCancellableCoroutine { continuation ->
        MobileCore.getPrivacyStatus { privacyStatus ->
            continuation.resume(privacyStatus)
        }
    }

    /**
     * Works the same way as getPrivacyStatusSuspend. The map passed to the callback is handed
     * unchanged to calculateFunctionalConsent, which expects the nested consents/collect/val
     * shape.
     */
    internal suspend fun getConsentsSuspend(): Map<String, Any>? = suspendCancellableCoroutine { continuation ->
        Consent.getConsents { consents ->
            continuation.resume(consents)
        }
    }

    private fun isCsdkInitialized(): Boolean {
        // CSDK counts as initialized once the common application context holder has a context
        return try {
            // The safe call tolerates a null shared instance, and any exception is logged and read
            // as not initialized.
            val hasContext = AdobeCommonApplicationContextHolder.getSharedInstance()?.applicationContext != null
            hasContext
        } catch (e: Exception) {
            Log.w(TAG, "Error checking CSDK initialization: ${e.message}")
            false
        }
    }

    /**
     * Returns the receiver to allow chaining. Inside the apply blocks above, that return value is
     * ignored.
     */
    private fun JSONObject.putIfNotNull(name: String, value: Any?): JSONObject {
        if (value != null) {
            put(name, value)
        }
        return this
    }

    @Volatile
    private var shouldInterruptCsdkWait: Boolean = false

    /**
     * Set only in onMauListenerRegistered. It gates both dispatchMau and onBackground, so before
     * registration neither of them dispatches.
     */
    @Volatile
    private var isMauListenerRegistered: Boolean = false

    // ============================================================
    // LifecycleListener Implementation
    // ============================================================

    override fun onBackground() {
        Log.d(TAG, "App moved to background")
        // Acts only while a wait job is still running. For example, if the app comes to the
        // foreground at 0 s without CSDK and goes to the background at 20 s, the wait is cancelled
        // and dispatchMauInternal runs at once, with the CSDK-dependent fields defaulted. Clearing
        // csdkWaitJob here means the cancelled job's finally block finds a different reference and
        // leaves it alone.
        synchronized(this) {
            val currentJob = csdkWaitJob
            if (currentJob != null && currentJob.isActive && isMauListenerRegistered) {
                Log.d(TAG, "Currently waiting for CSDK, interrupting wait and dispatching MAU immediately")
                shouldInterruptCsdkWait = true
                currentJob.cancel()
                csdkWaitJob = null
                mauScope.launch {
                    dispatchMauInternal()
                }
            }
        }
    }

    override fun onForeground() {
        Log.d(TAG, "App moved to foreground, dispatching MAU")
        // Each foreground entry cancels any pending wait and starts a new one. A dispatch that has
        // already been launched is not affected, so repeated entries can each send an event.
        dispatchMau()
    }

    @Keep
    fun onMauListenerRegistered() {
        Log.d(TAG, "MAU listener registered in C++")
        isMauListenerRegistered = true
        if (LifecycleDetector.isAppInForeground()) {
            Log.d(TAG, "App is in foreground after registration, dispatching MAU")
            dispatchMau()
        }
    }

    override fun onUnregistered() {
        Log.d(TAG, "DGPMau extension unregistered, cleaning up resources")
        // Completely cancel the coroutine scope and all its child jobs
        mauScope.cancel()
        LifecycleDetector.unregisterListener(this)
        super.onUnregistered()
    }
}
