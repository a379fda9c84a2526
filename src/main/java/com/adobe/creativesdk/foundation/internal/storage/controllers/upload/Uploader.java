/*
 * Contract for sending one asset to a destination, reporting progress and outcome through the
 * request callback, and cancelling an upload.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.upload;

import com.adobe.creativesdk.foundation.storage.IAdobeGenericRequestCallback;

public interface Uploader<EndPointType extends UploadDestination<EndPointType>>{
    void upload(AdobeUploadAssetData inData, UploadDestination endPointObj, IAdobeGenericRequestCallback callback);
    void cancel();
}
