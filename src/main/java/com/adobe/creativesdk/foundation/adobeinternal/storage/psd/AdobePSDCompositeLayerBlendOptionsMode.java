package com.adobe.creativesdk.foundation.adobeinternal.storage.psd;

/**
 * How a layer of a PSD composite is blended with the layers under it.
 */
public enum AdobePSDCompositeLayerBlendOptionsMode {
    AdobePSDCompositeLayerBlendOptionsModeDissolve
}
