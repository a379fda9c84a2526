/*
 * Error callback for a stock image request that falls back to one further attempt using the
 * image's g value. That attempt gets an AdobeLibraryItemUtils$2$1 for success and an
 * AdobeLibraryItemUtils$2$2 for failure, both reading image and callback from this object, plus
 * the stored handler. On each path the caller's callback is either passed to AdobeAssetViewUtils.d
 * along with the retried bytes or completed with null.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.utils;

import android.os.Handler;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.adobeinternal.storage.library.AdobeDesignLibraryUtilsInternal;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;
import com.adobe.creativesdk.foundation.storage.AdobeAssetLibraryItemStockImage;

class AdobeLibraryItemUtils$2 implements IAdobeGenericErrorCallback<AdobeCSDKException> {

    public final AdobeAssetLibraryItemStockImage image;

    public final IAdobeGenericCompletionCallback callback;

    /**
     * Passed unchanged to the retry call; this class never posts anything to it itself.
     */
    public final Handler handler;

    public AdobeLibraryItemUtils$2(AdobeAssetLibraryItemStockImage image, IAdobeGenericCompletionCallback callback,
            Handler handler) {
        this.image = image;
        this.callback = callback;
        this.handler = handler;
    }

    @Override
    public final void onError(AdobeCSDKException error) {
        // With image.g null or empty, no retry starts and the caller's callback is invoked with null.
        if (this.image.g != null && this.image.g.length() > 0) {
            AdobeDesignLibraryUtilsInternal.a(this.image.g, new AdobeLibraryItemUtils$2$1(
                    AdobeLibraryItemUtils$2.this), new AdobeLibraryItemUtils$2$2(AdobeLibraryItemUtils$2.this),
                    this.handler);
        } else {
            // Completed directly on the thread that delivered the error, without going through
            // handler.
            this.callback.onCompletion(null);
        }
    }
}
