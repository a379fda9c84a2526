/*
 * Builds a PSMix file from two storage collections and lets callers set its cloud afterwards.
 */
package com.adobe.creativesdk.foundation.internal.storage.asset;

import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloud;
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceCollection;
import com.adobe.creativesdk.foundation.storage.AdobeAssetPSMixFile;

/**
 * Attaches a cloud to a PSMix file.
 */
public class AdobeAssetPSMixFileInternal extends AdobeAssetPSMixFile {
    public AdobeAssetPSMixFileInternal(AdobeStorageResourceCollection lib, AdobeStorageResourceCollection rep) {
        super(lib, rep);
    }

    /**
     * Overwrites any cloud already set, null included; being final, subclasses can't change it.
     */
    public final void setCloud(final AdobeCloud cloud) {
        mCloud = cloud;
    }
}
