/*
 * Builds a category over a mutable manifest node, passing it to the superclass, adding nothing.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXMutableManifestNode;

public class AdobeLibraryMutableCategory extends AdobeLibraryCategory {

    public AdobeLibraryMutableCategory(AdobeDCXMutableManifestNode node) {
	super(node);
    }
}
