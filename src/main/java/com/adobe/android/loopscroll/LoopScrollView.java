package com.adobe.android.loopscroll;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * A band of images that scrolls sideways without end: the images given to playWithIds are drawn
 * one after the other at the view's height, and the band moves left a little each frame, starting
 * again with the first image after the last.
 */
public class LoopScrollView extends View {

    /** How far the band moves per frame, in pixels. */
    private static final float STEP = 1.5f;

    private final List<Drawable> images = new ArrayList<>();

    private float offset;

    public LoopScrollView(Context context) {
        super(context);
    }

    public LoopScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoopScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the drawables with these ids, in this order, and starts scrolling. */
    public void playWithIds(int[] drawableIds) {
        images.clear();
        for (int id : drawableIds) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), id);
            if (drawable != null) {
                images.add(drawable);
            }
        }
        offset = 0;
        requestLayout();
        postInvalidateOnAnimation();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int intrinsic = images.isEmpty() ? 0 : Math.max(images.get(0).getIntrinsicHeight(), 0);
            height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST ? Math.min(intrinsic, height) : intrinsic;
        }
        setMeasuredDimension(width, height);
    }

    /** The width of an image drawn at the view's height. */
    private int widthAtHeight(Drawable image, int height) {
        int w = image.getIntrinsicWidth();
        int h = image.getIntrinsicHeight();
        return (w > 0 && h > 0) ? Math.max(1, w * height / h) : Math.max(1, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        if (images.isEmpty() || height == 0) {
            return;
        }
        int bandWidth = 0;
        for (Drawable image : images) {
            bandWidth += widthAtHeight(image, height);
        }
        offset = (offset + STEP) % bandWidth;
        float x = -offset;
        int index = 0;
        while (x < getWidth()) {
            Drawable image = images.get(index);
            int w = widthAtHeight(image, height);
            image.setBounds(Math.round(x), 0, Math.round(x) + w, height);
            image.draw(canvas);
            x += w;
            index = (index + 1) % images.size();
        }
        postInvalidateOnAnimation();
    }
}
