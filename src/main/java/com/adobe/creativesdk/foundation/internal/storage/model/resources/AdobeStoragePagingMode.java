package com.adobe.creativesdk.foundation.internal.storage.model.resources;

/**
 * Whether a fetched page of children replaces the collection's children or is added to them.
 */
public enum AdobeStoragePagingMode {
    AdobeStorageFirstPage,
    AdobeStorageNextPageAppend,
    AdobeStorageNextPageReplace
}
