package com.adobe.marketing.mobile.growthsdk.internal

import android.util.Log
import com.adobe.creativesdk.foundation.adobeinternal.ngl.AdobeNGLProfileResult
import com.adobe.creativesdk.foundation.internal.ngl.DAO.AccessibleItem
import com.adobe.creativesdk.foundation.internal.ngl.Util.NGLProfileHelper
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

/**
 * Utility for extracting and interpreting NGL entitlement information.
 *
 * This helper combines information from multiple NGL profile fields to provide a comprehensive
 * view of the user's entitlement, including:
 * - App license mode (PAID, FREEMIUM, UNLICENSED)
 * - Profile status (PROFILE_AVAILABLE, PROFILE_EXPIRED, etc.)
 * - Accessible items
 * - License type
 */
object EntitlementUtils {
    private val TAG = "EntitlementUtils"

    /**
     * Represents the comprehensive entitlement status derived from NGL profile data.
     */
    enum class AppEntitlementStatus {
        TRIAL,
        TEAM_TRIAL,
        TEAM_TRIAL_EXPIRED,
        SUBSCRIPTION,
        PERPETUAL,
        EXPIRED,
        NOT_ENTITLED,
        OVER_ACTIVE,
        DENIED,
        UNKNOWN;

        companion object {
            fun fromString(value: String?): AppEntitlementStatus {
                // Matching ignores case. Null and unrecognised strings give UNKNOWN, never null.
                return when (value?.uppercase()) {
                    "SUBSCRIPTION" -> SUBSCRIPTION
                    "PERPETUAL" -> PERPETUAL
                    "TRIAL" -> TRIAL
                    "TEAM_TRIAL" -> TEAM_TRIAL
                    "EXPIRED" -> EXPIRED
                    "TEAM_TRIAL_EXPIRED" -> TEAM_TRIAL_EXPIRED
                    "OVER_ACTIVE" -> OVER_ACTIVE
                    "NOT_ENTITLED" -> NOT_ENTITLED
                    "DENIED" -> DENIED
                    else -> UNKNOWN
                }
            }
        }
    }

    /**
     * Comprehensive entitlement information derived from the NGL profile.
     */
    data class EntitlementInfo(
        val appEntitlementStatus: AppEntitlementStatus,
        val appLicenseMode: String?,
        val profileStatus: String?,
        val hasActiveAccessibleItems: Boolean = false,
        val accessibleItemsCount: Int = 0,
        val licenseId: String? = null,
        val licenseExpiryTimestamp: Long? = null,
        val licenseType: Int? = null,
        val billingStatus: String? = null,
        val activationType: String? = null
    )

    /**
     * Extracts the comprehensive app entitlement status from the NGL profile.
     * Returns the status as the name of an [AppEntitlementStatus] constant.
     *
     * Possible values: "SUBSCRIPTION", "PERPETUAL", "TRIAL", "TEAM_TRIAL",
     * "EXPIRED", "TEAM_TRIAL_EXPIRED", "OVER_ACTIVE", "NOT_ENTITLED", "DENIED", "UNKNOWN"
     *
     * @param profileResult The NGL profile result
     * @return The app entitlement status as a string, or null if no entitlement info is available
     */
    fun getAppEntitlementStatus(
        profileResult: AdobeNGLProfileResult?
    ): String? {
        /**
         * Returns the constant's name, for example "TEAM_TRIAL", or null when no info could be
         * extracted.
         */
        return getEntitlementInfo(profileResult)?.appEntitlementStatus?.name
    }

    /**
     * Extracts comprehensive entitlement information from an NGL profile result.
     *
     * @param profileResult The NGL profile result
     * @return [EntitlementInfo] containing all relevant entitlement data, or null if none can be extracted
     */
    fun getEntitlementInfo(
        profileResult: AdobeNGLProfileResult?
    ): EntitlementInfo? {
        if (profileResult == null) {
            return null
        }

        // Any exception is logged and turned into null, so callers only ever see null for a
        // failure.
        return try {
            val profileJson = profileResult.profileJson ?: return null
            getEntitlementInfoFromJson(profileJson, profileResult.accessibleItems?.filterIsInstance<AccessibleItem>())
        } catch (e: Exception) {
            Log.w(TAG, "Failed to extract entitlement info", e)
            null
        }
    }

