/*
 * Declares no state or methods, only a public no-argument constructor.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.aclibmanager.internal.providers.shape;

public class ACLMShapeAssetUtil {

        public ACLMShapeAssetUtil() {

        }


}
