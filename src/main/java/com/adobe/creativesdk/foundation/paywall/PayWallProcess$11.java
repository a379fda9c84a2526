/*
 * Wraps token completion. In a restore flow it counts completions and, once every restored id has
 * reported, claims the purchase and forwards each restored id to the process's tokenCallback;
 * outside a restore it only claims the purchase.
 */
package com.adobe.creativesdk.foundation.paywall;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;

class PayWallProcess$11 implements IAdobeGenericCompletionCallback<String> {
    public final PayWallProcess process;
    public final boolean restoreFlow;

    public PayWallProcess$11(PayWallProcess payWallProcess, boolean restoreFlow) {
        this.process = payWallProcess;
        this.restoreFlow = restoreFlow;
    }

    @Override
    public final void onCompletion(String productId) {
        if (this.restoreFlow) {
            PayWallProcess payWallProcess = this.process;
            payWallProcess.restoreIndex = payWallProcess.restoreIndex + 1;
            final IAdobeGenericCompletionCallback<String> iAdobeGenericCompletionCallback = payWallProcess.tokenCallback;
            // With three restore ids, the first two calls only raise restoreIndex to 1 and 2; the
            // third reaches 3, resets it to 0 and runs three claim-and-forward rounds. A non-null
            // list whose size is not yet reached does nothing.
            if (payWallProcess.restoreProductIds != null && payWallProcess.restoreIndex >= payWallProcess.restoreProductIds.size()) {
                payWallProcess.restoreIndex = 0;
                for (String restoreSku : payWallProcess.restoreProductIds) {
                    PayWallProcess.claimPurchase(payWallProcess);
                    iAdobeGenericCompletionCallback.onCompletion(restoreSku);
                }
            } else if (payWallProcess.restoreProductIds == null) {
                PayWallProcess.claimPurchase(payWallProcess);

                iAdobeGenericCompletionCallback.onCompletion(productId);
            }
        } else {
            PayWallProcess.claimPurchase(this.process);
        }
    }
}
