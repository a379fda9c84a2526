/*
 * Stands for the HSV model of an ACAdobeColor and stores no channel values of its own.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.aclibmanager.internal.providers.colortheme.model;

import java.lang.ref.WeakReference;

public class ACAdobeColorHSV {
    public ACAdobeColorHSV(ACAdobeColor color) {
        new WeakReference<>(color);
    }
}
