package com.adobe.creativesdk.foundation.storage;

public class AdobeSelectionCompFile extends AdobeSelection
{
    public final AdobeAssetCompFile b;
    public final int a;
    
    /**
     * Pairs a comp file with an int, both stored unchanged.
     */
    public AdobeSelectionCompFile(AdobeAssetCompFile assetCompFile, int i)
    {
        this.b = assetCompFile;
        this.a = i;
    }
}
