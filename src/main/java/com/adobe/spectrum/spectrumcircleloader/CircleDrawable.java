/*
 * Draws a full track circle with a stroked arc on top, both centered in a square of side 2 ×
 * (radius + strokeWidth). The angles, stroke width and both paints are public and mutable, so the
 * owning view and its animators update them between draws.
 */
package com.adobe.spectrum.spectrumcircleloader;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Draws the loader's track circle and the progress arc on top of it.
 */

class CircleDrawable extends Drawable {
    public final int radius;
    public float startAngle;
    public float sweepAngle;
    public float strokeWidth;
    public final Paint arcPaint = new Paint();
    public final Paint trackPaint = new Paint();


    public CircleDrawable(int radius, float startAngle, float sweepAngle) {
        this.radius = radius;
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.BUTT);
        trackPaint.setStrokeCap(Paint.Cap.BUTT);
        trackPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public final void draw(Canvas canvas) {
        // The center is offset by the stroke width so the stroked shapes fit in the square. For
        // example, with radius 20 and stroke 4 the center is 24 and the arc rect runs from 4 to
        // 44, a 40-pixel box that matches the circle's diameter.
        final int cx = (int) (radius + strokeWidth);
        final int cy = (int) (radius + strokeWidth);
        final RectF rectF = new RectF(strokeWidth, strokeWidth,
                2f * cx - strokeWidth, 2f * cy - strokeWidth);
        canvas.drawCircle(cx, cy, radius, trackPaint);
        // useCenter false strokes only the curve, with no wedge to the center. Angles are in
        // degrees, clockwise from the 3 o'clock position.
        canvas.drawArc(rectF, startAngle, sweepAngle, false, arcPaint);
    }

    @Override
    public final void setAlpha(int alpha) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

}