    /**
     * Extracts entitlement info directly from profile JSON.
     */
    fun getEntitlementInfoFromJson(
        nglProfileJson: JSONObject?,
        accessibleItems: List<AccessibleItem>? = null
    ): EntitlementInfo? {
        if (nglProfileJson == null) {
            return null
        }

        return try {
            // A null from the helper makes the whole result null.
            val profile = NGLProfileHelper.getProfile(nglProfileJson) ?: return null

            // optString returns "" for a missing key. Turning "" into null keeps absent fields
            // null in EntitlementInfo.
            val appLicenseMode = profile.optString("appLicenseMode").takeIf { it.isNotEmpty() }
            val profileStatus = profile.optString("profileStatus").takeIf { it.isNotEmpty() }

            // FIRST: Check the relationshipProfile format
            val relationshipProfile = profile.optString("relationshipProfile")
            // An absent key yields "" and an empty array yields "[]", and both fall through to the
            // appProfile check. Any other value takes precedence, so appProfile and
            // accessibleItems are then ignored. If that parse returns null, null is returned as is
            // and the later formats are not tried.
            if (relationshipProfile.isNotEmpty() && relationshipProfile != "[]") {
                return extractFromRelationshipProfile(relationshipProfile, appLicenseMode, profileStatus)
            }

            // SECOND: Check for Access Platform format (appProfile present)
            val appProfile = profile.optJSONObject("appProfile")
            if (appProfile != null) {
                return extractFromAccessPlatformFormat(
                    profile, appProfile, appLicenseMode, profileStatus, accessibleItems
                )
            }

            // THIRD: Fallback for direct NGL format
            val derivedStatus = deriveEntitlementFromProfileStatus(profileStatus, appLicenseMode)

            // The item and license fields keep their defaults: false, 0 and null.
            EntitlementInfo(
                appEntitlementStatus = derivedStatus,
                appLicenseMode = appLicenseMode,
                profileStatus = profileStatus
            )
        } catch (e: Exception) {
            Log.w(TAG, "Failed to extract entitlement info from JSON", e)
            null
        }
    }

    /**
     * Derives the entitlement status from profileStatus and appLicenseMode fields.
     * This is the fallback for direct NGL format when appProfile is null.
     */
    private fun deriveEntitlementFromProfileStatus(
        profileStatus: String?,
        appLicenseMode: String?
    ): AppEntitlementStatus {
        // profileStatus is matched with exact case, unlike appLicenseMode. Null or any other value
        // gives UNKNOWN.
        return when (profileStatus) {
            "PROFILE_AVAILABLE" -> {
                // UNLICENSED is not listed here, so in this fallback it gives UNKNOWN, whereas the
                // Access Platform path maps it to NOT_ENTITLED.
                when (appLicenseMode?.uppercase()) {
                    "PAID" -> AppEntitlementStatus.SUBSCRIPTION
                    "FREEMIUM" -> AppEntitlementStatus.NOT_ENTITLED
                    else -> AppEntitlementStatus.UNKNOWN
                }
            }
            "PROFILE_EXPIRED" -> AppEntitlementStatus.EXPIRED
            "PROFILE_UNAVAILABLE" -> AppEntitlementStatus.NOT_ENTITLED
            "PROFILE_DENIED" -> AppEntitlementStatus.DENIED
            else -> AppEntitlementStatus.UNKNOWN
        }
    }

