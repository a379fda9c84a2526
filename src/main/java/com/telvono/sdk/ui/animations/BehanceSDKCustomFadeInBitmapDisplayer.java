/*
 * Shows a bitmap loaded by Universal Image Loader, either setting it straight away or cross-fading
 * it in from a flat color, depending on where the image was loaded from. The three flags choose
 * which load sources get the fade. The one-argument constructor turns the fade on for all three.
 */
package com.telvono.sdk.ui.animations;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

public class BehanceSDKCustomFadeInBitmapDisplayer implements BitmapDisplayer {
    public final int fadeInDuration;
    public final boolean fadeFromNetwork;
    public final boolean fadeFromDisc;
    public final boolean fadeFromMemory;

    public BehanceSDKCustomFadeInBitmapDisplayer(int fadeInDuration) {
        this(fadeInDuration, true, true, true);
    }

    public BehanceSDKCustomFadeInBitmapDisplayer(int fadeInDuration, boolean fadeFromNetwork, boolean fadeFromDisc, boolean fadeFromMemory) {
        this.fadeInDuration = fadeInDuration;
        this.fadeFromNetwork = fadeFromNetwork;
        this.fadeFromDisc = fadeFromDisc;
        this.fadeFromMemory = fadeFromMemory;
    }

    @Override
    public final void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        // Sets the bitmap at once unless the flag for the actual source is on. For example, with
        // fadeFromMemory false a memory-cache hit shows with no fade, and a source other than
        // these three is never faded.
        if((!this.fadeFromNetwork || loadedFrom != LoadedFrom.NETWORK) && (!this.fadeFromDisc || loadedFrom != LoadedFrom.DISC_CACHE) && (!this.fadeFromMemory || loadedFrom != LoadedFrom.MEMORY_CACHE)) {
            imageAware.setImageBitmap(bitmap);
        } else {
            ColorDrawable background = new ColorDrawable(15790320);
            BitmapDrawable bitmapDrawable = new BitmapDrawable(null, bitmap);
            TransitionDrawable transition = new TransitionDrawable(new Drawable[]{background, bitmapDrawable});
            // Cross-fade makes the color layer fade out while the bitmap fades in, instead of the
            // bitmap being drawn over a color that stays.
            transition.setCrossFadeEnabled(true);
            imageAware.setImageDrawable(transition);
            transition.startTransition(this.fadeInDuration);
        }

    }
}
