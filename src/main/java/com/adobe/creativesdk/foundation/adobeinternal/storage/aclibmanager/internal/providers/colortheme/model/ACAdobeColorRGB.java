/*
 * Stores the red, green and blue channels of an ACAdobeColor as public doubles, which toColor
 * truncates to ints.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.aclibmanager.internal.providers.colortheme.model;

import java.lang.ref.WeakReference;

public class ACAdobeColorRGB {
    public double blue;
    public double green;
    public double red;

    public ACAdobeColorRGB(ACAdobeColor color) {
        new WeakReference<>(color);
    }
}
