/*
 * Sends app analytics events to up to four engines held in nullable fields, and builds for each
 * engine the payload shape it takes. behanceEngine gets HashMap<String, Any> events tagged with
 * behance_level and behance_channel, firebaseEngine gets Bundles or maps, adobeEngine gets maps
 * with String values, and branchEngine gets standard Branch events. Every log method skips an
 * engine whose field is still null, so calls made before registerEngines do nothing rather than
 * fail. registerEngines fills both the fields and the engines list, and enableTracking and
 * disableTracking act on that list and also switch Crashlytics collection. Most methods report
 * only to behanceEngine, while the login, follow, logout, push-toggle, error and page-view methods
 * also reach the other engines.
 */
package com.telvono.network.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.adobe.creativesdk.foundation.internal.analytics.AdobeAnalyticsETSSession
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIdentityManagementService
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthKeychain
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthManager
import com.telvono.behancefoundation.BehanceFoundation
import com.telvono.behancefoundation.analytics.AdobeAnalyticsEngine
import com.telvono.behancefoundation.analytics.AnalyticsEngine
import com.telvono.behancefoundation.analytics.AnalyticsErrorType
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.network.analytics.AnalyticsPageViewId
import com.telvono.behancefoundation.analytics.BehanceLogoutReason
import com.telvono.network.BehanceLogger.BehanceLoggerChannel
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel
import com.telvono.behancefoundation.analytics.trackPageView
import com.telvono.behancefoundation.data.dto.enums.BehanceAppLongPreferenceType
import com.telvono.behancefoundation.data.dto.enums.BehanceAppStringPreferenceType
import com.telvono.behancefoundation.type.InboxHireMeType
import com.telvono.network.stories.models.Story
import com.telvono.behancefoundation.type.UserMilestoneType
import com.telvono.behancefoundation.utils.DataSaverUtil
import com.telvono.network.profile.data.ProfileType
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent

object AnalyticsManager {

    /**
     * Only enableTracking and disableTracking walk this list; the log methods reach engines
     * through the four typed fields below instead.
     */
    val engines = ArrayList<AnalyticsEngine>()
    /**
     * Each of these fields stays null until registerEngines runs, and every call site uses ?. on
     * it, so an engine that was never created is skipped without error.
     */
    var firebaseEngine: FirebaseAnalyticsEngine? = null
    var adobeEngine: AdobeAnalyticsEngine? = null
    var behanceEngine: BehanceAnalyticsEngine? = null
    var branchEngine: BranchAnalyticsEngine? = null

    /**
     * Creates the engines that the log methods report to and adds them to the list that
     * enableTracking and disableTracking switch. Called once, when the app starts.
     */
    @JvmStatic
    fun registerEngines(context: Context) {
        // The application context outlives any single Activity, so the engines created below never
        // hold on to the caller's screen.
        val appContext = context.applicationContext
        // also both stores the engine in its field and appends it to engines, so the list order
        // (firebase, adobe, behance, branch) is the order in which enableTracking and
        // disableTracking visit them.
        firebaseEngine = FirebaseAnalyticsEngine(appContext).also { engines.add(it) }
        adobeEngine = AdobeAnalyticsEngine(appContext).also { engines.add(it) }
        behanceEngine = BehanceAnalyticsEngine(appContext).also { engines.add(it) }
        branchEngine = BranchAnalyticsEngine(appContext).also { engines.add(it) }
    }

    @JvmStatic
    fun logInquiryCreateProposalClicked(type: String, threadId: String) {
        // Each BehanceAnalyticsEvent built in this object repeats its channel id inside the map
        // under behance_channel and sets behance_level, here INFO.
        behanceEngine?.let {
            val id = BehanceLoggerChannel.ANALYTICS.id
            val map = HashMap<String, Any>()
            map["behance_level"] = BehanceLoggerLevel.INFO
            map["behance_channel"] = id
            map["inquiry_type"] = type
            map["thread_id"] = threadId
            it.track(BehanceAnalyticsEvent(id, "INBOX_INQUIRY_CREATE_PROPOSAL_CLICKED", map), true)
        }
    }

    @JvmStatic
    fun logInquiryDeclineClicked(type: String, threadId: String) {
        behanceEngine?.let {
            val id = BehanceLoggerChannel.ANALYTICS.id
            val map = HashMap<String, Any>()
            map["behance_level"] = BehanceLoggerLevel.INFO
            map["behance_channel"] = id
            map["inquiry_type"] = type
            map["thread_id"] = threadId
            it.track(BehanceAnalyticsEvent(id, "INBOX_INQUIRY_DECLINE_CLICKED", map), true)
        }
    }

    @JvmStatic
    fun logFeedTypeSwitched(feedType: String) {
        behanceEngine?.let {
            val id = BehanceLoggerChannel.ANALYTICS.id
            val map = HashMap<String, Any>()
            map["behance_level"] = BehanceLoggerLevel.INFO
            map["behance_channel"] = id
            map["feed_type"] = feedType
            // Read from the DataSaverUtil singleton at the moment of the call, so the event
            // records the mode in force when the feed type changed.
            map["data_saver_mode"] = DataSaverUtil.getInstance().dataSaverMode
            it.track(BehanceAnalyticsEvent(id, "OVERALL_FEED_TYPE_SWITCHED", map), true)
        }
    }

