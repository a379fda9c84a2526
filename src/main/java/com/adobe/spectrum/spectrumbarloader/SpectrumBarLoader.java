/*
 * A fixed-size View that draws a progress bar through a BarLoaderDrawable, which it rebuilds on
 * each restartAnimation call. The constructor reads variant, progress, colors and width from the
 * style, then calls restartAnimation. That call cancels any running indeterminate set and either
 * loops an AnimatorSet on the drawable or grows the fill from 0 to the current progress over the
 * configured duration. onDraw copies the current track and progress colors into the drawable's
 * paints before drawing, so setDisabled only needs to change fields and invalidate.
 */
package com.adobe.spectrum.spectrumbarloader;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.adobe.spectrum.R;
import com.adobe.spectrum.SpectrumResources;

/**
 * BarLoader displays progress, either as an indeterminate animation or as a determinate percentage.
 * <p>
 * Progress is a value from 0 to 100 and is 0 by default.
 * The bar is 200 pixels wide unless another width is given.
 */
public class SpectrumBarLoader extends View {
    /**
     * Replaced by each restartAnimation call and null until the constructor's call, so onDraw and
     * setProgressColor rely on construction having finished.
     */
    public BarLoaderDrawable drawable;
    public final Context context;
    public int progress;
    public int progressColor;
    public boolean indeterminate;
    public int trackColor;
    /**
     * Colors captured from the style in the constructor and restored by setDisabled(false); they
     * stay 0 when the attribute is absent.
     */
    public int defaultProgressColor;
    public int defaultTrackColor;
    public int height;
    public int cornerRadius;
    /**
     * In pixels; also the measured width, and the fill width at progress 100.
     */
    public int width = 200;
    /**
     * The running indeterminate set; it is nulled before cancelling so the end listener of the old
     * set does not restart it.
     */
    private AnimatorSet indeterminateSet;


    public SpectrumBarLoader(Context context) {
        this(context, null);
    }

