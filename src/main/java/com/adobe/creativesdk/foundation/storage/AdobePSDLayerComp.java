package com.adobe.creativesdk.foundation.storage;

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXManifestNode;

/**
 * A layer composition of a PSD manifest: a saved set of layer visibilities and positions, held
 * in its manifest node.
 */
public class AdobePSDLayerComp {

    public final AdobeDCXManifestNode manifest;

    public AdobePSDLayerComp(AdobeDCXManifestNode manifest) {
        this.manifest = manifest;
    }
}
