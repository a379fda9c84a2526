/*
 * Routes each passkey sign-in result to one of two handlers, picked by the mode fixed at
 * construction. Each handler first returns early, logging the result type, once the fragment is
 * detached. Results that need the error screen post an UmeStateUpdater with operation 3 through
 * the activity's runOnUiThread. NoCredentialsFound also clears the passkeys-supported flag on the
 * fragment's view model. In auto-invoke mode it triggers a page reload instead of the error
 * screen.
 */
package com.adobe.creativesdk.foundation.internal.auth.ume

import com.adobe.creativesdk.foundation.internal.auth.passkey.PasskeySignInManager
import com.adobe.creativesdk.foundation.internal.auth.passkey.PasskeySignInResult
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger
import com.adobe.creativesdk.foundation.internal.utils.logging.Level

/**
 * Callback for passkey sign-in results, parameterized by caller mode.
 *
 * Mode 0: fired by the user tapping the passkey CTA. Definitive failures show the
 *   error UI; silent outcomes are only logged.
 *
 * Any other mode: fired by the UME-render auto-invoke path. Silent outcomes are only
 *   logged, a missing passkey turns passkeys off and loads the UME page again, and
 *   only an [PasskeySignInResult.Error] shows the error UI.
 */
internal class PasskeyResultHandler(
    private val fragment: UMEFragment,
    private val mode: Int,
) : PasskeySignInManager.Callback {
    /**
     * The mode is a val, so one instance always takes the same branch: 0 goes to the CTA handler,
     * and any other value, such as 1 or -1, goes to auto-invoke.
     */
    override fun onResult(result: PasskeySignInResult) {
        when (mode) {
            0 ->
                handleCtaTapResult(result)
            else ->
                handleAutoInvokeResult(result)
        }
    }

    private fun handleCtaTapResult(result: PasskeySignInResult) {
        // This guard needs both an attached fragment and a non-null view. The auto-invoke guard
        // checks isAdded alone.
        if (!fragment.isAdded || fragment.view == null) {
            AdobeLogger.log(Level.DEBUG, TAG, "Passkey result arrived after fragment detached: ${result::class.java.simpleName}", null)
            return
        }
        when (result) {
            is PasskeySignInResult.Success ->
                AdobeLogger.log(Level.INFO, TAG, "Native passkey sign-in succeeded; CSDK login observers already fired", null)
            is PasskeySignInResult.WeakPasskeyRequiresMFA ->
                AdobeLogger.log(Level.WARN, TAG, "Weak passkey requires MFA (errorCode=${result.errorCode}); MFA routing not yet wired", null)
            is PasskeySignInResult.UserCancelled,
            is PasskeySignInResult.NotSupported ->
                AdobeLogger.log(Level.INFO, TAG, "Native passkey sign-in silent outcome: ${result::class.java.simpleName}", null)
            is PasskeySignInResult.StartSignInFailed,
            is PasskeySignInResult.GetCredentialFailed,
            is PasskeySignInResult.NoCredentialsFound,
            is PasskeySignInResult.Error -> {
                // Of the four failure outcomes, only NoCredentialsFound turns off passkey support
                // before the error screen is posted.
                if (result is PasskeySignInResult.NoCredentialsFound) {
                    fragment.umeViewModel.setPasskeysSupported(false)
                }
                AdobeLogger.log(Level.INFO, TAG, "Native passkey sign-in failed (CTA tap) — showing error UI: ${result::class.java.simpleName}", null)
                // runOnUiThread runs the updater at once on the main thread and posts it
                // otherwise. If the activity is null, the safe call skips it and no error screen
                // appears.
                fragment.activity?.runOnUiThread(UmeStateUpdater(fragment, 3))
            }
        }
    }

    /**
     * Unlike the CTA path, StartSignInFailed and GetCredentialFailed are only logged here, with
     * their code. Only Error reaches the error screen.
     */
    private fun handleAutoInvokeResult(result: PasskeySignInResult) {
        if (!fragment.isAdded) {
            AdobeLogger.log(Level.DEBUG, TAG, "UME-render auto-invoke result after fragment detached: ${result::class.java.simpleName}", null)
            return
        }
        when (result) {
            is PasskeySignInResult.Success -> {
                AdobeLogger.log(Level.INFO, TAG, "Auto-invoke on UME render succeeded — host observers fired", null)
            }
            is PasskeySignInResult.UserCancelled -> {
                AdobeLogger.log(Level.INFO, TAG, "Auto-invoke cancelled on UME render — recovery CTA already visible", null)
            }
            is PasskeySignInResult.WeakPasskeyRequiresMFA -> {
                AdobeLogger.log(Level.WARN, TAG, "Auto-invoke: WeakPasskeyRequiresMFA (errorCode=${result.errorCode}); MFA routing not yet wired", null)
            }
            is PasskeySignInResult.NoCredentialsFound -> {
                // No passkey found: turn passkeys off and load the UME page again.
                fragment.umeViewModel.setPasskeysSupported(false)
                // The passkeys flag is cleared before loadUrl is called, and the log follows the
                // reload. No error screen is shown for this outcome.
                fragment.loadUrl()
                AdobeLogger.log(Level.INFO, TAG, "Auto-invoke did not complete: ${result::class.java.simpleName}", null)
            }
            is PasskeySignInResult.NotSupported -> {
                AdobeLogger.log(Level.INFO, TAG, "Auto-invoke did not complete: ${result::class.java.simpleName}", null)
            }
            is PasskeySignInResult.StartSignInFailed ->
                AdobeLogger.log(Level.INFO, TAG, "Auto-invoke: startSignIn failed (silent) — code=${result.code}", null)
            is PasskeySignInResult.GetCredentialFailed ->
                AdobeLogger.log(Level.INFO, TAG, "Auto-invoke did not complete: ${result::class.java.simpleName} code=${result.code}", null)
            is PasskeySignInResult.Error -> {
                AdobeLogger.log(Level.INFO, TAG, "Auto-invoke failed post-startSignIn — showing error UI: code=${result.code}", null)
                // Error is the single outcome in this mode that swaps the page for the error
                // screen.
                fragment.activity?.runOnUiThread(UmeStateUpdater(fragment, 3))
            }
        }
    }

    companion object {
        /**
         * Tag shared by every log line from both handlers.
         */
        private const val TAG = "UMEFragment"
    }
}
