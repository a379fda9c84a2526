/*
 * Copies an app restrictions Bundle into the shared AdobeAuthManager, including the full key set.
 * The booleans and the login domain fall back to the defaults in AdobeAppRestrictionKeys. An
 * absent providers key leaves enabledSocialProviders null. Blank provider names are dropped and
 * the rest are lowercased with the root locale, so {"Google", " ", "FACEBOOK"} becomes ["google",
 * "facebook"] on every device locale.
 */
package com.adobe.creativesdk.foundation.auth.apprestrictions

import android.os.Bundle
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthManager
import java.util.Locale

object AdobeAppRestrictionsUtil {
    fun applyRestrictions(restrictions: Bundle) {
        val adobeAuthManager = AdobeAuthManager.sharedAuthManager()
        adobeAuthManager.appRestrictionKeys = restrictions.keySet()
        adobeAuthManager.disableSignUp = restrictions.getBoolean(AdobeAppRestrictionKeys.DISABLE_SIGN_UP.key, AdobeAppRestrictionKeys.DISABLE_SIGN_UP.defaultValue)
        adobeAuthManager.orgUsersOnly = restrictions.getBoolean(AdobeAppRestrictionKeys.ORG_USERS_ONLY.key, AdobeAppRestrictionKeys.ORG_USERS_ONLY.defaultValue)
        adobeAuthManager.enabledSocialProviders = restrictions.getCharSequenceArray(AdobeAppRestrictionKeys.ENABLED_SOCIAL_PROVIDERS.key)?.filter { it.isNotBlank() }?.map { it.toString().lowercase(Locale.ROOT) }
        adobeAuthManager.loginDomain = restrictions.getString(AdobeAppRestrictionKeys.LOGIN_DOMAIN.key, AdobeAppRestrictionKeys.LOGIN_DOMAIN.defaultValue)
    }
}
