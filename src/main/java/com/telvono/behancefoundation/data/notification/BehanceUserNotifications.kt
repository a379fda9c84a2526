/*
 * Keeps the fixed lists of notification switches and seeds their stored defaults.
 * applyDefaultPreferences walks defaultBooleanPreferenceTypes and writes through
 * BehanceAppPreferencesManager only where no key exists yet, so repeated calls never overwrite a
 * user's choice. notificationTypes is a separate list that overlaps the default list but is not
 * the same. getCategoryType strips each prefix only when it is present, so
 * ENABLE_FOLLOW_PUBLISH_PROJECT gives "follow_publish_project".
 */
package com.telvono.behancefoundation.data.notification

import com.telvono.behancefoundation.data.dto.enums.BehanceAppBooleanPreferenceType
import com.telvono.behancefoundation.utils.BehanceAppPreferencesManager

object BehanceUserNotifications {
    /**
     * Seeded by applyDefaultPreferences. It adds push, sound, WIP and segment switches that
     * notificationTypes lacks. It leaves out the milestone, job-match, comment-mention and
     * project-added-to-collection switches, which this object never seeds.
     */
    private val defaultBooleanPreferenceTypes = mutableListOf(
        BehanceAppBooleanPreferenceType.ENABLE_FOR_YOU_WEEKLY,
        BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_INBOX_MESSAGE,
        BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_PROJECT_COMMENT,
        BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_PROJECT_MODULE_ADDED_TO_COLLECTION,
        BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_FIRST_WIP,
        BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_FIRST_IN_A_WHILE_WIP,
        BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_WIP_EXPIRING,
        BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_SEGMENT_MENTION,
        BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_SEGMENT_REACTION,
        BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_INVITATION_CO_OWN_PROJECT,
        BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_INVITATION_CO_OWN_COLLECTION,
        BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_COLLECTION_FOLLOWED,
        BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_PROJECT_APPRECIATION,
        BehanceAppBooleanPreferenceType.ENABLE_FOLLOW_PUBLISH_PROJECT,
        BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_FOLLOWED,
        BehanceAppBooleanPreferenceType.ENABLE_PUSH_NOTIFICATIONS,
        BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_SOUND
    )

    /** The per-type push preferences that the notification settings screen lets the user switch. */
    val notificationTypes: List<BehanceAppBooleanPreferenceType> = listOf(
        BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_PROJECT_COMMENT,
        BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_PROJECT_ADDED_TO_COLLECTION,
        BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_PROJECT_MODULE_ADDED_TO_COLLECTION,
        BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_FOLLOWED,
        BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_COLLECTION_FOLLOWED,
        BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_INVITATION_CO_OWN_PROJECT,
        BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_INVITATION_CO_OWN_COLLECTION,
        BehanceAppBooleanPreferenceType.ENABLE_FOR_YOU_WEEKLY,
        BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_INBOX_MESSAGE,
        BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_COMMENT_MENTION,
        BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_JOB_MATCHES_AVAILABLE,
        BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_MILESTONE_GALLERY_FEATURES,
        BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_MILESTONE_FREELANCE_JOBS,
        BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_MILESTONE_EARNINGS,
        BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_PROJECT_APPRECIATION,
        BehanceAppBooleanPreferenceType.ENABLE_FOLLOW_PUBLISH_PROJECT
    )

    /** The notification category a preference switches, e.g. "inbox_message" for ENABLE_NOTIFICATION_INBOX_MESSAGE. */
    fun getCategoryType(prefType: BehanceAppBooleanPreferenceType): String =
        prefType.name.removePrefix("ENABLE_").removePrefix("NOTIFICATION_").lowercase()

    // Stores a default for every preference that has not been set yet; follow-publish notifications default to off.
    fun applyDefaultPreferences(appPreferencesManager: BehanceAppPreferencesManager) {
        // Presence is tested by the enum constant's name in preferenceKeys, so a stored false
        // counts as set and is kept. For example, on a fresh install all seventeen types are
        // written, sixteen of them as true. A second call writes nothing.
        defaultBooleanPreferenceTypes.forEach { type ->
            if (!appPreferencesManager.preferenceKeys.contains(type.name)) {
                if (type == BehanceAppBooleanPreferenceType.ENABLE_FOLLOW_PUBLISH_PROJECT)
                    appPreferencesManager.setBooleanPreference(preferenceType = type, value = false)
                else appPreferencesManager.setBooleanPreference(preferenceType = type, value = true)
            }
        }
    }
}
