/*
 * Holds a comments manager type whose constructor takes an asset and keeps none of it.
 */
package com.adobe.creativesdk.foundation.internal.comments;

import com.adobe.creativesdk.foundation.storage.AdobeAsset;

public class AdobeAssetCommentsManager {

    public AdobeAssetCommentsManager(AdobeAsset inAsset) {
    }
}
