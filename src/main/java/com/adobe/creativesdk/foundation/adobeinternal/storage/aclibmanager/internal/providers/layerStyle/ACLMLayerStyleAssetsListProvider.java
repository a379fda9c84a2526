/*
 * Lists layer style library elements by setting, at construction, the single media type it
 * supports in the inherited supportedTypes field.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.aclibmanager.internal.providers.layerStyle;

import com.adobe.creativesdk.foundation.adobeinternal.storage.aclibmanager.internal.providers.ACLMDefaultAssetsListProvider;

public class ACLMLayerStyleAssetsListProvider extends ACLMDefaultAssetsListProvider {
    public ACLMLayerStyleAssetsListProvider() {
        supportedTypes = new String[]{"application/vnd.adobe.element.layerstyle+dcx"};
    }
}