    public SpectrumBarLoader(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.spectrum_barloaderStyle);
    }

    public SpectrumBarLoader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray arr = context.obtainStyledAttributes(attrs, SpectrumResources.styleable.attrGroup6, defStyleAttr, 0);

        try {
            if (arr.hasValue(5)) {
                // Read first so height and cornerRadius are known before the drawable is built at
                // the end; without this attribute both stay 0.
                setVariant(arr.getInt(5, 0));
            }

            if (arr.hasValue(7)) {
                // The float is truncated, so 42.7 becomes 42; the drawable does not exist yet, so
                // this only stores the value.
                setProgress((int) arr.getFloat(7, 0.0F));
            }

            if (arr.hasValue(0)) {

                this.trackColor = arr.getColor(0, 0);
                this.trackColor = arr.getColor(0, 0);
                this.defaultTrackColor = arr.getColor(0, 0);
                this.defaultTrackColor = arr.getColor(0, 0);
            }

            if (arr.hasValue(3)) {
                this.progressColor = arr.getColor(3, 0);
                this.progressColor = arr.getColor(3, 0);
                this.defaultProgressColor = arr.getColor(3, 0);
                this.defaultProgressColor = arr.getColor(3, 0);
            }

            if (arr.hasValue(4)) {
                // Read after progress, which is harmless because the fill width is only derived
                // from width once restartAnimation builds the drawable.
                width = (int) arr.getDimension(4, 0.0F);
            }

        } finally {
            arr.recycle();
        }

        // Builds the first drawable with the final width, height and colors; until here drawable
        // is null.
        restartAnimation();
    }

    private void setVariant(int variant) {
        Resources res = context.getResources();
        switch (variant) {
            case 0:
                height = (int) res.getDimension(R.dimen.spectrum_barloader_height_medium);
                cornerRadius = (int) res.getDimension(R.dimen.spectrum_barloader_height_radius_medium);
                break;

            case 1:
                height = (int) res.getDimension(R.dimen.spectrum_barloader_height_large);
                cornerRadius = (int) res.getDimension(R.dimen.spectrum_barloader_height_radius_large);
                break;

            // Unknown variants use the medium height and radius, like variant 0.
            default:
                height = (int) res.getDimension(R.dimen.spectrum_barloader_height_medium);
                cornerRadius = (int) res.getDimension(R.dimen.spectrum_barloader_height_radius_medium);
                break;
        }
    }

    public final void restartAnimation() {
        int duration = context.getResources().getInteger(R.integer.spectrum_barloader_animation_duration);
        if (indeterminateSet != null) {
            AnimatorSet old = indeterminateSet;
            indeterminateSet = null;
            old.cancel();
        }
        // Both branches build a fresh drawable from the current fields, so width, height and
        // corner radius reach the drawable only through this method.
        if (indeterminate) {
            drawable = new BarLoaderDrawable(getContext(), width, height, trackColor, progressColor, cornerRadius);
            AnimatorSet set = new AnimatorSet();
            // The first animator runs the full duration and the second half of it, both with an
            // accelerating curve, on the property names "left" and "right" of the drawable.
            ObjectAnimator a1 = ObjectAnimator.ofInt(drawable, "left", 0, width);
            a1.setDuration(duration);
            a1.setInterpolator(new AccelerateInterpolator());
            ObjectAnimator a2 = ObjectAnimator.ofInt(drawable, "right", 0, width);
            a2.setDuration(duration / 2);
            a2.setInterpolator(new AccelerateInterpolator());
            // Restart the set whenever it ends so the animation loops
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Only the set that is still current restarts, so a set cancelled by a later
                    // restartAnimation call stops for good.
                    if (indeterminateSet == set) {
                        set.start();
                    }
                }
            });
            // Both animators start together after a delay of half the duration; with a duration of
            // 1000 they begin at 500 and the set ends at 1500, when the listener starts it again.
            set.play(a1).with(a2).after(duration / 2);
            indeterminateSet = set;
            set.start();
        } else {
            drawable = new BarLoaderDrawable(getContext(), width, height, trackColor, progressColor, cornerRadius);

            final BarLoaderDrawable target = drawable;
            // Animates a fraction from 0 to 1 that scales the fill; with progress 50 and width 200
            // the fill is 0.5 × 0.01 × 50 × 200 = 50 pixels halfway through and 100 at the end.
            ValueAnimator a1 = ValueAnimator.ofFloat(0f, 1f);
            a1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // The current progress is read on every frame, so a setProgress made while
                    // the fill grows is where it ends.
                    target.progressWidth = (int) (animation.getAnimatedFraction() * 0.01 * (double) getProgress() * width);
                    target.invalidateSelf();
                }
            });
            a1.setDuration(duration);
            a1.start();
        }
    }

    public int getProgress() {
        return progress;
    }

    public int getProgressColor() {
        return progressColor;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Colors are copied on every draw, so setDisabled only has to swap the fields.
        drawable.trackPaint.setColor(trackColor);
        drawable.fillPaint.setColor(progressColor);

        drawable.draw(canvas);
        // Invalidating from onDraw schedules another draw after each frame, so the fill width
        // written by the animators is picked up without them invalidating the view.
        invalidate();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measure specs are ignored: the view always asks for exactly width by height, for
        // example 200 by the medium height.
        setMeasuredDimension(width, height);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rebuilds the drawable and its animation after each size change.
        restartAnimation();
    }

    public void setDisabled(boolean disabled) {
        if (disabled) {
            int[] colorAttributes = {R.attr.spectrum_barloaderTrackDisabledColor, R.attr.spectrum_barloaderLineDisabledColor};
            // The two colors come from a fixed style in the order of colorAttributes: index 0 for
            // the track, index 1 for the fill.
            TypedArray typedArray = getContext().obtainStyledAttributes(R.style.SpectrumBarAttributes, colorAttributes);
            // When the style yields no attributes, the colors stay unchanged but the view still
            // redraws.
            if (typedArray.getIndexCount() > 0) {
                this.trackColor = typedArray.getColor(0, 0);
                this.trackColor = typedArray.getColor(0, 0);
                this.progressColor = typedArray.getColor(1, 0);
                this.progressColor = typedArray.getColor(1, 0);
                typedArray.recycle();
            }

            invalidate();
        } else {
            // Restores the colors read in the constructor.
            this.trackColor = defaultTrackColor;
            this.progressColor = defaultProgressColor;
            invalidate();
        }
    }

    public void setIndeterminate(boolean indeterminate) {
        this.indeterminate = indeterminate;
        // Switching mode restarts from scratch, so a determinate fill grows from 0 again.
        restartAnimation();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // The drawable does not exist yet while the constructor reads the attributes
        if (drawable != null) {
            // Sets the fill at once, without animation; progress 50 with width 200 gives 100
            // pixels, and the value is stored as given, so 150 gives 300 pixels, which the track
            // clip cuts at 200.
            drawable.progressWidth = (int) (0.01 * (double) progress * width);
            drawable.invalidateSelf();
        }
        invalidate();
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        // Also written into the current drawable's paint; onDraw copies the field again on the
        // next draw.
        drawable.fillPaint.setColor(progressColor);
    }

}
