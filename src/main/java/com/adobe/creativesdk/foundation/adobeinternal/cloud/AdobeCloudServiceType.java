package com.adobe.creativesdk.foundation.adobeinternal.cloud;

/**
 * The services a cloud offers; each has its own endpoint and session.
 */
public enum AdobeCloudServiceType {
    AdobeCloudServiceTypeStorage,
    AdobeCloudServiceTypePhoto,
    AdobeCloudServiceTypeNGL,
    AdobeCloudServiceTypeABPProfile,
    AdobeCloudServiceTypeAIS,
    AdobeCloudServiceTypeTokenLeakPrevention
}
