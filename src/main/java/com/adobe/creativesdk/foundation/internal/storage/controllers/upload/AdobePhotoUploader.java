package com.adobe.creativesdk.foundation.internal.storage.controllers.upload;

import com.adobe.creativesdk.foundation.storage.AdobePhotoAsset;
import com.adobe.creativesdk.foundation.storage.AdobePhotoCollection;
import com.adobe.creativesdk.foundation.storage.IAdobeGenericRequestCallback;

import java.io.File;

/**
 * Uploads the local file at k's path into a photo collection. The asset is kept so cancel() can stop
 * it.
 */
public class AdobePhotoUploader implements Uploader<AdobePhotoCollection> {

    public AdobePhotoAsset     currentAsset = null;

    // Upload the file
    @Override
    public final void upload(final AdobeUploadAssetData uploadAssetData,
                        final UploadDestination uploadDestination,
                        final IAdobeGenericRequestCallback callback) {

        final AdobePhotoCollection collection = (AdobePhotoCollection) uploadDestination;

        final File sourceFile = new File(uploadAssetData.fileUrl.getPath());

        currentAsset = AdobePhotoAsset.x(uploadAssetData.name, collection, sourceFile.toURI(), callback);
        // A null asset is reported as a failure with a null error, and the status stays unchanged.
        if (currentAsset == null) {
            callback.onError(null);
            return;
        }

        uploadAssetData.status = AdobeUploadAssetData.UploadStatus.Started;
    }

    // Cancel the running upload, if any
    @Override
    public final void cancel() {
        // Does nothing if no asset has been created yet.
        if (currentAsset != null) {
            currentAsset.w();
        }
    }

}
