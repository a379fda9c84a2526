/*
 * AdobeSelection subclass whose constructor takes an AdobeAssetPSFixFile and an int.
 */
package com.adobe.creativesdk.foundation.storage;

public class AdobeSelectionPSFixFile extends AdobeSelection
{
    public AdobeSelectionPSFixFile(AdobeAssetPSFixFile assetPSFixFile, int n) {
    }
}
