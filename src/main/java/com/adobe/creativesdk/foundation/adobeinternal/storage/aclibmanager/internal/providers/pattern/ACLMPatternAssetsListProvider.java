/*
 * Lists pattern library elements by setting, at construction, the single media type it supports in
 * the inherited supportedTypes field.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.aclibmanager.internal.providers.pattern;

import com.adobe.creativesdk.foundation.adobeinternal.storage.aclibmanager.internal.providers.ACLMDefaultAssetsListProvider;

public class ACLMPatternAssetsListProvider extends ACLMDefaultAssetsListProvider {
    public ACLMPatternAssetsListProvider() {
        supportedTypes = new String[]{"application/vnd.adobe.element.pattern+dcx"};
    }
}
