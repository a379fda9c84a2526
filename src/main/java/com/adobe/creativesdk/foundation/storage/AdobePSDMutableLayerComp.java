package com.adobe.creativesdk.foundation.storage;

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXMutableManifestNode;

/**
 * AdobePSDMutableLayerComp is a subclass of the AdobePSDLayerComp class representing layer composition nodes in PSD Manifests that can be modified.
 */
public class AdobePSDMutableLayerComp extends AdobePSDLayerComp {

    /*
     * Wraps a mutable manifest node that has already been initialized.
     */
    public AdobePSDMutableLayerComp(AdobeDCXMutableManifestNode manifest) {
        // The node is passed through unchanged; any setup must already be done.
        super(manifest);
    }

    /*
     * Creates a new layer composition node from the given string.
     */
    public AdobePSDMutableLayerComp(String basePackage) {

        // The node is built by AdobeDCXMutableManifestNode.newLayerCompNode from basePackage, then
        // wrapped by the other constructor.
        this(AdobeDCXMutableManifestNode.newLayerCompNode(basePackage));
    }
}
