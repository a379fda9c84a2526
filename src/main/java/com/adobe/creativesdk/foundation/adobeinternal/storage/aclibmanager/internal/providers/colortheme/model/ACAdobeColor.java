/*
 * Holds one colour as either an RGB or an HSV model and converts it to an Android packed ARGB int.
 * The copy constructor builds new model objects tied to the new instance instead of reusing the
 * source's objects.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.aclibmanager.internal.providers.colortheme.model;

import android.graphics.Color;

public class ACAdobeColor {
    public ACAdobeColorRGB rgb;
    public ACAdobeColorHSV hsv;

    public ACAdobeColor() {
        this.rgb = null;
        this.hsv = null;
    }

    public ACAdobeColor(ACAdobeColor color) {
        if (color.rgb != null) {
            double red = color.rgb.red;
            double green = color.rgb.green;
            double blue = color.rgb.blue;
            // A new RGB object is made here, so later edits to this copy's channels leave the
            // source colour unchanged.
            this.rgb = new ACAdobeColorRGB(this);
            this.rgb.red = red;
            this.rgb.green = green;
            this.rgb.blue = blue;
            this.hsv = null;
        }
        if (color.hsv != null) {
            this.hsv = new ACAdobeColorHSV(this);
            this.rgb = null;
        }
    }

    public final int toColor() {
        if (this.hsv != null) {
            float[] hsv = new float[3];
            hsv[0] = 0;
            hsv[1] = 0;
            hsv[2] = 0;
            return Color.HSVToColor(hsv);
        } else if (this.rgb != null) {
            // Each double channel is cast to int, which truncates toward zero: a red of 200.9
            // becomes 200. Color.rgb then fixes alpha at 255.
            return Color.rgb((int) this.rgb.red, (int) this.rgb.green, (int) this.rgb.blue);
        } else {
            // Neither model set: opaque white (0xFFFFFFFF).
            return Color.WHITE;
        }
    }
}
