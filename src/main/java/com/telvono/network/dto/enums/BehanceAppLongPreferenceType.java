package com.telvono.network.dto.enums;

/**
 * Preference keys used in accessing shared preference data. Only long type preferences to be added here
 */
public enum BehanceAppLongPreferenceType {

    /**
     * Keys for long values only, kept apart from the int keys.
     */
    LAST_PROMPTED_TO_UPDATE_TIMESTAMP, APP_REVIEW_LAST_PROMPTED

}
