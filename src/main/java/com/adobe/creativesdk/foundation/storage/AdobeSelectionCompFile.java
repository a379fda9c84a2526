/*
 * Holds one AdobeAssetCompFile in compFile and an int in a, both set once by the constructor and
 * never changed.
 */
package com.adobe.creativesdk.foundation.storage;

public class AdobeSelectionCompFile extends AdobeSelection
{
    public final AdobeAssetCompFile compFile;
    public final int a;
    
    public AdobeSelectionCompFile(AdobeAssetCompFile assetCompFile, int i)
    {
        this.compFile = assetCompFile;
        this.a = i;
    }
}