    /**
     * Derives the entitlement status from the Access Platform format profile data.
     */
    private fun deriveEntitlementFromAccessPlatform(
        profileStatus: String?,
        appLicenseMode: String?,
        hasActiveAccessibleItems: Boolean,
        licenseType: Int?
    ): AppEntitlementStatus {
        return when (profileStatus) {
            "PROFILE_AVAILABLE" -> {
                if (hasActiveAccessibleItems) {
                    // The else branch also covers a null licenseType.
                    when (licenseType) {
                        1 -> AppEntitlementStatus.TRIAL
                        2 -> AppEntitlementStatus.PERPETUAL
                        3 -> AppEntitlementStatus.SUBSCRIPTION
                        4 -> AppEntitlementStatus.EXPIRED
                        else -> AppEntitlementStatus.SUBSCRIPTION
                    }
                } else {
                    // No active items - check app license mode
                    when (appLicenseMode?.uppercase()) {
                        "PAID" -> AppEntitlementStatus.SUBSCRIPTION
                        "FREEMIUM" -> AppEntitlementStatus.NOT_ENTITLED
                        "UNLICENSED" -> AppEntitlementStatus.NOT_ENTITLED
                        else -> AppEntitlementStatus.UNKNOWN
                    }
                }
            }
            "PROFILE_EXPIRED" -> AppEntitlementStatus.EXPIRED
            "PROFILE_UNAVAILABLE" -> AppEntitlementStatus.NOT_ENTITLED
            "PROFILE_DENIED" -> AppEntitlementStatus.DENIED
            else -> AppEntitlementStatus.UNKNOWN
        }
    }

    /**
     * Extracts entitlement info from the relationshipProfile format.
     *
     * The relationshipProfile is a JSON array string; its first entry supplies
     * appEntitlementStatus, licenseId, licenseExpiryTimestamp, billingStatus and activationType.
     * Returns null for an empty array or unparsable input.
     */
    private fun extractFromRelationshipProfile(
        relationshipProfileStr: String,
        appLicenseMode: String?,
        profileStatus: String?
    ): EntitlementInfo? {
        return try {
            val relationshipArray = JSONArray(relationshipProfileStr)
            if (relationshipArray.length() > 0) {
                val firstEntry = relationshipArray.getJSONObject(0)

                val entitlementStatusStr = firstEntry.optString("appEntitlementStatus").takeIf { it.isNotEmpty() }
                val entitlementStatus = AppEntitlementStatus.fromString(entitlementStatusStr)

                val licenseId = firstEntry.optString("licenseId").takeIf { it.isNotEmpty() }
                // optLong gives 0 for a missing or non-numeric value, so zero and negative
                // timestamps become null rather than an epoch-0 expiry.
                val licenseExpiryTimestamp = firstEntry.optLong("licenseExpiryTimestamp").takeIf { it > 0 }
                val billingStatus = firstEntry.optString("billingStatus").takeIf { it.isNotEmpty() }
                val activationType = firstEntry.optString("activationType").takeIf { it.isNotEmpty() }

                // This format never sees accessibleItems, so the item flag and count are always
                // false and 0 here. hasActiveEntitlement then depends only on the status string.
                EntitlementInfo(
                    appEntitlementStatus = entitlementStatus,
                    appLicenseMode = appLicenseMode,
                    profileStatus = profileStatus,
                    hasActiveAccessibleItems = false,
                    accessibleItemsCount = 0,
                    licenseId = licenseId,
                    licenseExpiryTimestamp = licenseExpiryTimestamp,
                    licenseType = null,
                    billingStatus = billingStatus,
                    activationType = activationType
                )
            } else {
                null
            }
        } catch (e: Exception) {
            Log.w(TAG, "Failed to parse relationshipProfile", e)
            null
        }
    }

