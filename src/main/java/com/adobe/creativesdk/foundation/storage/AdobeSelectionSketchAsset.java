/*
 * Holds one AdobeAssetSketchbook in sketchbook and an int in a, both set once by the constructor
 * and never changed.
 */
package com.adobe.creativesdk.foundation.storage;

public class AdobeSelectionSketchAsset extends AdobeSelection
{
    public final AdobeAssetSketchbook sketchbook;
    public final int a;
    
    public AdobeSelectionSketchAsset(AdobeAssetSketchbook sketchBook, int i)
    {
        this.sketchbook = sketchBook;
        this.a = i;
    }
}
