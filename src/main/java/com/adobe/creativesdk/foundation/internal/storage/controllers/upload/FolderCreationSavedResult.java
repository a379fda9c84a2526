/*
 * Plain holder pairing an AdobeAssetFolder with an AdobeCSDKException; both public fields start
 * null.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.upload;

import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;
import com.adobe.creativesdk.foundation.storage.AdobeAssetFolder;

class FolderCreationSavedResult {
    public AdobeCSDKException error;
    public AdobeAssetFolder folder;
    
    public FolderCreationSavedResult() {
        super();
    }
}
