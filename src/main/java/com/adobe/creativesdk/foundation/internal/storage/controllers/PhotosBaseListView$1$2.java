/*
 * Relays an AdobeAssetException raised while turning downloaded thumbnail bytes into a bitmap to
 * the owning request's original callback.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers;

import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.storage.AdobeAssetException;

class PhotosBaseListView$1$2 implements IAdobeGenericErrorCallback<AdobeAssetException> {
    public final PhotosBaseListView$1 a;

    public PhotosBaseListView$1$2(PhotosBaseListView$1 owner) {
        this.a = owner;
    }

    @Override
    public void onError(AdobeAssetException error) {
        // This same callback also receives AdobePhotoException when the download itself fails.
        a.a.onError(error);
    }
}
