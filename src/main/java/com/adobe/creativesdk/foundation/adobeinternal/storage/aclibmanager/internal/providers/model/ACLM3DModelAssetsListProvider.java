/*
 * Lists 3D model library elements by setting, at construction, the single media type it supports
 * in the inherited supportedTypes field.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.aclibmanager.internal.providers.model;

import com.adobe.creativesdk.foundation.adobeinternal.storage.aclibmanager.internal.providers.ACLMDefaultAssetsListProvider;

public class ACLM3DModelAssetsListProvider extends ACLMDefaultAssetsListProvider {
    public ACLM3DModelAssetsListProvider() {
        supportedTypes = new String[]{"application/vnd.adobe.element.3d+dcx"};
    }
}
