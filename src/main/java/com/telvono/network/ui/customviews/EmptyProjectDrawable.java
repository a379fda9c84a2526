/*
 * Drawable placeholder for an empty project: it fills its whole canvas black and draws a white,
 * upper-cased resource string in the middle. The paint and string are set up once in the
 * constructor and reused by each draw. Alpha and color filter calls are ignored, and the drawable
 * always reports itself opaque.
 */
package com.telvono.network.ui.customviews;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import com.telvono.network.R;

public class EmptyProjectDrawable extends Drawable {
    
    /**
     * Center alignment makes the x passed to drawText the horizontal middle of the text.
     */
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public final String text;
    
    public EmptyProjectDrawable(Resources resources) {
        textPaint.setColor(Color.WHITE);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(resources.getDimensionPixelSize(R.dimen.text_size_empty_project));
        
        // toUpperCase with no argument uses the default locale.
        text = resources.getString(R.string.empty_project).toUpperCase();
    }

    @Override
    public final void draw(Canvas canvas) {
        // Fill the background with black
        canvas.drawColor(Color.BLACK);
        
        // Draw the text, center aligned horizontally and vertically
        float x = canvas.getWidth() / 2.0f;
        // The baseline is (height + textSize) / 2, which is half a text size below the center;
        // e.g. height 400 and size 40 give y = 220.
        float y = canvas.getHeight();
        y += textPaint.getTextSize();
        y /= 2.0f;
        canvas.drawText(text, x, y, textPaint);
    }

    @Override
    public final void setAlpha(int alpha) {
        // not supported
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        // not supported
    }

    @Override
    public final int getOpacity() {
        // Opaque is correct because draw first covers every pixel with black.
        return PixelFormat.OPAQUE;
    }
}