    /**
     * Extracts entitlement information from the Access Platform format.
     *
     * Active accessible items are counted, and license info is read from the profile's
     * legacyProfile field, a JSON string with licenseId, licenseType and effectiveEndTimestamp.
     */
    private fun extractFromAccessPlatformFormat(
        profile: JSONObject,
        appProfile: JSONObject,
        appLicenseMode: String?,
        profileStatus: String?,
        accessibleItems: List<AccessibleItem>?
    ): EntitlementInfo {
        // A null list counts as no active items. Only items whose status equals Status.ACTIVE are
        // counted, so accessibleItemsCount excludes every other status.
        val activeItems = accessibleItems?.filter {
            it.getStatus() == AccessibleItem.Status.ACTIVE
        } ?: emptyList()

        val hasActiveItems = activeItems.isNotEmpty()

        // Try to extract license info from legacyProfile
        var licenseId: String? = null
        var licenseExpiryTimestamp: Long? = null
        var licenseType: Int? = null

        val legacyProfileStr = profile.optString("legacyProfile")
        // A parse failure is only logged and leaves all three license fields null. Status is still
        // derived from the items and appLicenseMode.
        if (legacyProfileStr.isNotEmpty() && legacyProfileStr != "{}") {
            try {
                val legacyProfile = JSONObject(legacyProfileStr)
                licenseId = legacyProfile.optString("licenseId").takeIf { it.isNotEmpty() }
                // optInt gives 0 when the key is absent, so licenseType stays null unless it is
                // positive. A null licenseType falls into the else branch of the mapping and gives
                // SUBSCRIPTION when active items exist.
                licenseType = legacyProfile.optInt("licenseType").takeIf { it > 0 }
                licenseExpiryTimestamp = legacyProfile.optLong("effectiveEndTimestamp").takeIf { it > 0 }
            } catch (e: Exception) {
                Log.w(TAG, "Failed to parse legacyProfile", e)
            }
        }

        // Derive entitlement status
        val entitlementStatus = deriveEntitlementFromAccessPlatform(
            profileStatus,
            appLicenseMode,
            hasActiveItems,
            licenseType
        )

        return EntitlementInfo(
            appEntitlementStatus = entitlementStatus,
            appLicenseMode = appLicenseMode,
            profileStatus = profileStatus,
            hasActiveAccessibleItems = hasActiveItems,
            accessibleItemsCount = activeItems.size,
            licenseId = licenseId,
            licenseExpiryTimestamp = licenseExpiryTimestamp,
            licenseType = licenseType
        )
    }

    /**
     * Gets a human-readable entitlement summary string.
     */
    fun getEntitlementSummary(
        profileResult: AdobeNGLProfileResult?
    ): String {
        val info = getEntitlementInfo(profileResult) ?: return "No entitlement info available"

        // appendLine leaves a trailing newline, and the trim after the builder removes it.
        return buildString {
            appendLine("Entitlement Status: ${info.appEntitlementStatus}")
            appendLine("App License Mode: ${info.appLicenseMode ?: "N/A"}")
            appendLine("Profile Status: ${info.profileStatus ?: "N/A"}")

            // The count is printed only when at least one active item exists.
            if (info.hasActiveAccessibleItems) {
                appendLine("Active Accessible Items: ${info.accessibleItemsCount}")
            }

            info.licenseId?.let { appendLine("License ID: $it") }
            info.licenseType?.let { appendLine("License Type: $it") }
            info.licenseExpiryTimestamp?.let {
                // The timestamp is taken as milliseconds since the epoch, and Date.toString
                // renders it in the default time zone.
                appendLine("License Expiry: ${Date(it)}")
            }
            info.billingStatus?.let { appendLine("Billing Status: $it") }
            info.activationType?.let { appendLine("Activation Type: $it") }
        }.trim()
    }

    /**
     * Checks if the user has any active entitlement (subscription, perpetual, trial or team trial)
     * or any active accessible item.
     */
    fun hasActiveEntitlement(
        profileResult: AdobeNGLProfileResult?
    ): Boolean {
        val info = getEntitlementInfo(profileResult)
        // With null info, both operands are false, so the result is false. An active item alone is
        // enough. For example, PROFILE_AVAILABLE with active items and licenseType 4 gives
        // EXPIRED, yet this still returns true.
        return info?.appEntitlementStatus in listOf(
            AppEntitlementStatus.SUBSCRIPTION,
            AppEntitlementStatus.PERPETUAL,
            AppEntitlementStatus.TRIAL,
            AppEntitlementStatus.TEAM_TRIAL
        ) || info?.hasActiveAccessibleItems == true
    }
}
