/*
 * Holds a width and height pair that is compared and hashed by value.
 */
package com.adobe.creativesdk.foundation.storage;

import java.io.Serializable;

/**
 * The size of an image or rendition, in pixels.
 */
public class AdobeAssetImageDimensions implements Serializable {
    public float width;
    public float height;

    public AdobeAssetImageDimensions(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        // Compares with ==, so both values must match exactly; a NaN width or height never
        // matches.
        return other instanceof AdobeAssetImageDimensions
                && ((AdobeAssetImageDimensions) other).width == width
                && ((AdobeAssetImageDimensions) other).height == height;
    }

    @Override
    public int hashCode() {
        // Weights the width's bits by 31 before adding the height's bits, so (1,2) and (2,1) hash
        // differently; the int sum wraps on overflow.
        return 31 * Float.floatToIntBits(width) + Float.floatToIntBits(height);
    }
}
