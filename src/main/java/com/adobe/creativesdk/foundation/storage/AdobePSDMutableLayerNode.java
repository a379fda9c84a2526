package com.adobe.creativesdk.foundation.storage;

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXMutableManifestNode;
import com.adobe.creativesdk.foundation.adobeinternal.storage.psd.AdobePSDLayerNodeType;

/**
 * AdobePSDMutableLayerNode is a subclass of the AdobePSDLayerNode class representing layer nodes that can be modified.
 */
public class AdobePSDMutableLayerNode extends AdobePSDLayerNode {

    /*
     * Wraps a mutable manifest node that has already been initialized.
     */
    public AdobePSDMutableLayerNode(AdobeDCXMutableManifestNode manifestNode) {
        super(manifestNode);
    }

    /*
     * Creates a new layer node with the given name and node type.
     */
    public AdobePSDMutableLayerNode(String name, AdobePSDLayerNodeType nodeType) {
        super(name, nodeType);

        // This cast always succeeds, because the superclass name-and-type constructor stores a
        // newly built AdobeDCXMutableManifestNode.
        AdobeDCXMutableManifestNode mutableManifest = (AdobeDCXMutableManifestNode)manifest;
    }

}
