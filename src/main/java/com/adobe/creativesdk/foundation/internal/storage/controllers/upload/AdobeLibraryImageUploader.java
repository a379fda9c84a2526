/*
 * Adds a local image file to a design library while upload() runs and reports the outcome through
 * the callback. The manifest destination is used to find the library, and the element is named
 * after the file with its extension removed. Each call ends in exactly one callback: onError with
 * the thrown AdobeLibraryException, onError with an invalid-element exception when nothing was
 * added, or onCompletion with the new element.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.upload;

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXManifest;
import com.adobe.creativesdk.foundation.storage.AdobeDesignLibraryUtils;
import com.adobe.creativesdk.foundation.storage.AdobeLibraryElement;
import com.adobe.creativesdk.foundation.storage.AdobeLibraryErrorCode;
import com.adobe.creativesdk.foundation.storage.AdobeLibraryException;
import com.adobe.creativesdk.foundation.storage.AdobeLibraryManager;
import com.adobe.creativesdk.foundation.storage.IAdobeGenericRequestCallback;

import org.apache.commons.io.FilenameUtils;

public class AdobeLibraryImageUploader implements Uploader<AdobeDCXManifest> {

    @Override
    public final void upload(final AdobeUploadAssetData uploadAssetData,
                        final UploadDestination uploadDestination,
                        final IAdobeGenericRequestCallback callback) {
        // A destination that is not an AdobeDCXManifest makes this cast throw ClassCastException.
        final AdobeDCXManifest manifest = (AdobeDCXManifest) uploadDestination;

        final String imageFilePath = uploadAssetData.fileUrl.getPath();

        AdobeLibraryElement elementAdded = null;

        final String fileName = FilenameUtils.getName(imageFilePath);
        // For "/sdcard/pic.photo.png", getName gives "pic.photo.png" and removeExtension drops
        // only the last extension, giving "pic.photo".
        final String fileNameWithoutExtension = FilenameUtils.removeExtension(fileName);

        try {
            elementAdded = AdobeDesignLibraryUtils.a(imageFilePath, fileNameWithoutExtension,
                    AdobeLibraryManager.h().g(manifest.B()));
        } catch (AdobeLibraryException libraryException) {
            // exception from adding the element to the library
            callback.onError(libraryException);
            return;
        }
        // A null result without an exception is still reported as an error, using the
        // invalid-element code.
        if (elementAdded != null) {
            callback.onCompletion(elementAdded);
        } else {
            callback.onError(
                    new AdobeLibraryException(AdobeLibraryErrorCode.AdobeLibraryErrorInvalidElement));
        }
    }

    /**
     * Nothing to cancel, because upload() completes its work before returning.
     */
    @Override
    public final void cancel() {
    }
}
