/*
 * Paints a horizontal bar: a rounded track of fixed width, with a rounded fill of progressWidth
 * drawn over it. Both are barHeight tall and drawn at the canvas origin. SpectrumBarLoader creates
 * it with the size and colors, updates progressWidth and the paint colors, and calls draw from its
 * own onDraw.
 */
package com.adobe.spectrum.spectrumbarloader;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Internal class for BarLoader.
 */
class BarLoaderDrawable extends Drawable {

    public final Paint fillPaint = new Paint();
    public final Paint trackPaint = new Paint();
    public final int width;
    public final int barHeight;
    public final int cornerRadius;
    /**
     * Width of the fill in pixels, set by the owning loader; 0 gives an empty fill rectangle,
     * leaving only the track visible.
     */
    public int progressWidth = 0;

    public BarLoaderDrawable(Context context, int width, int height, int trackColor, int progressColor, int cornerRadius) {
        this.width = width;
        this.barHeight = height;
        this.cornerRadius = cornerRadius;

        fillPaint.setColor(progressColor);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(height);

        trackPaint.setColor(trackColor);
        trackPaint.setStyle(Paint.Style.FILL);
        trackPaint.setStrokeWidth(height);
    }

    @Override
    public final void draw(Canvas canvas) {
        // Both rectangles start at the origin, so the drawable ignores its own bounds and draws
        // relative to the canvas.
        Rect fillRect = new Rect(0, 0, progressWidth, barHeight);
        Rect trackRect = new Rect(0, 0, width, barHeight);

        RectF trackRectF = new RectF(trackRect);
        RectF fillRectF = new RectF(fillRect);

        Path mPath = new Path();

        canvas.drawRoundRect(trackRectF, cornerRadius, cornerRadius, trackPaint);

        // The fill is clipped to the rounded track shape
        mPath.addRoundRect(trackRectF, cornerRadius, cornerRadius, Path.Direction.CW);
        // Clipping keeps the fill inside the track's rounded shape; for example, a progressWidth
        // of 300 on a track of width 200 is cut off at 200.
        canvas.clipPath(mPath);

        canvas.drawRoundRect(fillRectF, cornerRadius, cornerRadius, fillPaint);
        mPath.addRoundRect(fillRectF, cornerRadius, cornerRadius, Path.Direction.CW);
    }

    @Override
    public final void setAlpha(int i) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public final int getOpacity() {
        // Reported as translucent because the rounded corners leave pixels unpainted.
        return PixelFormat.TRANSLUCENT;
    }
}
