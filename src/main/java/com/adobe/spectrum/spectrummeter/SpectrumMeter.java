/*
 * Draws a horizontal meter whose fill line is a LineDrawable painted over the view. The
 * constructor reads size from styled attributes, loads track and fill colors from four fixed
 * styles, builds the drawable from those values and starts animating its right edge. setProgress
 * turns a percentage into the drawable's line width, and setSemanticVariant repaints the line in
 * one of the loaded colors. The measured size comes from the attribute-derived width and height,
 * not from the parent.
 */
package com.adobe.spectrum.spectrummeter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.adobe.spectrum.SpectrumResources;

import java.util.Objects;

public class SpectrumMeter extends View {
    public final Context context;
    public int progress;
    /**
     * Pixel sizes come from attributes; height and strokeWidth stay 0 unless the variant attribute
     * is present, since only setVariant assigns them.
     */
    public int width;
    public int height;
    public int strokeWidth;
    public SpectrumMeterSemanticVariant semanticVariant;

    /**
     * Default colors from the four styles read in the constructor; trackColor is overwritten by
     * each style that resolves, so the last one wins.
     */
    public int trackColor;
    public int positiveColor;
    public int positiveVariantColor;
    public int warningColor;
    public int criticalColor;
    public final LineDrawable lineDrawable;

    public SpectrumMeter(Context context) {
        this(context, null);
    }

    public SpectrumMeter(Context context, AttributeSet attrs) {
        this(context, attrs, 2130969112);
    }

    public SpectrumMeter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray a = context.obtainStyledAttributes(attrs, SpectrumResources.styleable.attrGroup10, defStyleAttr, 0);
        try {
            // Index 0 picks the size variant and index 1 the width; with no width attribute the
            // width stays 0, and the drawable, animation and measurement all use that.
            if (a.hasValue(0)) {
                setVariant(a.getInt(0, 0));
            }
            if (a.hasValue(1)) {
                this.width = (int) a.getDimension(1, 0);
            }
        } finally {
            a.recycle();
        }

        int[] attrsArray = new int[]{
                android.R.attr.tint,
                android.R.attr.progressTint
        };
        // Index 1 serves both the secondary and tertiary reads, so the second and third reads in
        // each block both return the progressTint color.
        int primaryIndex = 0;
        int secondaryIndex = 1;
        int tertiaryIndex = 1;

        TypedArray ta = getContext().obtainStyledAttributes(2132149192, attrsArray);
        // A style is applied only when its array reports resolved attributes; requireNonNull
        // throws if a tint is missing from a style that does resolve.
        if (ta.getIndexCount() > 0) {
            trackColor = Objects.requireNonNull(ta.getColorStateList(primaryIndex)).getDefaultColor();
            positiveColor = Objects.requireNonNull(ta.getColorStateList(secondaryIndex)).getDefaultColor();
            positiveColor = Objects.requireNonNull(ta.getColorStateList(tertiaryIndex)).getDefaultColor();
            ta.recycle();
        }
        ta = getContext().obtainStyledAttributes(2132149193, attrsArray);
        if (ta.getIndexCount() > 0) {
            trackColor = Objects.requireNonNull(ta.getColorStateList(primaryIndex)).getDefaultColor();
            positiveVariantColor = Objects.requireNonNull(ta.getColorStateList(secondaryIndex)).getDefaultColor();
            positiveVariantColor = Objects.requireNonNull(ta.getColorStateList(tertiaryIndex)).getDefaultColor();
            ta.recycle();
        }
        ta = getContext().obtainStyledAttributes(2132149194, attrsArray);
        if (ta.getIndexCount() > 0) {
            trackColor = Objects.requireNonNull(ta.getColorStateList(primaryIndex)).getDefaultColor();
            warningColor = Objects.requireNonNull(ta.getColorStateList(secondaryIndex)).getDefaultColor();
            warningColor = Objects.requireNonNull(ta.getColorStateList(tertiaryIndex)).getDefaultColor();
            ta.recycle();
        }
        ta = getContext().obtainStyledAttributes(2132149191, attrsArray);
        if (ta.getIndexCount() > 0) {
            trackColor = Objects.requireNonNull(ta.getColorStateList(primaryIndex)).getDefaultColor();
            criticalColor = Objects.requireNonNull(ta.getColorStateList(secondaryIndex)).getDefaultColor();
            criticalColor = Objects.requireNonNull(ta.getColorStateList(tertiaryIndex)).getDefaultColor();
            ta.recycle();
        }

        lineDrawable = new LineDrawable(width, height, trackColor, positiveColor, strokeWidth);

        // Animates the drawable's right property from 0 to the meter width over 600 ms, found by
        // reflection on the drawable, starting as soon as the view is constructed.
        ObjectAnimator animator = ObjectAnimator.ofInt(lineDrawable, "right", 0, width);
        animator.setDuration(600);
        animator.start();
    }

    /**
     * Variant 1 selects one pair of height and stroke-width dimensions; every other value,
     * including 0, selects the other pair.
     */
    private void setVariant(int variant) {
        Resources res = context.getResources();
        int meterHeight;
        int meterStrokeWidth;

        switch (variant) {
            case 1:
                meterHeight = (int) res.getDimension(2131167311);
                meterStrokeWidth = (int) res.getDimension(2131167310);
                this.height = meterHeight;
                this.strokeWidth = meterStrokeWidth;
                return;
            default:
                meterHeight = (int) res.getDimension(2131167315);
                meterStrokeWidth = (int) res.getDimension(2131167314);
                this.height = meterHeight;
                this.strokeWidth = meterStrokeWidth;
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);
        lineDrawable.draw(canvas);
    }

    public int getProgress() {
        return this.progress;
    }

    public SpectrumMeterSemanticVariant getSemanticVariant() {
        return this.semanticVariant;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces the size super just derived from the parent's specs, so the view is measured as
        // width by height whatever its layout parameters say.
        setMeasuredDimension(this.width, this.height);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // Progress is a percentage of width: with width 200, progress 50 gives 50 * 0.01 * 200 =
        // 100 pixels; values are not clamped, so 150 gives 300.
        int computedWidth = (int) (progress * 0.01 * width);
        lineDrawable.lineWidth = computedWidth;
        lineDrawable.invalidateSelf();
        this.invalidate();
    }

    /**
     * @param semanticVariant positive, warning, critical, or default
     */
    public void setSemanticVariant(SpectrumMeterSemanticVariant semanticVariant) {
        if (lineDrawable == null) {
            throw new IllegalStateException("Meter is not created yet");
        }
        this.semanticVariant = semanticVariant;
        // A null variant makes this switch throw NullPointerException after the field is set;
        // POSITIVE uses the second style's color, and any other constant uses the first style's.
        switch (semanticVariant) {
            case POSITIVE:
                lineDrawable.linePaint.setColor(this.positiveVariantColor);
                break;
            case WARNING:
                lineDrawable.linePaint.setColor(this.warningColor);
                break;
            case CRITICAL:
                lineDrawable.linePaint.setColor(this.criticalColor);
                break;
            default:
                lineDrawable.linePaint.setColor(this.positiveColor);
                break;
        }
    }
}
