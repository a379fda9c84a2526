package com.adobe.creativesdk.foundation.internal.storage.model.resources;

/**
 * The property a collection listing is sorted by.
 */
public enum AdobeStorageOrderByProperty {
    ADOBE_STORAGE_ORDER_BY_NAME,
    ADOBE_STORAGE_ORDER_BY_MODIFIED
}
