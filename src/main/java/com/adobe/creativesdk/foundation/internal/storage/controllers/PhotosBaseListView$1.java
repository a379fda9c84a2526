/*
 * Adapts a raw thumbnail download started by PhotosBaseListView.w into the bitmap result its
 * caller wants. Cancellation, progress and download errors go straight to the caller's callback a.
 * Completed bytes go to the outer view's l, together with the name, rendition type and dimensions
 * fixed at construction. l reports back through PhotosBaseListView$1$1 and $1$2, which also end at
 * a.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers;

import android.graphics.Bitmap;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.storage.AdobeAssetException;
import com.adobe.creativesdk.foundation.storage.AdobeAssetFileRenditionType;
import com.adobe.creativesdk.foundation.storage.AdobeAssetImageDimensions;
import com.adobe.creativesdk.foundation.storage.AdobePhotoException;
import com.adobe.creativesdk.foundation.storage.IAdobeGenericRequestCallback;

class PhotosBaseListView$1 implements IAdobeGenericRequestCallback<byte[], AdobePhotoException> {
    public final PhotosBaseListView e;
    public final IAdobeGenericRequestCallback a;
    /**
     * w sets this to data.a, or to collection.t().f() when the item is a collection whose t() is
     * not null.
     */
    public final String b;
    public final AdobeAssetFileRenditionType c;
    public final AdobeAssetImageDimensions d;
    public PhotosBaseListView$1(PhotosBaseListView outerView,
                                IAdobeGenericRequestCallback iAdobeGenericRequestCallback,
                                String uniqueName,
                                AdobeAssetFileRenditionType assetFileRenditionType,
                                AdobeAssetImageDimensions assetImageDimensions) {
        this.e = outerView;
        this.a = iAdobeGenericRequestCallback;
        this.b = uniqueName;
        this.c = assetFileRenditionType;
        this.d = assetImageDimensions;
    }

    @Override
    public void onCancellation() {
        a.onCancellation();
    }

    @Override
    public void onProgress(double v) {
        a.onProgress(v);
    }

    @Override
    public void onCompletion(byte[] data) {
        // The wrappers forward to a, not to this object, so the bitmap or error from l does not
        // re-enter this byte handler.
        IAdobeGenericCompletionCallback<Bitmap> successCallback = new PhotosBaseListView$1$1(this);
        IAdobeGenericErrorCallback<AdobeAssetException> errorCallback = new PhotosBaseListView$1$2(this);
        e.l(data,
                b, c, d, successCallback, errorCallback);
    }

    @Override
    public void onError(AdobePhotoException error) {
        a.onError(error);
    }
}
