/*
 * Saves the rendition bytes of an asset as a PNG in the viewer activity's k directory, named by
 * getAssetFileName, which is the same path the activity's o0 returns. The write runs on an
 * AsyncTask worker thread when the bytes arrive; the progress, cancellation and error callbacks do
 * nothing.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers;

import android.net.Uri;
import android.os.AsyncTask;

import androidx.core.content.FileProvider;

import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.creativesdk.foundation.storage.AdobeAsset;
import com.adobe.creativesdk.foundation.storage.AdobeAssetException;
import com.adobe.creativesdk.foundation.storage.IAdobeGenericRequestCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

class AdobeUXMobilePackageItemThumbnailCallback implements IAdobeGenericRequestCallback<byte[], AdobeAssetException> {

    final private AdobeAsset asset;
    final private AdobeUXMobilePackageItemOneUpViewerActivity activity;

    AdobeUXMobilePackageItemThumbnailCallback(AdobeUXMobilePackageItemOneUpViewerActivity activity, AdobeAsset asset) {
        this.activity = activity;
        this.asset = asset;
    }

    @Override
    public void onCompletion(byte[] byteArray) {
        // The bytes are wrapped in a one-element array to pass through AsyncTask's varargs.
        byte[][] imageDataArray = {byteArray};
        new AsyncTask() {
            protected Object doInBackground(Object[] params) {

                byte[] imageData = ((byte[][]) params)[0];
                FileOutputStream fos = null;
                File partialFile = null;

                Uri retVal = null;

                try {
                    // Null data writes nothing and returns null.
                    if (imageData != null) {
                        String assetFileName = AdobeUXMobilePackageItemOneUpViewerActivity.getAssetFileName(AdobeUXMobilePackageItemThumbnailCallback.this.asset);
                        File folder = activity.k;
                        File myImageFile = new File(folder,assetFileName + ".png");
                        // createNewFile returns false when the file already exists, so an existing
                        // PNG is left as it is and no Uri is built.
                        if(myImageFile.createNewFile()) {
                            // partialFile marks a file that may hold incomplete data, and the
                            // catch deletes it. It is cleared after flush, so a later failure,
                            // such as in getUriForFile, keeps the complete file.
                            partialFile = myImageFile;
                            fos = new FileOutputStream(myImageFile);
                            fos.write(imageData);
                            //after the completion of saving we close the stream with finally clause
                            fos.flush();
                            partialFile = null;
                            activity.H.getClass();
                            retVal = FileProvider.getUriForFile(activity, null, myImageFile);
                        }
                    }
                }
                catch (Exception e) {
                    // Any failure is logged at DEBUG, and the method then returns null.
                    AdobeLogger.log(Level.DEBUG, AdobeUXMobilePackageItemOneUpViewerActivity.class.getSimpleName(), null, e);
                    if (partialFile != null) {
                        partialFile.delete();
                    }
                }
                finally
                {
                    // The stream is closed here on every path, after success or failure; a failed
                    // close is only printed.
                    if (fos != null) {
                        try { fos.close(); } catch(IOException e) { e.printStackTrace(); }
                    }
                }

                return retVal;

            }

            protected void onProgressUpdate(Object[] values) {
            }
            protected void onPostExecute(Object result) {

            }

        }.execute(imageDataArray);
    }

    @Override
    public void onProgress(double value) {

    }

    @Override
    public void onCancellation() {

    }

    @Override
    public void onError(AdobeAssetException exception) {

    }
}
