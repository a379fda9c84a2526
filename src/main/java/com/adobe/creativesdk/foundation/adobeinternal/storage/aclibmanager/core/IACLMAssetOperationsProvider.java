package com.adobe.creativesdk.foundation.adobeinternal.storage.aclibmanager.core;

/**
 * The operations a library manager offers on one kind of library asset.
 */
public interface IACLMAssetOperationsProvider {
}
