/*
 * Relays the bitmap that PhotosBaseListView.l produces from downloaded bytes to the caller's
 * callback held by the owning request.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers;

import android.graphics.Bitmap;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;

class PhotosBaseListView$1$1 implements IAdobeGenericCompletionCallback<Bitmap> {
    public final PhotosBaseListView$1 a;

    public PhotosBaseListView$1$1(PhotosBaseListView$1 owner) {
        this.a = owner;
    }

    @Override
    public void onCompletion(Bitmap result) {
        // a.a receives the same callback that a cache hit in w completes directly.
        a.a.onCompletion(result);
    }
}
