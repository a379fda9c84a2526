/*
 * Background task that decodes a thumbnail-sized bitmap from the first URL, keeps it in the bitmap
 * field, and passes that field to the callback on post-execute. Unlike the sibling task, it caches
 * nothing and always calls the callback, with null when the URL cannot be opened or decoded.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.upload;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.internal.storage.model.util.AdobeStorageAssetFileUtils;

import java.io.ByteArrayOutputStream;
import java.net.URL;

class AdobeUploadThumbnailMgr$2GetRenditionTask extends AsyncTask<URL, Integer, Bitmap> {
    public final IAdobeGenericCompletionCallback callback;
    public Bitmap bitmap;
    
    public AdobeUploadThumbnailMgr$2GetRenditionTask(final AdobeUploadThumbnailMgr manager, final IAdobeGenericCompletionCallback callback) {
        super();
        this.bitmap = null;
        this.callback = callback;
    }
    
    @Override
    public final Bitmap doInBackground(final URL... array) {
        // decodeSampledUrl returns null when either opening of the URL fails.
        this.bitmap = AdobeUploadThumbnailMgr.decodeSampledUrl(array[0], AdobeStorageAssetFileUtils.thumbnailDimensions);
        if(this.bitmap != null) {
            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            byteArrayOutputStream.toByteArray();
        }
        return this.bitmap;
    }
    
    @Override
    public final void onPostExecute(final Bitmap bitmap) {
        // This reads the field rather than the parameter; both are the same object, because
        // doInBackground returns the field.
        this.callback.onCompletion(this.bitmap);
    }
}
