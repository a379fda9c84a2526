package com.telvono.network.stories.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * The ring drawn around the user's own carousel avatar while a story segment uploads: an arc from
 * the top that grows with the progress (0 to 1). It goes away when the upload ends.
 */
public class AdminCarouselItemUploadStoryAnimationView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private float currentProgress;

    public AdminCarouselItemUploadStoryAnimationView(Context context) {
        this(context, null);
    }

    public AdminCarouselItemUploadStoryAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
        paint.setColor(ContextCompat.getColor(context, com.telvono.belive.R.color.behance_blue));
    }

    public void setCurrentProgress(float progress) {
        currentProgress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    /**
     * A finished upload, successful or not, clears the ring.
     */
    public void onUploadFinished(boolean didUploadSuccessfully) {
        currentProgress = 0f;
        setVisibility(GONE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = paint.getStrokeWidth() / 2;
        arcBounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(arcBounds, -90f, 360f * currentProgress, false, paint);
    }
}
