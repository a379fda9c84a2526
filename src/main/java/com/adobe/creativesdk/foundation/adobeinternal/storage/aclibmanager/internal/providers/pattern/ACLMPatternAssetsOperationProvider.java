/*
 * Implements the asset operations interface for pattern elements and declares nothing beyond an
 * empty public constructor.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.aclibmanager.internal.providers.pattern;

import com.adobe.creativesdk.foundation.adobeinternal.storage.aclibmanager.core.IACLMAssetOperationsProvider;

public class ACLMPatternAssetsOperationProvider implements IACLMAssetOperationsProvider {

        public ACLMPatternAssetsOperationProvider() {

        }

}