    @JvmStatic
    fun logProjectView(
        position: Int,
        projectId: String,
        feedType: String,
        isRecommended: Boolean
    ) {
        behanceEngine?.let {
            val id = BehanceLoggerChannel.ANALYTICS.id
            val map = HashMap<String, Any>()
            map["behance_level"] = BehanceLoggerLevel.INFO
            map["behance_channel"] = id
            map["project_id"] = projectId
            // Unlike logLogin, which stores a raw Boolean, this event stores booleans and
            // positions as strings: position 3 with isRecommended true gives "3" and "true".
            map["is_recommended"] = isRecommended.toString()
            map["item_position"] = position.toString()
            map["action_type"] = "tap"
            // An empty feed type leaves the feed_type key out entirely rather than sending an
            // empty string.
            if (feedType.isNotEmpty()) {
                map["feed_type"] = feedType
            }
            map["data_saver_mode"] = DataSaverUtil.getInstance().dataSaverMode
            it.track(BehanceAnalyticsEvent(id, "PROJECT_VIEW", map), true)
        }
    }

    @JvmStatic
    fun logOnboardingRendered() {
        behanceEngine?.let {
            // Onboarding events use the ONBOARDING channel instead of ANALYTICS, and their names
            // are lowercase phrases rather than upper-case constants.
            val id = BehanceLoggerChannel.ONBOARDING.id
            val map = HashMap<String, Any>()
            map["behance_level"] = BehanceLoggerLevel.INFO
            map["behance_channel"] = id
            it.track(BehanceAnalyticsEvent(id, "onboarding rendered", map), true)
        }
    }

    @JvmStatic
    fun logCategoriesSelected(selectedCategories: String) {
        behanceEngine?.let {
            val id = BehanceLoggerChannel.ONBOARDING.id
            val map = HashMap<String, Any>()
            map["behance_level"] = BehanceLoggerLevel.INFO
            map["behance_channel"] = id
            map["categories_selected"] = selectedCategories
            it.track(BehanceAnalyticsEvent(id, "creative category selected", map), true)
        }
    }

    @JvmStatic
    fun logLogin(provider: String, status: Boolean, isSignUp: Boolean) {
        behanceEngine?.let {
            // The same channel is used again for the SIGNUP event below, so both events share one
            // channel id.
            val channel = BehanceLoggerChannel.ANALYTICS
            val id = channel.id
            val map = HashMap<String, Any>()
            val level = BehanceLoggerLevel.INFO
            map["behance_level"] = level
            map["behance_channel"] = id
            // behanceEngine receives success as a Boolean, while adobeEngine below receives it as
            // the string "true" or "false".
            map["success"] = status
            map["method"] = provider
            it.track(BehanceAnalyticsEvent(id, "LOGIN", map), true)
            // A sign-up produces two events on this engine, LOGIN first and then SIGNUP, with
            // identical parameters.
            if (isSignUp) {
                val signUpId = channel.id
                val signUpMap = HashMap<String, Any>()
                signUpMap["behance_level"] = level
                signUpMap["behance_channel"] = signUpId
                signUpMap["success"] = status
                signUpMap["method"] = provider
                it.track(BehanceAnalyticsEvent(signUpId, "SIGNUP", signUpMap), true)
            }
        }
        firebaseEngine?.let {
            val bundle = Bundle()
            bundle.putBoolean("success", status)
            bundle.putString("method", provider)
            it.trackEvent("login", bundle)
            // This is sent whatever the value of status is; logLogout sends the matching
            // LOGGED_IN_SESSION_ENDED to this engine and to adobeEngine.
            it.trackEvent("LOGGED_IN_SESSION_STARTED", null)
            if (isSignUp) {
                val signUpBundle = Bundle()
                signUpBundle.putBoolean("success", status)
                signUpBundle.putString("method", provider)
                it.trackEvent("sign_up", signUpBundle)
            }
        }
        adobeEngine?.let {
            val map = HashMap<String, String>()
            map["success"] = status.toString()
            map["method"] = provider
            it.trackEvent("login", map)
            it.trackEvent("LOGGED_IN_SESSION_STARTED", null)
            if (isSignUp) {
                val signUpMap = HashMap<String, String>()
                signUpMap["success"] = status.toString()
                signUpMap["method"] = provider
                it.trackEvent("sign_up", signUpMap)
            }
        }
        branchEngine?.let {
            val context = it.context
            // Branch only hears about successful attempts: status false with isSignUp true sends
            // nothing, while status true with isSignUp true sends LOGIN and then
            // COMPLETE_REGISTRATION.
            if (status) {
                BranchEvent(BRANCH_STANDARD_EVENT.LOGIN).logEvent(context)
            }
            if (isSignUp && status) {
                BranchEvent(BRANCH_STANDARD_EVENT.COMPLETE_REGISTRATION).logEvent(context)
            }
        }
    }

