/*
 * Error callback adapter: onError passes the AdobeCSDKException unchanged to the callback stored
 * at construction, which is its only state.
 */
package com.adobe.creativesdk.foundation.storage;

import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

class AdobeUXAssetBrowser$4 implements IAdobeGenericErrorCallback<AdobeCSDKException> {
    public final IAdobeGenericErrorCallback a;

    public AdobeUXAssetBrowser$4(AdobeUXAssetBrowser adobeUXAssetBrowser, IAdobeGenericErrorCallback iAdobeGenericErrorCallback) {
        this.a = iAdobeGenericErrorCallback;
    }

    @Override
    public final void onError(AdobeCSDKException adobeCSDKException) {
        this.a.onError(adobeCSDKException);
    }
}
