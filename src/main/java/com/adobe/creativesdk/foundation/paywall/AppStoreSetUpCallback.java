/*
 * Continues paywall startup once the app store reports its setup result. On success it hands the
 * store's subscription product ids to each paywall process the controller currently holds. It then
 * asks the controller's NGL-empty-triggered process to refresh the license profile, passing on the
 * completion and error callbacks given at construction.
 */
package com.adobe.creativesdk.foundation.paywall;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.paywall.appstore.AppStoreSetUpResult;
import com.adobe.creativesdk.foundation.paywall.errors.PayWallError;
import com.adobe.creativesdk.foundation.paywall.errors.PayWallException;

import java.util.ArrayList;

public final class AppStoreSetUpCallback implements IAdobeGenericCompletionCallback {
    public final PayWallController controller;
    public final IAdobeGenericErrorCallback errorCallback;
    public final IAdobeGenericCompletionCallback completionCallback;

    public AppStoreSetUpCallback(PayWallController controller, IAdobeGenericErrorCallback errorCallback, IAdobeGenericCompletionCallback completionCallback) {
        this.controller = controller;
        this.errorCallback = errorCallback;
        this.completionCallback = completionCallback;
    }

    @Override
    public void onCompletion(Object appStoreSetUpResult) {
        // A result whose success flag is false falls straight through, so neither stored callback
        // is invoked.
        if (((AppStoreSetUpResult) appStoreSetUpResult).success) {
            PayWallProcess nglEmptyTriggeredProcess = controller.nglEmptyTriggeredProcess;
            final IAdobeGenericErrorCallback errorCallback = this.errorCallback;
            if (nglEmptyTriggeredProcess != null) {
                // The same list object goes to all three processes, so a later change made through
                // one process is seen by the others.
                ArrayList products = ((AppStoreSetUpResult) appStoreSetUpResult).subscriptionProductIds;
                nglEmptyTriggeredProcess.purchaseInfoList = products;
                PayWallProcess currentProcess = controller.currentProcess;
                if (currentProcess != null) {
                    currentProcess.purchaseInfoList = products;
                }
                PayWallProcess nglTriggeredProcess = controller.nglTriggeredProcess;
                if (nglTriggeredProcess != null) {
                    nglTriggeredProcess.purchaseInfoList = products;
                }
                // Only the NGL-empty-triggered process refreshes the profile, and its outcome
                // reaches the caller through completionCallback or errorCallback.
                nglEmptyTriggeredProcess.refreshLicenseProfile(this.completionCallback, errorCallback);
                return;
            }
            // Reached when setup succeeded but the controller holds no NGL-empty-triggered process
            // to refresh.
            errorCallback.onError(new PayWallException(PayWallError.UnknownError, "getAppStoreProductDetails : PayWallProcess is null somehow", null));
        }
    }
}
