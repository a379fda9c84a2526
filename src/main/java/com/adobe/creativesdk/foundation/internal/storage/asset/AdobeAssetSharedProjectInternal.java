/*
 * Subclasses AdobeAssetSharedProject, building it from two storage resource collections or with no
 * arguments, and lets callers attach the cloud afterwards through setCloud.
 */
package com.adobe.creativesdk.foundation.internal.storage.asset;

import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloud;
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceCollection;
import com.adobe.creativesdk.foundation.storage.AdobeAssetSharedProject;

public class AdobeAssetSharedProjectInternal extends AdobeAssetSharedProject {
    public AdobeAssetSharedProjectInternal(AdobeStorageResourceCollection lib, AdobeStorageResourceCollection rep) {
        super(lib, rep);
    }

    /**
     * Calls only the superclass no-arg constructor, so no resource collections are supplied.
     */
    public AdobeAssetSharedProjectInternal() {
    }

    public final void setCloud(final AdobeCloud cloud) {
        mCloud = cloud;
    }
}