    @JvmStatic
    fun logProfileFollowed(uniqueId: String) {
        // The same unique_id reaches firebaseEngine, adobeEngine and behanceEngine in that order;
        // branchEngine is not told about follows.
        firebaseEngine?.let {
            val bundle = Bundle()
            bundle.putString("unique_id", uniqueId)
            it.trackEvent("PROFILE_FOLLOWED", bundle)
        }
        adobeEngine?.let {
            val map = HashMap<String, String>()
            map["unique_id"] = uniqueId
            it.trackEvent("PROFILE_FOLLOWED", map)
        }
        behanceEngine?.let {
            val id = BehanceLoggerChannel.ANALYTICS.id
            val map = HashMap<String, Any>()
            map["behance_level"] = BehanceLoggerLevel.INFO
            map["behance_channel"] = id
            map["unique_id"] = uniqueId
            it.track(BehanceAnalyticsEvent(id, "PROFILE_FOLLOWED", map), true)
        }
    }

    @JvmStatic
    fun logProfileUnfollowed(uniqueId: String) {
        firebaseEngine?.let {
            val bundle = Bundle()
            bundle.putString("unique_id", uniqueId)
            it.trackEvent("PROFILE_UNFOLLOWED", bundle)
        }
        adobeEngine?.let {
            val map = HashMap<String, String>()
            map["unique_id"] = uniqueId
            it.trackEvent("PROFILE_UNFOLLOWED", map)
        }
        behanceEngine?.let {
            val id = BehanceLoggerChannel.ANALYTICS.id
            val map = HashMap<String, Any>()
            map["behance_level"] = BehanceLoggerLevel.INFO
            map["behance_channel"] = id
            map["unique_id"] = uniqueId
            it.track(BehanceAnalyticsEvent(id, "PROFILE_UNFOLLOWED", map), true)
        }
    }

    @JvmStatic
    fun logLogout() {
        behanceEngine?.let {
            val id = BehanceLoggerChannel.ANALYTICS.id
            val map = HashMap<String, Any>()
            map["behance_level"] = BehanceLoggerLevel.INFO
            map["behance_channel"] = id
            // Read straight from sharedPreferences under the enum's name, with 0 returned when no
            // logout time has been stored.
            map["known_last_logout_ts"] = it.preferencesManager.sharedPreferences
                .getLong(BehanceAppLongPreferenceType.KNOWN_LAST_LOGOUT_TS.name, 0L)
            // When no reason is stored, the event carries BehanceLogoutReason.UNKNOWN instead of a
            // missing key.
            map["known_last_logout_reason"] = it.preferencesManager
                .getString(BehanceAppStringPreferenceType.KNOWN_LAST_LOGOUT_REASON, null)
                ?: BehanceLogoutReason.UNKNOWN
            it.track(BehanceAnalyticsEvent(id, "LOGOUT", map), true)
        }
        // These two calls run even when behanceEngine is null, because they sit outside its let
        // block.
        firebaseEngine?.trackEvent("LOGGED_IN_SESSION_ENDED", null)
        adobeEngine?.trackEvent("LOGGED_IN_SESSION_ENDED", null)
    }

    @JvmStatic
    fun logFreelanceFinalPaymentRequested(paymentId: String, projectId: String, message: String, state: Boolean) {
        // run makes the engine the receiver, so track below is called on behanceEngine without it.
        behanceEngine?.run {
            val channel = BehanceLoggerChannel.ANALYTICS
            val id = channel.id
            val map = HashMap<String, Any>()
            map["payment_id"] = paymentId
            map["project_id"] = projectId
            map["behance_level"] = BehanceLoggerLevel.INFO
            map["behance_channel"] = channel.id
            map["source"] = "thread"
            // state is stored as a raw Boolean, and request_message carries the user's text
            // unchanged.
            map["state"] = state
            map["request_message"] = message
            track(BehanceAnalyticsEvent(id, "FREELANCE_PROPOSAL_REQUESTED_FINAL_PAYMENT", map), true)
        }
    }

    @JvmStatic
    fun logPushNotificationsToggled(enabled: Boolean) {
        // firebaseEngine and adobeEngine get the event by its string name, while behanceEngine
        // receives it below through logEventWithParams as an AnalyticsEventType with no
        // parameters.
        firebaseEngine?.let {
            if (enabled) {
                it.trackEvent("ENABLED_PUSH_NOTIFICATIONS", null)
            } else {
                it.trackEvent("DISABLED_PUSH_NOTIFICATIONS", null)
            }
        }
        adobeEngine?.let {
            if (enabled) {
                it.trackEvent("ENABLED_PUSH_NOTIFICATIONS", null)
            } else {
                it.trackEvent("DISABLED_PUSH_NOTIFICATIONS", null)
            }
        }
        if (enabled) {
            logEventWithParams(AnalyticsEventType.ENABLED_PUSH_NOTIFICATIONS, HashMap())
        } else {
            logEventWithParams(AnalyticsEventType.DISABLED_PUSH_NOTIFICATIONS, HashMap())
        }
    }

