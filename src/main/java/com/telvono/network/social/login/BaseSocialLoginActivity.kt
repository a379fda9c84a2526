package com.telvono.network.social.login

import androidx.appcompat.app.AppCompatActivity
import com.adobe.creativesdk.foundation.auth.AdobeAuthSessionHelper

/**
 * A screen that signs the user in with a social account and hands the account's token on to the
 * Adobe sign-in. Subclasses that need a separate start override startLogin.
 */
abstract class BaseSocialLoginActivity : AppCompatActivity() {

    /**
     * Hears the Adobe session that the account's token starts: signed in closes the screen with
     * RESULT_OK, a failed attempt with RESULT_CANCELED. Signed out is the state before the session
     * ends and changes nothing.
     */
    @JvmField
    val authStatusCallback = AdobeAuthSessionHelper.IAdobeAuthStatusCallback { status, _ ->
        when (status) {
            AdobeAuthSessionHelper.AdobeAuthStatus.AdobeAuthLoggedIn -> {
                setResult(RESULT_OK)
                finish()
            }
            AdobeAuthSessionHelper.AdobeAuthStatus.AdobeAuthLoginAttemptFailed -> {
                setResult(RESULT_CANCELED)
                finish()
            }
            else -> {}
        }
    }

    open fun startLogin() {}

    /** Signs the Google account out of this app first, so that the user picks an account each time. */
    open fun revokeGoogleAccess() {}
}
