/*
 * The failure kinds of storage requests, carried by AdobeAssetException and used as its
 * description when no description is given.
 */
package com.adobe.creativesdk.foundation.storage;

/**
 * What went wrong in a storage (asset) request.
 */
public enum AdobeAssetErrorCode {
    AdobeAssetErrorBadRequest,
    AdobeAssetErrorCancelled,
    AdobeAssetErrorExceededQuota,
    AdobeAssetErrorFetchingIndexData,
    AdobeAssetErrorFileReadFailure,
    AdobeAssetErrorOffline,
    AdobeAssetErrorUnexpectedResponse,
    AdobeAssetErrorUnsupportedMedia,
    AdobeAssetMissingJSONData,
    AdobeDirectUploadError
}
