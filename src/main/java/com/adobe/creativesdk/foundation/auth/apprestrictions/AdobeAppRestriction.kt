package com.adobe.creativesdk.foundation.auth.apprestrictions

/**
 * Represents and App restriction which has a key with a specified type and a corresponding default value
 * Supported App restrictions are:
 *  - [AdobeAppRestrictionKeys.DISABLE_SIGN_UP]
 *  - [AdobeAppRestrictionKeys.ENABLED_SOCIAL_PROVIDERS]
 *  - [AdobeAppRestrictionKeys.ORG_USERS_ONLY]
 *  - [AdobeAppRestrictionKeys.LOGIN_DOMAIN]
 *
 * */
data class AdobeAppRestriction<K, V>(val key: K, val defaultValue: V)
