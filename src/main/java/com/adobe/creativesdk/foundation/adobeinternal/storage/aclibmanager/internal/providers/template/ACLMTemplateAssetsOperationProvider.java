/*
 * Implements the asset operations interface for template elements and declares nothing beyond an
 * empty public constructor.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.aclibmanager.internal.providers.template;

import com.adobe.creativesdk.foundation.adobeinternal.storage.aclibmanager.core.IACLMAssetOperationsProvider;

public class ACLMTemplateAssetsOperationProvider implements IACLMAssetOperationsProvider {

        public ACLMTemplateAssetsOperationProvider() {

        }

}
