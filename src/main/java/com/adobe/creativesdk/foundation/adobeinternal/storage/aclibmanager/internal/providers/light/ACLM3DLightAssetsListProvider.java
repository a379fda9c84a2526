/*
 * Lists 3D light library elements by setting, at construction, the single media type it supports
 * in the inherited supportedTypes field.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.aclibmanager.internal.providers.light;

import com.adobe.creativesdk.foundation.adobeinternal.storage.aclibmanager.internal.providers.ACLMDefaultAssetsListProvider;

public class ACLM3DLightAssetsListProvider extends ACLMDefaultAssetsListProvider {
    public ACLM3DLightAssetsListProvider() {
        supportedTypes = new String[] { "application/vnd.adobe.element.light+dcx" };
    }
}
