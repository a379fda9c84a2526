/*
 * Failure callback for the second attempt started by AdobeLibraryItemUtils$2, reading the caller's
 * callback from that object.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.utils;

import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

class AdobeLibraryItemUtils$2$2 implements IAdobeGenericErrorCallback<AdobeCSDKException> {

    public final AdobeLibraryItemUtils$2 errorCallback;

    public AdobeLibraryItemUtils$2$2(AdobeLibraryItemUtils$2 errorCallback) {
        this.errorCallback = errorCallback;
    }

    @Override
    public final void onError(AdobeCSDKException exception) {
        // The exception is dropped; the caller learns of the failure only through the null result.
        this.errorCallback.callback.onCompletion(null);
    }
}
