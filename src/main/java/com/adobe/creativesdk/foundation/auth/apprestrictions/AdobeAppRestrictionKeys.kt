package com.adobe.creativesdk.foundation.auth.apprestrictions

/**
 * A collection of supported [AdobeAppRestriction] keys. Use these pre-defined restrictions to communicate
 * different constraints to the CSDK.
 *
 * @see AdobeAppRestriction
 *
 * @property DISABLE_SIGN_UP App restriction to disable signing up.
 * @property ORG_USERS_ONLY App restriction to ensure that only Org users can login.
 * @property ENABLED_SOCIAL_PROVIDERS Specifies a set of allowed social providers,
 * eg.: `arrayOf("facebook", "google", ...)`.
 * @property LOGIN_DOMAIN The login domain to be pre-entered during the login flow.
 * */
object AdobeAppRestrictionKeys {
    /**
     * Key strings must match the keys in the restrictions Bundle that is read by
     * applyRestrictions.
     */
    val DISABLE_SIGN_UP = AdobeAppRestriction("disable_sign_up", false)
    val ORG_USERS_ONLY = AdobeAppRestriction("org_users_only", false)
    /**
     * The explicit type keeps the null default as a nullable CharSequence array, matching what
     * getCharSequenceArray returns.
     */
    val ENABLED_SOCIAL_PROVIDERS: AdobeAppRestriction<String, Array<CharSequence>?> = AdobeAppRestriction("enabled_social_providers", null)
    val LOGIN_DOMAIN = AdobeAppRestriction<String, String?>("login_domain", null)
}
