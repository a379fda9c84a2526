/*
 * Error callback for the product details re-fetch that PayWallProcess$8 starts when the cache is
 * empty. It forwards the failure to AdobePayWallHelper's current error callback and ignores the
 * process argument.
 */
package com.adobe.creativesdk.foundation.paywall;

import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

class PayWallProcess$9 implements IAdobeGenericErrorCallback<AdobeCSDKException> {
    public PayWallProcess$9(PayWallProcess process) {}

    @Override
    public final void onError(AdobeCSDKException exception) {
        AdobePayWallHelper.instance.errorCallback.onError(exception);
    }
}
