/*
 * Forwards each purchase info recovered from purchase tokens during onRestoreWorkflow to the
 * process's purchaseCompletionCallback.
 */
package com.adobe.creativesdk.foundation.paywall;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.paywall.appstore.PurchaseInfo;

class PayWallProcess$3 implements IAdobeGenericCompletionCallback<PurchaseInfo> {
    public final PayWallProcess process;

    public PayWallProcess$3(PayWallProcess process) {
        this.process = process;
    }

    @Override
    public final void onCompletion(PurchaseInfo purchaseInfo) {
        process.purchaseCompletionCallback.onCompletion(purchaseInfo);
    }
}
