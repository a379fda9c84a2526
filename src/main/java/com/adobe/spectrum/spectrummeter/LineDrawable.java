/*
 * Draws a horizontal meter at half the height: the track runs from x 0 to the full width, and the
 * line runs over it from x 0 to the smaller of lineWidth and right. Both values start at the full
 * width, so the line covers the track until a caller lowers lineWidth or an animator steps right.
 */
package com.adobe.spectrum.spectrummeter;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * A meter's track, drawn across the whole width, and its line, drawn from the left over
 * lineWidth and no further than right.
 */
public class LineDrawable extends Drawable {
    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int lineWidth;
    private final int width;
    private final int height;
    private int right;

    public LineDrawable(int width, int height, int trackColor, int lineColor, int strokeWidth) {
        this.width = width;
        this.height = height;
        this.lineWidth = width;
        this.right = width;
        trackPaint.setColor(trackColor);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(strokeWidth);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** Called by the meter's animator, which grows the line from 0 to the full width. */
    public void setRight(int right) {
        // Each change requests a redraw through invalidateSelf, so an animator only has to set the
        // value.
        this.right = right;
        invalidateSelf();
    }

    public int getRight() {
        return right;
    }

    @Override
    public void draw(Canvas canvas) {
        float y = height / 2f;
        canvas.drawLine(0, y, width, y, trackPaint);
        // Example: width 200 and lineWidth 120; while right rises from 0 the line ends at right,
        // and once right passes 120 the line stays at 120.
        canvas.drawLine(0, y, Math.min(lineWidth, right), y, linePaint);
    }

    @Override
    public void setAlpha(int alpha) {
        trackPaint.setAlpha(alpha);
        linePaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        trackPaint.setColorFilter(colorFilter);
        linePaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
