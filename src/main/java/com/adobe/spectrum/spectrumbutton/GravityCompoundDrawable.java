package com.adobe.spectrum.spectrumbutton;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Draws a button's icon moved up to the first text line instead of centred on the button's
 * height: the icon is drawn `topOffset` pixels from the top of the compound drawable's area.
 */
public class GravityCompoundDrawable extends Drawable {
    private final Drawable drawable;
    private final int topOffset;

    public GravityCompoundDrawable(Drawable drawable, int topOffset, ColorStateList tint) {
        this.drawable = drawable;
        this.topOffset = topOffset;
        if (tint != null) {
            drawable.setTintList(tint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        int halfCanvas = canvas.getHeight() / 2;
        int halfDrawable = drawable.getBounds().height() / 2;
        canvas.save();
        // The compound drawable is centred vertically: move it to the top, then down by the offset.
        canvas.translate(0, -halfCanvas + halfDrawable + topOffset);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        drawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
