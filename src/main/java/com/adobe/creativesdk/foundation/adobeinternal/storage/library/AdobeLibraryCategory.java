/*
 * Wraps a manifest node as a library category; the constructor only calls the superclass
 * constructor and keeps no state.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXManifestNode;

public class AdobeLibraryCategory
{
    public AdobeLibraryCategory(AdobeDCXManifestNode categoryNode){
        super();
    }
}
