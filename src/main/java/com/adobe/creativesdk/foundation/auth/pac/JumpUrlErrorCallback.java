package com.adobe.creativesdk.foundation.auth.pac;

import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.auth.AdobeAuthException;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;

/**
 * Callback invoked when the jump URL fetch fails.
 *
 * <p>Shows an error message to the user and records the failure with reason
 * {@code AdobeAuthCompleteAccountFailureReasonJumpUrlFetchFailed}.</p>
 */
public final class JumpUrlErrorCallback implements IAdobeGenericErrorCallback<AdobeAuthException>
{
    public final AdobePACActivity activity;

    public JumpUrlErrorCallback(AdobePACActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onError(AdobeAuthException authException)
    {
        // Same user message and failure reason as a jump URL that cannot be prepared in
        // JumpUrlReadyCallback, so both paths end alike.
        AdobeLogger.log(Level.ERROR, "AdobePACActivity", "fetchJumpUrlForCompleteProgressiveAccount failed", null);
        // string resource of the error message
        activity.showErrorMessage(2132083079);
        activity.recordFailure(AdobeAuthCompleteAccountFailureReason.AdobeAuthCompleteAccountFailureReasonJumpUrlFetchFailed);
    }
}
