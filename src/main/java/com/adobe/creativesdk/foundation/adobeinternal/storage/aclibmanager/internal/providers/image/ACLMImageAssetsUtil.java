/*
 * Declares no state or methods, only a public no-argument constructor.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.aclibmanager.internal.providers.image;

public class ACLMImageAssetsUtil {

        public ACLMImageAssetsUtil() {

        }


}
