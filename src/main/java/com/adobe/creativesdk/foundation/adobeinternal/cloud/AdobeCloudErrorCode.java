package com.adobe.creativesdk.foundation.adobeinternal.cloud;

/**
 * Why a cloud or its services could not be had.
 */
public enum AdobeCloudErrorCode {
    AdobeCloudErrorNoDefaultCloud,
    AdobeCloudErrorOffline,
    AdobeCloudErrorServiceUnavailable
}
