/*
 * Holds one AdobeAssetPSMixFile in psMixFile and an int in a, both set once by the constructor and
 * never changed.
 */
package com.adobe.creativesdk.foundation.storage;

public class AdobeSelectionPSMixFile extends AdobeSelection
{
    public final AdobeAssetPSMixFile psMixFile;
    public final int a;
    
    public AdobeSelectionPSMixFile(AdobeAssetPSMixFile assetPSMixFile, int i)
    {
        this.psMixFile = assetPSMixFile;
        this.a = i;
    }
}
