/*
 * Byte-array request callback for one staggered grid cell, remembering the cell view and its
 * position. On completion the bytes are decoded into a bitmap, and only a decoded bitmap reaches
 * the position check.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.multipage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.adobe.creativesdk.foundation.storage.AdobeAssetException;
import com.adobe.creativesdk.foundation.storage.IAdobeGenericRequestCallback;

class AdobeOneUpMultiPageStaggeredGridViewController$AdobeMultiPageStaggeredGridViewAdapter$1 implements IAdobeGenericRequestCallback<byte[], AdobeAssetException> {
    public final AdobeOneUpMultiPageStaggeredCellView cellView;
    public final int position;

    public AdobeOneUpMultiPageStaggeredGridViewController$AdobeMultiPageStaggeredGridViewAdapter$1(AdobeOneUpMultiPageStaggeredGridViewController.AdobeMultiPageStaggeredGridViewAdapter adapter, AdobeOneUpMultiPageStaggeredCellView cellView, int position) {
        this.cellView = cellView;
        this.position = position;
    }

    public void onCompletion(byte[] data) {
        Bitmap bitmap = null;
        // Null data and bytes BitmapFactory cannot decode both leave bitmap null, so the call ends
        // with nothing done.
        if (data != null) {
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        }
        if (bitmap != null) {
            if (this.position == 0) {
                throw null;
            }
        }
    }

    /**
     * Cancellation, progress and errors all leave the cell unchanged.
     */
    public void onCancellation() {
    }

    public void onProgress(double d) {
    }

    public void onError(AdobeAssetException adobeAssetException) {
    }
}
