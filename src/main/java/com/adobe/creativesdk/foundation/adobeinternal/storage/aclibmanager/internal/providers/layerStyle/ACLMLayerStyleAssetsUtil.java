/*
 * Declares no state or methods, only a public no-argument constructor.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.aclibmanager.internal.providers.layerStyle;

public class ACLMLayerStyleAssetsUtil {

        public ACLMLayerStyleAssetsUtil() {

        }


}
