/*
 * Close-button listener: it records a user cancellation unless the flow has already finished, then
 * always closes the activity, so an ended flow does not send a second cancellation event.
 */
package com.adobe.creativesdk.foundation.auth.pac;

import android.view.View;

public final class CancelButtonListener implements View.OnClickListener {
  public final AdobePACActivity activity;

  public CancelButtonListener(AdobePACActivity adobePACActivity) {
    activity = adobePACActivity;
  }

  @Override
  public final void onClick(View view) {
    final AdobePACActivity adobePACActivity = activity;
    if (!adobePACActivity.finished) {
      adobePACActivity.recordFailure(AdobeAuthCompleteAccountFailureReason.AdobeAuthCompleteAccountFailureReasonUserCancelled);
    }
    adobePACActivity.finish();
  }
}
