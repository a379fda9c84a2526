/*
 * Implements the asset operations interface for 3D light elements and declares nothing beyond an
 * empty public constructor.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.aclibmanager.internal.providers.light;

import com.adobe.creativesdk.foundation.adobeinternal.storage.aclibmanager.core.IACLMAssetOperationsProvider;

public class ACLM3DLightAssetsOperationProvider implements IACLMAssetOperationsProvider {

        public ACLM3DLightAssetsOperationProvider() {

        }

}