    @JvmStatic
    fun logAnalyticsError(
        errorType: AnalyticsErrorType,
        errorParams: Map<String, Any>,
        errorLevel: BehanceLoggerLevel
    ) {
        // toMutableMap hands the engine a new map, so the caller's errorParams is not the object
        // that gets passed on.
        behanceEngine?.let { it.logError(errorType, errorParams.toMutableMap(), errorLevel) }
    }

    /**
     * The form the network tasks use: the throwable's message is the error message, at level ERROR.
     */
    @JvmStatic
    fun logError(errorType: AnalyticsErrorType, throwable: Throwable?, errorParams: Map<String, String>) {
        // A null throwable or a throwable with no message both become a null errorMessage, which
        // the other overload turns into "Error Occurred" for firebaseEngine and adobeEngine and an
        // empty suffix for behanceEngine.
        logError(errorType, throwable?.message, errorParams, BehanceLoggerLevel.ERROR)
    }

    @JvmStatic
    fun logError(
        errorType: AnalyticsErrorType,
        errorMessage: String?,
        errorParams: Map<String, Any>,
        errorLevel: BehanceLoggerLevel
    ) {
        firebaseEngine?.let {
            val map = HashMap<String, Any>()
            map["error_message"] = errorMessage ?: "Error Occurred"
            map["error_type"] = errorType.name
            // errorParams is added after the fixed keys, so a caller key named error_message or
            // error_type replaces the value set just above.
            map.putAll(errorParams)
            it.trackEventWithParams("ERROR", map)
        }

        adobeEngine?.let {
            val map = HashMap<String, String>()
            map["error_message"] = errorMessage ?: "Error Occurred"
            map["error_type"] = errorType.name
            // adobeEngine takes only String values, so each value is turned into text: an Int 404
            // becomes "404".
            map.putAll(errorParams.mapValues { entry -> "${entry.value}" })
            it.trackEvent("ERROR", map)
        }

        behanceEngine?.let {
            val id = BehanceLoggerChannel.ERROR.id
            val map = HashMap<String, Any>()
            // Because errorParams is added after these two keys, a caller entry named
            // behance_level or behance_channel overrides them.
            map["behance_level"] = errorLevel
            map["behance_channel"] = id
            map.putAll(errorParams)
            // Example: a type named X with message "timeout" gives the name "X - timeout", and a
            // null message gives "X - " with a trailing separator.
            val eventName = errorType.name + " - " + (errorMessage ?: "")
            // Error events pass false as the second argument to track, whereas every informational
            // event in this object passes true.
            it.track(BehanceAnalyticsEvent(id, eventName, map), false)
        }

        // This error type is sent to the Behance engine twice: once through track above and once
        // through logError here. It is also recorded in Crashlytics.
        if (errorType == AnalyticsErrorType.APOLLO_WEBSOCKET_INITIALIZATION_ERROR) {
            // The copy keeps the caller's map unchanged. error_message is only replaced when a
            // message exists, and client_id takes the current BehanceFoundation.sessionToken.
            val errorParamsWithUpdatedMessage = errorParams.toMutableMap()
            errorMessage?.let { errorParamsWithUpdatedMessage["error_message"] = it }
            errorParamsWithUpdatedMessage["client_id"] = BehanceFoundation.sessionToken

            behanceEngine?.let {
                it.logError(errorType, errorParamsWithUpdatedMessage, errorLevel)
            }

            // The Crashlytics text is built from the original errorParams, so client_id does not
            // appear in it. Message "timeout" with params {code=1} gives
            // "APOLLO_WEBSOCKET_INITIALIZATION_ERROR: timeout | code: 1"; no message and no params
            // leave nothing after the colon.
            FirebaseCrashlytics.getInstance().recordException(
                Exception(
                    "$errorType: ${
                        listOfNotNull(
                            errorMessage,
                            if (errorParams.isEmpty()) null else errorParams.entries.joinToString {
                                "${it.key}: ${it.value}"
                            }
                        ).joinToString(" | ")
                    }"
                )
            )
        }
    }

    @JvmStatic
    fun logFreelanceProposalCanceled(paymentId: String, projectId: String, type: String) {
        // The four freelance proposal events share this payload and the fixed source "thread";
        // only the event name differs between them.
        behanceEngine?.run {
            val channel = BehanceLoggerChannel.ANALYTICS
            val id = channel.id
            val map = HashMap<String, Any>()
            map["payment_id"] = paymentId
            map["project_id"] = projectId
            map["behance_level"] = BehanceLoggerLevel.INFO
            map["behance_channel"] = channel.id
            map["proposal_type"] = type
            map["source"] = "thread"
            track(BehanceAnalyticsEvent(id, "FREELANCE_PROPOSAL_CANCELED", map), true)
        }
    }

    @JvmStatic
    fun logFreelanceProposalAccepted(paymentId: String, projectId: String, type: String) {
        // Same payload as logFreelanceProposalCanceled; only the event name differs.
        behanceEngine?.run {
            val channel = BehanceLoggerChannel.ANALYTICS
            val id = channel.id
            val map = HashMap<String, Any>()
            map["payment_id"] = paymentId
            map["project_id"] = projectId
            map["behance_level"] = BehanceLoggerLevel.INFO
            map["behance_channel"] = channel.id
            map["proposal_type"] = type
            map["source"] = "thread"
            track(BehanceAnalyticsEvent(id, "FREELANCE_PROPOSAL_ACCEPTED", map), true)
        }
    }

    @JvmStatic
    fun logFreelanceProposalDeclined(paymentId: String, projectId: String, type: String) {
        behanceEngine?.run {
            val channel = BehanceLoggerChannel.ANALYTICS
            val id = channel.id
            val map = HashMap<String, Any>()
            map["payment_id"] = paymentId
            map["project_id"] = projectId
            map["behance_level"] = BehanceLoggerLevel.INFO
            map["behance_channel"] = channel.id
            map["proposal_type"] = type
            map["source"] = "thread"
            track(BehanceAnalyticsEvent(id, "FREELANCE_PROPOSAL_DECLINED", map), true)
        }
    }

    @JvmStatic
    fun logFreelanceProposalEdited(paymentId: String, projectId: String, type: String) {
        behanceEngine?.run {
            val channel = BehanceLoggerChannel.ANALYTICS
            val id = channel.id
            val map = HashMap<String, Any>()
            map["payment_id"] = paymentId
            map["project_id"] = projectId
            map["behance_level"] = BehanceLoggerLevel.INFO
            map["behance_channel"] = channel.id
            map["proposal_type"] = type
            map["source"] = "thread"
            track(BehanceAnalyticsEvent(id, "FREELANCE_PROPOSAL_EDITED", map), true)
        }
    }

    @JvmStatic
    fun enableTracking() {
        // Only JsonSyntaxException is caught: it is recorded and the engines below are still
        // enabled, but any other exception from the Adobe calls escapes before the engines are
        // enabled.
        try {
            val session = AdobeAnalyticsETSSession.getSharedInstance()
            AdobeAuthKeychain.sharedKeychain.setSendUsageData(true)
            session.trackingEnabled = true

            AdobeAuthManager.sharedAuthManager()
            val identityManagementService = AdobeAuthIdentityManagementService.getSharedInstance()
            // The consent key is resolved as the Adobe ID, else the device ID, else the literal
            // string "null", so a user with neither still maps to one fixed entry.
            var userId: String? = identityManagementService.adobeID
            if (userId == null) {
                userId = identityManagementService.deviceID
            }
            if (userId == null) {
                userId = "null"
            }
            // Revoke any stored data usage consent for the current user
            if (identityManagementService.dataUsageConsent.containsKey(userId)) {
                // The same adobeID, deviceID, "null" order runs again here, so uid normally equals
                // userId.
                AdobeAuthManager.sharedAuthManager()
                val aims = AdobeAuthIdentityManagementService.getSharedInstance()
                var uid: String? = aims.adobeID
                if (uid == null) {
                    uid = aims.deviceID
                }
                if (uid == null) {
                    uid = "null"
                }
                val currentApplicationSettings = aims.dataUsageConsent
                // Consent is only changed when an entry already exists for this user; the whole
                // map is then written back to the keychain as JSON under "DataUsageConsent".
                currentApplicationSettings[uid] = false
                val gson = Gson()
                aims.keychain.saveValue(gson.toJson(currentApplicationSettings), "DataUsageConsent")
                AdobeAnalyticsETSSession.getSharedInstance()
                AdobeAnalyticsETSSession.setTrackingEnabled(true)
            }
        } catch (ex: JsonSyntaxException) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
        // When registerEngines has not run, the list is empty and only the Adobe session and
        // Crashlytics are switched on.
        engines.forEach {
            it.enableTracking()
        }
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }

    @JvmStatic
    fun disableTracking() {
        // Unlike enableTracking, this touches neither the Adobe session nor the stored consent
        // map; it only switches off the engines in the list and Crashlytics.
        engines.forEach {
            it.disableTracking()
        }
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false)
    }

    @JvmStatic
    fun logPageView(page: AnalyticsPageViewId) {
        // firebaseEngine and adobeEngine receive the AnalyticsPageViewId itself, while
        // behanceEngine receives only its enum name.
        firebaseEngine?.logPageView(page, emptyMap())
        adobeEngine?.trackPageView(page, emptyMap())
        behanceEngine?.logPageView(page.name, emptyMap())
    }

    @JvmStatic
    fun logPageViewWithParams(
        page: AnalyticsPageViewId,
        params: Map<String, Any>
    ) {
        // firebaseEngine and adobeEngine need string values, so each value is converted with
        // toString (the Int 2 becomes "2"); behanceEngine keeps the original types.
        firebaseEngine?.logPageView(page, params.mapValues { entry -> entry.value.toString() })
        adobeEngine?.trackPageView(page, params.mapValues { entry -> entry.value.toString() })
        behanceEngine?.logPageView(page.name, params)
    }

    @JvmStatic
    fun logEvent(analyticsEventType: AnalyticsEventType) {
        // Goes to behanceEngine only; the other engines never see these events.
        behanceEngine?.let { it.logAnalyticsEvent(analyticsEventType) }
    }

    @JvmStatic
    fun logEventWithParams(
        analyticsEventType: AnalyticsEventType,
        additionalParams: Map<String, Any?>
    ) {
        behanceEngine?.let {
            // Null values are left out, as the JSON payload would leave them out anyway.
            val params = HashMap<String, Any>()
            // Example: {"a" to 1, "b" to null} reaches the engine as {"a" to 1}.
            additionalParams.forEach { (key, value) -> if (value != null) params[key] = value }
            it.logAnalyticsEventWithParams(analyticsEventType, params)
        }
    }

    @JvmStatic
    fun logOnboardingEvent(analyticsEventType: AnalyticsEventType) {
        behanceEngine?.let {
            val id = BehanceLoggerChannel.ONBOARDING.id
            val map = HashMap<String, Any>()
            map["behance_level"] = BehanceLoggerLevel.INFO
            map["behance_channel"] = id
            // The enum name serves as the event name on both behanceEngine and adobeEngine, and
            // adobeEngine receives no parameters.
            it.track(BehanceAnalyticsEvent(id, analyticsEventType.name, map), true)
        }
        adobeEngine?.trackEvent(analyticsEventType.name, null)
    }

    @JvmStatic
    fun logMobileLogin() {
        behanceEngine?.let {
            // The return leaves logMobileLogin itself, because let is inline, so the "Tracking
            // disabled" line is logged only when tracking is off. Nothing is logged at all when
            // behanceEngine is null.
            if (it.isTrackingEnabled) {
                Log.i("BehanceAnalyticsEngine", "Tracking Enabled")
                BehanceAnalyticsRepository.logMobileLogin()
                return
            }
            Log.i("BehanceAnalyticsEngine", "Tracking disabled")
        }
    }

    @JvmStatic
    fun logDataSaverToggled(isOn: Boolean, source: DataSaverSource) {
        behanceEngine?.let {
            // One method covers both directions by choosing the event name; the source label says
            // where the toggle happened.
            val eventName = if (isOn) "DATA_SAVER_MODE_TURNED_ON" else "DATA_SAVER_MODE_TURNED_OFF"
            val id = BehanceLoggerChannel.ANALYTICS.id
            val map = HashMap<String, Any>()
            map["behance_level"] = BehanceLoggerLevel.INFO
            map["behance_channel"] = id
            map["source"] = source.label
            it.track(BehanceAnalyticsEvent(id, eventName, map), true)
        }
    }

    @JvmStatic
    fun logProposalOpened(paymentId: String, projectId: String, type: String, role: String) {
        behanceEngine?.run {
            val channel = BehanceLoggerChannel.ANALYTICS
            val id = channel.id
            val map = HashMap<String, Any>()
            map["payment_id"] = paymentId
            map["project_id"] = projectId
            map["behance_level"] = BehanceLoggerLevel.INFO
            map["behance_channel"] = channel.id
            map["source"] = "thread"
            map["proposal_type"] = type
            map["role"] = role
            track(BehanceAnalyticsEvent(id, "FREELANCE_PROPOSAL_OPENED", map), true)
        }
    }

    @JvmStatic
    fun logCreateProposalModalOpened(threadId: String, modalId: String, source: String) {
        behanceEngine?.run {
            val channel = BehanceLoggerChannel.ANALYTICS
            val id = channel.id
            val map = HashMap<String, Any>()
            // These keys are camelCase and fixed for the create-proposal modal, unlike the
            // snake_case keys of the other freelance events.
            map["namespace"] = "inbox/conversation"
            map["source"] = source
            map["modalType"] = "createProposal"
            map["thread_id"] = threadId
            map["modalId"] = modalId
            map["behance_level"] = BehanceLoggerLevel.INFO
            map["behance_channel"] = channel.id
            track(BehanceAnalyticsEvent(id, "OPENED_FREELANCE_MODAL", map), true)
        }
    }

    @JvmStatic
    fun logNetworkAlertShown(isShown: Boolean) {
        behanceEngine?.let {
            val id = BehanceLoggerChannel.ANALYTICS.id
            val map = HashMap<String, Any>()
            map["behance_level"] = BehanceLoggerLevel.INFO
            map["behance_channel"] = id
            // The flag is sent under in_poor_network, with the event recorded whether the value is
            // true or false.
            map["in_poor_network"] = isShown
            it.track(BehanceAnalyticsEvent(id, "NETWORK_ALERT_SHOWN", map), true)
        }
    }

    @JvmStatic
    fun logMessageSearchResultClicked(threadId: String, messageId: String, resultType: String) {
        behanceEngine?.let {
            val id = BehanceLoggerChannel.ANALYTICS.id
            val map = HashMap<String, Any>()
            map["behance_level"] = BehanceLoggerLevel.INFO
            map["behance_channel"] = id
            map["threadId"] = threadId
            map["messageId"] = messageId
            map["resultType"] = resultType
            // Always false here, since the method has no parameter for the folder.
            map["isArchiveFolder"] = false
            it.track(BehanceAnalyticsEvent(id, "CLICKED_MESSAGE_SEARCH_RESULT", map), true)
        }
    }

    @JvmStatic
    fun logHireMeMessageSent(jobType: InboxHireMeType) {
        behanceEngine?.let {
            // Tab and navigation stack are read from HeartbeatHelper at the moment of the click;
            // source_sub_tab is left out when the stack is empty.
            val sourceTab = HeartbeatHelper.currentTab.name
            val subTab = HeartbeatHelper.navStack
            val id = BehanceLoggerChannel.ANALYTICS.id
            val map = HashMap<String, Any>()
            map["behance_channel"] = id
            map["behance_level"] = BehanceLoggerLevel.INFO
            map["job_type"] = jobType.rawValue
            map["source_tab"] = sourceTab
            if (subTab.isNotEmpty()) {
                map["source_sub_tab"] = subTab
            }
            it.track(BehanceAnalyticsEvent(id, "CLICK_SEND_HIRE_ME_MESSAGE", map), true)
        }
    }

    /** The hire-me inquiry went through. */
    @JvmStatic
    fun logSendHireMeMessageSuccess(jobType: InboxHireMeType) {
        behanceEngine?.let {
            val id = BehanceLoggerChannel.ANALYTICS.id
            val map = HashMap<String, Any>()
            map["behance_channel"] = id
            map["behance_level"] = BehanceLoggerLevel.INFO
            map["job_type"] = jobType.rawValue
            it.track(BehanceAnalyticsEvent(id, "SEND_HIRE_ME_MESSAGE_SUCCESS", map), true)
        }
    }

    /** A screen named by its prefix (e.g. "feed") was shown. */
    @JvmStatic
    fun trackPageViewWithPrefix(prefix: String) = trackScreenView(prefix)

    /** A screen that has no AnalyticsPageViewId was shown, under its name. */
    @JvmStatic
    fun trackScreenView(screenName: String) {
        // firebaseEngine receives a standard screen_view event whose screen_name holds the given
        // string, and behanceEngine receives the same string as a page name; adobeEngine is not
        // told.
        firebaseEngine?.logEvent("screen_view", Bundle().apply { putString("screen_name", screenName) })
        behanceEngine?.logPageView(screenName, emptyMap())
    }

    /** How many stories the feed's carousel loaded, once a session. */
    @JvmStatic
    fun logStoriesFeedStats(stories: List<Story?>?) {
        behanceEngine?.let {
            val id = BehanceLoggerChannel.ANALYTICS.id
            val map = HashMap<String, Any>()
            map["behance_level"] = BehanceLoggerLevel.INFO
            map["behance_channel"] = id
            // Null entries are not counted, and a null list counts as 0: [a, null, b] gives 2.
            map["stories_count"] = stories?.count { story -> story != null } ?: 0
            it.track(BehanceAnalyticsEvent(id, "STORIES_FEED_STATS", map), true)
        }
    }

    /** The stories viewer opened on a story or segment, with where it was opened from. */
    @JvmStatic
    fun logViewerOpened(contentId: String, origin: String) {
        behanceEngine?.let {
            val id = BehanceLoggerChannel.ANALYTICS.id
            val map = HashMap<String, Any>()
            map["behance_level"] = BehanceLoggerLevel.INFO
            map["behance_channel"] = id
            map["content_id"] = contentId
            map["origin"] = origin
            it.track(BehanceAnalyticsEvent(id, AnalyticsEventType.STORIES_VIEWER_OPENED.name, map), true)
        }
    }

    /** A story segment was viewed; a duration of zero or less (a picture) is left out. */
    @JvmStatic
    fun logSegmentViewed(mediaType: String, segmentId: Int, videoDuration: Int) {
        behanceEngine?.let {
            val id = BehanceLoggerChannel.ANALYTICS.id
            val map = HashMap<String, Any>()
            map["behance_level"] = BehanceLoggerLevel.INFO
            map["behance_channel"] = id
            map["media_type"] = mediaType
            map["segment_id"] = segmentId
            // Example: 0 leaves video_duration out, while 15 sends 15.
            if (videoDuration > 0) {
                map["video_duration"] = videoDuration
            }
            it.track(BehanceAnalyticsEvent(id, AnalyticsEventType.STORIES_VIEWER_SEGMENT_VIEWED.name, map), true)
        }
    }

    /** A curated gallery was followed. */
    @JvmStatic
    fun trackGalleryFollowed(galleryId: String) = trackGalleryEvent(AnalyticsEventType.GALLERY_FOLLOWED, galleryId)

    /** A curated gallery was unfollowed. */
    @JvmStatic
    fun trackGalleryUnfollowed(galleryId: String) = trackGalleryEvent(AnalyticsEventType.GALLERY_UNFOLLOWED, galleryId)

    /**
     * Shared by follow and unfollow; the enum name becomes the event name and the gallery id is
     * the only extra key.
     */
    private fun trackGalleryEvent(type: AnalyticsEventType, galleryId: String) {
        behanceEngine?.let {
            val id = BehanceLoggerChannel.ANALYTICS.id
            val map = HashMap<String, Any>()
            map["behance_level"] = BehanceLoggerLevel.INFO
            map["behance_channel"] = id
            map["gallery_id"] = galleryId
            it.track(BehanceAnalyticsEvent(id, type.name, map), true)
        }
    }

    /** The stories editor opened, with its session id and the screen it was opened from. */
    @JvmStatic
    fun logEditorOpened(editorSessionId: String, origin: String) {
        behanceEngine?.let {
            val id = BehanceLoggerChannel.ANALYTICS.id
            val map = HashMap<String, Any>()
            map["behance_level"] = BehanceLoggerLevel.INFO
            map["behance_channel"] = id
            map["editor_session_id"] = editorSessionId
            map["origin"] = origin
            it.track(BehanceAnalyticsEvent(id, "EDITOR_OPENED", map), true)
        }
    }

    /** A new thread was sent to this many recipients. */
    @JvmStatic
    fun logUsersSendMessage(recipientsCount: String) =
        logEventWithParams(AnalyticsEventType.SEND_MESSAGE, mapOf("recipients_count" to recipientsCount))

    /** A reply was sent in the thread. */
    @JvmStatic
    fun logThreadReplySent(threadId: String) =
        logEventWithParams(AnalyticsEventType.THREAD_REPLY_SENT, mapOf("thread_id" to threadId))

    @JvmStatic
    fun logSendMessageClicked(source: String) {
        behanceEngine?.let {
            // Same tab and sub-tab capture as logHireMeMessageSent, plus the caller's source.
            val sourceTab = HeartbeatHelper.currentTab.name
            val subTab = HeartbeatHelper.navStack
            val id = BehanceLoggerChannel.ANALYTICS.id
            val map = HashMap<String, Any>()
            map["behance_channel"] = id
            map["behance_level"] = BehanceLoggerLevel.INFO
            map["source"] = source
            map["source_tab"] = sourceTab
            if (subTab.isNotEmpty()) {
                map["source_sub_tab"] = subTab
            }
            it.track(BehanceAnalyticsEvent(id, "CLICK_SEND_MESSAGE", map), true)
        }
    }

    @JvmStatic
    fun logSendMessage() {
        behanceEngine?.let {
            val sourceTab = HeartbeatHelper.currentTab.name
            val subTab = HeartbeatHelper.navStack
            val id = BehanceLoggerChannel.ANALYTICS.id
            val map = HashMap<String, Any>()
            map["behance_channel"] = id
            map["behance_level"] = BehanceLoggerLevel.INFO
            map["source_tab"] = sourceTab
            if (subTab.isNotEmpty()) {
                map["source_sub_tab"] = subTab
            }
            it.track(BehanceAnalyticsEvent(id, "SEND_MESSAGE", map), true)
        }
    }

    @JvmStatic
    fun logAdvancedAnalyticsLinkClicked(source: String) {
        behanceEngine?.let {
            val id = BehanceLoggerChannel.ANALYTICS.id
            val map = HashMap<String, Any>()
            map["behance_level"] = BehanceLoggerLevel.INFO
            map["behance_channel"] = id
            map["source"] = source
            it.track(BehanceAnalyticsEvent(id, "PRO_ADVANCED_ANALYTICS_LINK_CLICKED", map), true)
        }
    }

    @JvmStatic
    fun logSearchScrolled(query: String?, searchType: String) {
        behanceEngine?.let {
            // The query may be null, and it is passed to the engine unchanged alongside the search
            // type.
            it.logSearchEvent(AnalyticsEventType.SEARCH_SCROLLED, query, searchType)
        }
    }

    @JvmStatic
    fun buildProfileParams(isOwner: Boolean, profileType: ProfileType?): HashMap<String, Any> {
        // OtherMember and CurrentUser both count as "user", and a null or any other type gives
        // "UNKNOWN".
        val typeStr = when(profileType) {
            ProfileType.OtherMember,ProfileType.CurrentUser -> "user"
            ProfileType.Team -> "team"
            else -> "UNKNOWN"
        }

        // Example: (true, ProfileType.Team) returns {isOwner=true, profileType="team"}, with
        // isOwner kept as a Boolean.
        return hashMapOf(
            "isOwner" to isOwner,
            "profileType" to typeStr
        )
    }

    @JvmStatic
    fun getMilestoneCategory(milestoneType: UserMilestoneType?): String = when {
        milestoneType?.name == "GALLERY_FEATURE" -> "feature"
        milestoneType?.name?.startsWith("EARNINGS_") == true -> "earn"
        milestoneType?.name?.startsWith("FREELANCE_JOB_") == true -> "jobs"
        else -> "unknown"
    }
}
