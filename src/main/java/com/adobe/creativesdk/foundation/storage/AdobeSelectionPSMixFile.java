package com.adobe.creativesdk.foundation.storage;

public class AdobeSelectionPSMixFile extends AdobeSelection
{
    public final AdobeAssetPSMixFile b;
    public final int a;
    
    /**
     * Pairs a mix file with an int, both stored unchanged.
     */
    public AdobeSelectionPSMixFile(AdobeAssetPSMixFile assetPSMixFile, int i)
    {
        this.b = assetPSMixFile;
        this.a = i;
    }
}
