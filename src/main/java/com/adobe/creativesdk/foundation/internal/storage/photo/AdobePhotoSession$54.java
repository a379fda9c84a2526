package com.adobe.creativesdk.foundation.internal.storage.photo;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.storage.model.services.AdobeStorageSession;
import com.adobe.creativesdk.foundation.internal.util.AdobePhotoUtils;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;
import com.adobe.creativesdk.foundation.storage.AdobePhotoAsset;
import com.adobe.creativesdk.foundation.storage.AdobePhotoException;

/**
 * Handles the reply for one asset. Only a 200 reply is parsed; any other status or a network
 * failure goes down the error path instead.
 */
class AdobePhotoSession$54 implements AdobeStorageSession.IStorageResponseCallback {
    public final AdobePhotoAsset a;
    public final IAdobeGenericCompletionCallback b;
    public final IAdobeGenericErrorCallback c;
    public final AdobePhotoSession d;

    public AdobePhotoSession$54(AdobePhotoSession this$0, AdobePhotoAsset adobePhotoAsset, IAdobeGenericCompletionCallback iAdobeGenericCompletionCallback, IAdobeGenericErrorCallback iAdobeGenericErrorCallback) {
        this.d = this$0;
        this.a = adobePhotoAsset;
        this.b = iAdobeGenericCompletionCallback;
        this.c = iAdobeGenericErrorCallback;
    }

    @Override
    public void b(AdobeNetworkHttpResponse response) {
        AdobePhotoException finalError = null;
        // A body that fails to parse becomes the error rather than being thrown, so b0 is still
        // reached once on every reply path.
        if (response.statusCode == 200) {
            try {
                this.a.updateFromJson(AdobePhotoUtils.parseResponse(response.getDataString()), this.a.getCatalog());
            } catch (AdobePhotoException e) {
                finalError = e;
            }
        }
        else
            finalError = AdobePhotoSession.toPhotoException(response);
        AdobePhotoSession.finishAssetOperation(this.a, finalError, this.b, this.c);
    }

    @Override
    public void a(AdobeNetworkException e) {
        AdobePhotoSession.reportError(this.d, e, this.c);
    }

    @Override
    public void f(double progress) {
    }
}
