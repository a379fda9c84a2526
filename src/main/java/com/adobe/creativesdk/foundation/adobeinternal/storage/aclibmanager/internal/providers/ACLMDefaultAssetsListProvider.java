package com.adobe.creativesdk.foundation.adobeinternal.storage.aclibmanager.internal.providers;

/**
 * Lists the library assets of the element types in supportedTypes.
 */
public class ACLMDefaultAssetsListProvider {
    protected String[] supportedTypes = new String[0];

    protected void setSupportedTypes(String[] types) {
        supportedTypes = types;
    }
}
