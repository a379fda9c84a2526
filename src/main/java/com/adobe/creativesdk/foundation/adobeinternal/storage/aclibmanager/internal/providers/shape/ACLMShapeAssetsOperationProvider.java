/*
 * Implements the asset operations interface for shape elements and declares nothing beyond an
 * empty public constructor.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.aclibmanager.internal.providers.shape;

import com.adobe.creativesdk.foundation.adobeinternal.storage.aclibmanager.core.IACLMAssetOperationsProvider;

public class ACLMShapeAssetsOperationProvider implements IACLMAssetOperationsProvider {

        public ACLMShapeAssetsOperationProvider() {

        }

}
