/*
 * Holds one AdobeAssetDrawFile in drawFile and an int in a, both set once by the constructor and
 * never changed.
 */
package com.adobe.creativesdk.foundation.storage;

public class AdobeSelectionDrawAsset extends AdobeSelection
{
    public final AdobeAssetDrawFile drawFile;
    public final int a;
    
    public AdobeSelectionDrawAsset(AdobeAssetDrawFile assetDrawFile, int i)
    {
        this.drawFile = assetDrawFile;
        this.a = i;
    }
}
