// Stand-in for the PhotoView library (JitPack only, not served here): an image view that scales its image
// between the given levels when zoomable; pinch and fling gestures are not rebuilt.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private float minimumScale = 1f;
    private float maximumScale = 3f;
    private float scale = 1f;
    private boolean zoomable = true;
    private OnSingleFlingListener onSingleFlingListener;
    private OnScaleChangedListener onScaleChangedListener;
    private OnViewDragListener onViewDragListener;

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        if (!zoomable) {
            return;
        }
        this.scale = Math.max(minimumScale, Math.min(maximumScale, scale));
        setScaleX(this.scale);
        setScaleY(this.scale);
        if (onScaleChangedListener != null) {
            onScaleChangedListener.onScaleChange(this.scale, getWidth() / 2f, getHeight() / 2f);
        }
    }

    public void setScaleLevels(float minimumScale, float mediumScale, float maximumScale) {
        this.minimumScale = minimumScale;
        this.maximumScale = maximumScale;
    }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
        if (!zoomable) {
            scale = 1f;
            setScaleX(1f);
            setScaleY(1f);
        }
    }

    public void setOnSingleFlingListener(OnSingleFlingListener listener) {
        onSingleFlingListener = listener;
    }

    /** A tap on the view is told with the view's centre: the stand-in has no touch tracking. */
    public void setOnViewTapListener(OnViewTapListener listener) {
        setOnClickListener(listener == null ? null : v -> listener.onViewTap(v, v.getWidth() / 2f, v.getHeight() / 2f));
    }

    public void setOnScaleChangeListener(OnScaleChangedListener listener) {
        onScaleChangedListener = listener;
    }

    public void setOnViewDragListener(OnViewDragListener listener) {
        onViewDragListener = listener;
    }

    /** The bounds of the shown image, in this view's coordinates. */
    public RectF getDisplayRect() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        Matrix matrix = new Matrix(getImageMatrix());
        matrix.mapRect(rect);
        return rect;
    }
}
