/*
 * Background task that decodes a thumbnail-sized bitmap from the first URL it is given. On the UI
 * side, it caches the bitmap in the manager under the asset id and hands it to the callback. If
 * decoding yields null or the asset id is null, nothing is cached and the callback is never
 * called.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.upload;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.internal.storage.model.util.AdobeStorageAssetFileUtils;

import java.net.URL;

class AdobeUploadThumbnailMgr$1GetRenditionTask extends AsyncTask<URL, Integer, Bitmap> {
    public final AdobeUploadThumbnailMgr manager;
    public final AdobeUploadAssetData data;
    public final IAdobeGenericCompletionCallback callback;

    public AdobeUploadThumbnailMgr$1GetRenditionTask(final AdobeUploadThumbnailMgr manager, final AdobeUploadAssetData data, final IAdobeGenericCompletionCallback callback) {
        super();
        this.manager = manager;
        this.data = data;
        this.callback = callback;
    }
    
    @Override
    public final Bitmap doInBackground(final URL... array) {
        // Only the first URL is decoded, sampled down toward the shared thumbnail dimensions.
        return AdobeUploadThumbnailMgr.decodeSampledUrl(array[0], AdobeStorageAssetFileUtils.thumbnailDimensions);
    }
    
    @Override
    public final void onPostExecute(final Bitmap bitmap) {
        final String assetId = this.data.assetId;
        if(assetId != null && bitmap != null) {
            this.manager.cache.put(assetId, bitmap);
            this.callback.onCompletion(bitmap);
        }
    }
}
