/*
 * Subclasses AdobeAssetLibrary so a library can be built from two storage resource collections or
 * from a composite manifest, then given its cloud and reset from outside.
 */
package com.adobe.creativesdk.foundation.internal.storage.asset;

import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloud;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXManifest;
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceCollection;
import com.adobe.creativesdk.foundation.storage.AdobeAssetLibrary;

public class AdobeAssetLibraryInternal extends AdobeAssetLibrary {
    public AdobeAssetLibraryInternal(AdobeStorageResourceCollection lib, AdobeStorageResourceCollection rep) {
        super(lib, rep);
    }
    /**
     * Copies the manifest's name, composite id as GUID and both dates; a null manifest throws on
     * the first read.
     */
    public AdobeAssetLibraryInternal(AdobeDCXManifest manifest) {
        this.manifest = manifest;
        setName(this.manifest.getName());

        this.setGUID(this.manifest.getCompositeId());
        this.setCreationDate(this.manifest.getCreationDate());
        this.setModificationDate(this.manifest.getModificationDate());
    }

    /**
     * Only forwards to the inherited reset, under a public final name.
     */
    public final void resetLibrary() {
        super.reset();
    }

    public final void setCloud(final AdobeCloud cloud) {
        mCloud = cloud;
    }
}
