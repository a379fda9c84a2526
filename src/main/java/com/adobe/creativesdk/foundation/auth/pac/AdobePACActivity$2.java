/*
 * Receives the result of an IMS token exchange started from the PAC redirect. On success it logs,
 * sends a "Success" analytics event and posts a runnable to the UI thread with the current user
 * profile. An error or an info-needed reply records a failure and closes the activity.
 */
package com.adobe.creativesdk.foundation.auth.pac;

import com.adobe.creativesdk.foundation.auth.AdobeAuthException;
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIMSInfoNeeded;
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthManager;
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthUserProfileImpl;
import com.adobe.creativesdk.foundation.internal.auth.IAdobeAuthIMSSignInClient;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;

class AdobePACActivity$2 implements IAdobeAuthIMSSignInClient {
  public final AdobePACActivity activity;

  public AdobePACActivity$2(AdobePACActivity adobePACActivity) {
    this.activity = adobePACActivity;
  }

  @Override
  public final void onError(AdobeAuthException adobeAuthException) {
    AdobeLogger.log(Level.ERROR, "AdobePACActivity", "PAC token exchange error: " + adobeAuthException.getDescription(), null);
    // An exchange error counts as a profile refresh failure. recordFailure sets the finished flag
    // only once, so a later failure still sends analytics but changes nothing else.
    activity.recordFailure(AdobeAuthCompleteAccountFailureReason.AdobeAuthCompleteAccountFailureReasonProfileRefreshFailed);
    // Action code 3 falls to the default branch of UiStateRunnable, which finishes the activity.
    activity.runOnUiThread(new UiStateRunnable(activity, 3));
  }

  @Override
  public final void onSuccess(String accessToken, String refreshToken) {
    AdobeLogger.log(Level.DEBUG, "AdobePACActivity", "PAC token exchange success", null);
    // The profile is read from the shared auth manager after the exchange has succeeded.
    AdobeAuthUserProfileImpl userProfile = AdobeAuthManager.sharedAuthManager().getUserProfile();
    AdobePACActivity.sendAnalyticsEvent("Success");
    activity.runOnUiThread(new PacActionRunnable(this, userProfile));
  }

  @Override
  public final void onInfoNeeded(AdobeAuthIMSInfoNeeded adobeAuthIMSInfoNeeded) {
    AdobeLogger.log(Level.ERROR, "AdobePACActivity", "PAC token exchange info needed: " + adobeAuthIMSInfoNeeded, null);
    // Info-needed replies get no further handling and are recorded as an unknown failure.
    activity.recordFailure(AdobeAuthCompleteAccountFailureReason.AdobeAuthCompleteAccountFailureReasonUnknown);
    activity.runOnUiThread(new UiStateRunnable(activity, 3));
  }
}
