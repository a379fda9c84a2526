package com.adobe.creativesdk.foundation.internal.storage.asset;

import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloud;

public class AdobeAssetInternal
{
    protected AdobeCloud mCloud;

    /*!
     Retrieves the AdobeCloud used by this asset.
     */
    public final AdobeCloud getCloud() {
        // Nothing in this class assigns mCloud, so this returns null until it is set elsewhere.
        return mCloud;
    }
}
