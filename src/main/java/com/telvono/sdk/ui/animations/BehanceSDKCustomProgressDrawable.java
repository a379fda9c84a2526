/*
 * Draws a circular progress ring centred in the drawable's bounds. First it draws a full ring in a
 * translucent colour, then on top of it an arc whose sweep matches the drawable level, from 0 to
 * 10000. Setting a level stores it as progress and redraws. Both passes share one Paint, which is
 * reset before each arc.
 */
package com.telvono.sdk.ui.animations;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.facebook.drawee.drawable.DrawableUtils;

public class BehanceSDKCustomProgressDrawable extends Drawable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Same RGB digits as progressColor but with a lower alpha byte, so the full ring shows faintly
     * behind the arc.
     */
    public final int backgroundColor = 0x500080FF;
    public final int progressColor = 0xFF0080FF;
    public int progress = 0;

    public final void drawProgressArc(Canvas canvas, int level, int color) {
        Rect rect = getBounds();
        // Radius and stroke width are fixed pixel sizes, whatever the bounds size.
        float radius = 40f;
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(10f);
        RectF arcRect = new RectF(rect.centerX() - radius, rect.centerY() - radius, rect.centerX() + radius, rect.centerY() + radius);
        float startAngle = 0;
        // Sweep is level scaled to degrees. For example, level 2500 gives 90 and level 10000 gives
        // 360. The arc starts at angle 0, which the canvas places at three o'clock.
        canvas.drawArc(arcRect, startAngle, (int)(level * 360.0 / 10000.0), false, paint);
    }

    @Override
    public final void draw(Canvas canvas) {
        // The background ring is drawn first so the progress arc covers it.
        drawProgressArc(canvas, 10000, backgroundColor);
        drawProgressArc(canvas, progress, progressColor);
    }

    @Override
    public final void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public final int getOpacity() {
        // Uses whatever colour the paint last had, which after a draw is progressColor.
        return DrawableUtils.getOpacityFromColor(paint.getColor());
    }

    @Override
    public final boolean onLevelChange(int level) {
        // Returning true tells Drawable that the level change altered the appearance.
        progress = level;
        invalidateSelf();
        return true;
    }
}
