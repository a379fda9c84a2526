/*
 * Mutable progress counter, starting at 0, that the upload simulator advances.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.upload;

class AssetUploadState {
    public int progress;
    
    public AssetUploadState() {
        super();
    }
}
