/*
 * Lists 3D material library elements by setting, at construction, the single media type it
 * supports in the inherited supportedTypes field.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.aclibmanager.internal.providers.material;

import com.adobe.creativesdk.foundation.adobeinternal.storage.aclibmanager.internal.providers.ACLMDefaultAssetsListProvider;

public class ACLM3DMaterialAssetsListProvider extends ACLMDefaultAssetsListProvider {
    public ACLM3DMaterialAssetsListProvider() {
        supportedTypes = new String[]{"application/vnd.adobe.element.material+dcx"};
    }
}
