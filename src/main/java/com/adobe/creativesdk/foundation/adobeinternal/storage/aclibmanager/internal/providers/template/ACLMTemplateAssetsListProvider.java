/*
 * Lists template library elements by setting, at construction, the single media type it supports
 * in the inherited supportedTypes field.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.aclibmanager.internal.providers.template;

import com.adobe.creativesdk.foundation.adobeinternal.storage.aclibmanager.internal.providers.ACLMDefaultAssetsListProvider;

public class ACLMTemplateAssetsListProvider extends ACLMDefaultAssetsListProvider {
    public ACLMTemplateAssetsListProvider() {
        supportedTypes = new String[]{"application/vnd.adobe.element.template+dcx"};
    }
}
