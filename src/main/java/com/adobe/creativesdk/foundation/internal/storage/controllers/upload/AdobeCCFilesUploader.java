/*
 * Starts an upload of one asset into an AdobeAssetFolder and reports problems through the supplied
 * callback. upload() casts the destination to a folder, settles on a MIME type, then picks one of
 * two AdobeAssetFile factory calls by the asset's upload type and keeps what it returns. A null
 * return ends in onError(null); a non-null one marks the asset data as Started. cancel() acts only
 * on a file kept by an earlier upload().
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.upload;

import com.adobe.creativesdk.foundation.internal.storage.AdobeAssetFileInternal;
import com.adobe.creativesdk.foundation.internal.utils.AdobeUxUtilMainUIThreadHandler;
import com.adobe.creativesdk.foundation.storage.AdobeAssetFile;
import com.adobe.creativesdk.foundation.storage.AdobeAssetFolder;
import com.adobe.creativesdk.foundation.storage.IAdobeGenericRequestCallback;

/**
 * Uploads into an AdobeAssetFolder. The created file is kept in currentFile so cancel() can stop it.
 */
public class AdobeCCFilesUploader implements Uploader<AdobeAssetFolder> {

    public AdobeAssetFileInternal currentFile;

    // Upload the file
    @Override
    public final void upload(final AdobeUploadAssetData uploadAssetData,
                        final UploadDestination uploadDestination,
                        final IAdobeGenericRequestCallback renditionCompletionBlock) {

        // A destination that is not an AdobeAssetFolder makes this cast throw ClassCastException
        // before anything is sent.
        final AdobeAssetFolder folder = (AdobeAssetFolder) uploadDestination;

        // A null or empty mimeType falls back to "image/jpeg", so "" and null both upload as
        // image/jpeg.
        String type = uploadAssetData.mimeType;
        if (type == null || type.length() == 0) {
            type = "image/jpeg";
        }

        // Only the path-type branch passes uploadAssetData.fileUrl; the other branch gets no URL.
        if (uploadAssetData.uploadType == AdobeFileUploadType.ADOBE_UPLOAD_DATA_TYPE_PATH) {
            currentFile = AdobeAssetFile.B(
                    uploadAssetData.name,
                    folder,
                    folder.a(),
                    uploadAssetData.fileUrl,
                    type,
                    renditionCompletionBlock,
                    AdobeUxUtilMainUIThreadHandler.a());

        } else {
            currentFile = AdobeAssetFile.C(
                    uploadAssetData.name,
                    folder,
                    folder.a(),
                    type,
                    renditionCompletionBlock,
                    AdobeUxUtilMainUIThreadHandler.a());
        }
        // The error callback receives null rather than an exception, and status stays at its
        // earlier value.
        if (currentFile == null) {
            renditionCompletionBlock.onError(null);
            return;
        }

        // Started is set only after a non-null file was returned.
        uploadAssetData.status = AdobeUploadAssetData.UploadStatus.Started;
    }

    // Cancel the running upload, if any
    @Override
    public final void cancel() {
        // Called before any upload, or after a failed one, this does nothing.
        if (currentFile != null) {
            currentFile.A();
        }
    }
}
