/*
 * Lists image library elements by setting, at construction, the single media type it supports in
 * the inherited supportedTypes field.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.aclibmanager.internal.providers.image;

import com.adobe.creativesdk.foundation.adobeinternal.storage.aclibmanager.internal.providers.ACLMDefaultAssetsListProvider;

public class ACLMImageAssetsListProvider extends ACLMDefaultAssetsListProvider {
    public ACLMImageAssetsListProvider() {
         supportedTypes = new String[]{"application/vnd.adobe.element.image+dcx"};
    }
}
