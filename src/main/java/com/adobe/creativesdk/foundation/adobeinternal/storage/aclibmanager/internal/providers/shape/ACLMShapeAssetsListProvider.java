/*
 * Lists shape library elements, passing its single SVG media type through the inherited
 * setSupportedTypes setter at construction rather than assigning the field.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.aclibmanager.internal.providers.shape;

import com.adobe.creativesdk.foundation.adobeinternal.storage.aclibmanager.internal.providers.ACLMDefaultAssetsListProvider;

public class ACLMShapeAssetsListProvider extends ACLMDefaultAssetsListProvider {
    public ACLMShapeAssetsListProvider() {
        setSupportedTypes(new String[]{"image/vnd.adobe.shape+svg"});
    }
}
