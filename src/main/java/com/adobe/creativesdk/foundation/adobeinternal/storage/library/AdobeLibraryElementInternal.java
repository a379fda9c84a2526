/*
 * Exposes the manifest node behind a library element through h(), which the composite's
 * primary-representation lookup uses as its starting node.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXManifestNode;
import com.adobe.creativesdk.foundation.storage.AdobeLibraryElement;

/**
 * An internal extension of the AdobeLibraryElement class
 *
 */
public class AdobeLibraryElementInternal extends AdobeLibraryElement {

    public AdobeLibraryElementInternal(AdobeDCXManifestNode node) {
        super(node);
    }

    @Override
    public final AdobeDCXManifestNode h() {
        return this.a;
    }
}
