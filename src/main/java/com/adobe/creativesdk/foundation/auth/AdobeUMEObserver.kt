/*
 * Callbacks a UME page host receives: a chosen social provider, create account, sign in, or a
 * dismissal with its reason.
 */
package com.adobe.creativesdk.foundation.auth

import com.adobe.creativesdk.foundation.adobeinternal.auth.AdobeSocialLoginParams

interface AdobeUMEObserver {
    fun onSocialProviderSelected(socialProvider: AdobeSocialLoginParams.SocialProvider)
    fun onCreateAccountSelected()
    fun onSignInSelected()
    fun onDismissed(type: AdobeAuthUMEManager.Companion.AdobeUMEDismissType)
}
