package com.adobe.creativesdk.foundation.adobeinternal.storage.psd;

/**
 * The kind of a layer node of a PSD manifest: pixels, a solid colour fill, a group of layers, or
 * one that is not known.
 */
public enum AdobePSDLayerNodeType {
    AdobePSDLayerNodeTypeUnknown,
    AdobePSDLayerNodeTypeRGBPixels,
    AdobePSDLayerNodeTypeSolidColor,
    AdobePSDLayerNodeTypeGroup
}
