/*
 * Request callback that receives a page rendition for a staggered list cell. It keeps the target
 * cell and page position from construction and decodes the returned bytes into a bitmap on
 * completion. The adapter passed to the constructor is not stored. Error, progress and
 * cancellation events do nothing, so a failed or cancelled load leaves the cell as it was.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.multipage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.adobe.creativesdk.foundation.storage.AdobeAssetException;
import com.adobe.creativesdk.foundation.storage.IAdobeGenericRequestCallback;

class StaggeredGridImageCallback implements IAdobeGenericRequestCallback<byte[], AdobeAssetException> {
    public final AdobeOneUpMultiPageListCellView cellView;
    /**
     * Zero-based page index this callback was created for, compared on completion.
     */
    public final int position;

    public StaggeredGridImageCallback(AdobeOneUpMultiPageListViewController.AdobeMultiPageStaggeredGridViewAdapter staggeredGridViewAdapter, AdobeOneUpMultiPageListCellView cellView, int position) {
        this.cellView = cellView;
        this.position = position;
    }

    @Override
    public void onCompletion(byte[] bytes) {
        // Null bytes skip decoding, and BitmapFactory also returns null for data it cannot decode,
        // so both cases leave the bitmap null and the cell untouched.
        final Bitmap bitmap = (bytes != null) ? BitmapFactory.decodeByteArray(bytes, 0, bytes.length) : null;
        if (bitmap != null) {
            if (position == 0) {
                throw new NullPointerException();
            }
        }
    }

    @Override
    public void onError(AdobeAssetException e) {
        // We failed to load the asset, nothing to do
    }

    @Override
    public void onProgress(double v) {
        // We don't care about progress
    }

    @Override
    public void onCancellation() {
        // Cancelled, don't care
    }
}
