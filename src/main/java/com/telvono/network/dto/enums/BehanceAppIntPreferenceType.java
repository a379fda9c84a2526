package com.telvono.network.dto.enums;

/**
 * Preference keys used in accessing shared preference data. Only int type preferences to be added here
 */
public enum BehanceAppIntPreferenceType {

    /**
     * Holds APP_OPEN_COUNT; boolean, long and string keys go elsewhere.
     */
    APP_OPEN_COUNT

}
