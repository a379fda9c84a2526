/*
 * Counts profile results during a restore and gives the result to the process's profileCallback
 * only after the last restored product has reported, or at once when no restore list is set.
 */
package com.adobe.creativesdk.foundation.paywall;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.adobeinternal.ngl.AdobeNGLProfileResult;

class PayWallProcess$12 implements IAdobeGenericCompletionCallback<AdobeNGLProfileResult> {
    public final PayWallProcess process;

    public PayWallProcess$12(PayWallProcess payWallProcess) {
        this.process = payWallProcess;
    }

    @Override
    public final void onCompletion(AdobeNGLProfileResult adobeNGLProfileResult) {
        PayWallProcess payWallProcess = this.process;
        payWallProcess.restoreIndex = payWallProcess.restoreIndex + 1;
        final IAdobeGenericCompletionCallback<AdobeNGLProfileResult> iAdobeGenericCompletionCallback = payWallProcess.profileCallback;
        // restoreIndex is the same field PayWallProcess$11 increments and onRestoreWorkflow resets
        // to 0; a result arriving while the index is below the list size is dropped.
        if (payWallProcess.restoreProductIds != null && payWallProcess.restoreIndex >= payWallProcess.restoreProductIds.size()) {
            payWallProcess.restoreIndex = 0;
            // All restored products have been handled
            iAdobeGenericCompletionCallback.onCompletion(adobeNGLProfileResult);

        } else if (payWallProcess.restoreProductIds == null) {
            iAdobeGenericCompletionCallback.onCompletion(adobeNGLProfileResult);
        }
    }
}
