/*
 * Reacts to the app store set-up result. On success it stores the purchase tokens and, when asked
 * to refresh, restores purchases directly for a signed-out user or refreshes the license profile,
 * whose result goes to PayWallProcess$15. A failed set-up is ignored.
 */
package com.adobe.creativesdk.foundation.paywall;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.paywall.appstore.AppStoreSetUpResult;

class PayWallProcess$14 implements IAdobeGenericCompletionCallback<AppStoreSetUpResult> {
    public final PayWallProcess process;
    public final IAdobeGenericCompletionCallback callback;
    public final boolean refreshProfile;

    public PayWallProcess$14(PayWallProcess payWallProcess, IAdobeGenericCompletionCallback callback, boolean refreshProfile) {
        this.process = payWallProcess;
        this.callback = callback;
        this.refreshProfile = refreshProfile;
    }

    @Override
    public final void onCompletion(AppStoreSetUpResult appStoreSetUpResult) {
        if (appStoreSetUpResult.success) {
            // Must run first: it fills purchaseInfoList, which both restorePurchases and
            // refreshLicenseProfile read.
            this.process.storePurchaseTokens(appStoreSetUpResult, this.callback);
            if (this.refreshProfile) {
                if (PayWallProcess.isUserSignedOut()) {
                    this.process.restorePurchases(this.process.purchaseInfoList);
                    return;
                }
                this.process.refreshLicenseProfile(new PayWallProcess$15(this.process), this.process.errorCallback);
            }
        }
    }
}
