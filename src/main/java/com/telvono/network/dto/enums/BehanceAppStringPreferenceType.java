package com.telvono.network.dto.enums;

/**
 * Preference keys used in accessing shared preference data. Only string type preferences to be added here
 */
public enum BehanceAppStringPreferenceType {

    /**
     * Keys for string values only; other value types use separate enums.
     */
    TUMBLR_BLOG_NAME, TUMBLR_USER_NAME, TUMBLR_PUBLISH_OPTION, TUMBLR_CONSUMER_TOKEN, TUMBLR_CONSUMER_TOKENSECRET, ANS_DEVICE_ID, LOGGED_IN_USER_DTO

}
