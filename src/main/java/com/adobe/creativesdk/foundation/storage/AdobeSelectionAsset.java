package com.adobe.creativesdk.foundation.storage;

/**
 * A picked asset of the user's storage; a is the asset.
 */
public class AdobeSelectionAsset extends AdobeSelection {
    public AdobeAsset a;
}
