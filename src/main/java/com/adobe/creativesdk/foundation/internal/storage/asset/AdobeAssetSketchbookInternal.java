/*
 * Subclasses AdobeAssetSketchbook to pass two storage resource collections straight to its
 * constructor and to let callers set the cloud the sketchbook uses.
 */
package com.adobe.creativesdk.foundation.internal.storage.asset;

import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloud;
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceCollection;
import com.adobe.creativesdk.foundation.storage.AdobeAssetSketchbook;

public class AdobeAssetSketchbookInternal extends AdobeAssetSketchbook {
    public AdobeAssetSketchbookInternal(AdobeStorageResourceCollection lib, AdobeStorageResourceCollection rep) {
        super(lib, rep);
    }

    /**
     * Final and unchecked: the reference, even null, replaces any earlier one.
     */
    public final void setCloud(final AdobeCloud cloud) {
        mCloud = cloud;
    }
}
