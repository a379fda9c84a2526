package com.adobe.creativesdk.foundation.internal.storage.model.resources;

/**
 * The part of the user's storage that a resource belongs to.
 */
public enum AdobeAssetCategory {
    ASSETS,
    ARCHIVED,
    CLOUD_DOCS
}
