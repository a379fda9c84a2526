package com.adobe.creativesdk.foundation.internal.storage.model.resources;

/**
 * The direction a collection listing is sorted in.
 */
public enum AdobeStorageOrderRelation {
    ADOBE_STORAGE_ORDER_ASCENDING,
    ADOBE_STORAGE_ORDER_DESCENDING
}
