/*
 * Custom View that shows a circular loader in one of two modes. In indeterminate mode an endless
 * animator set spins and stretches the arc; in determinate mode the arc sweep follows progress /
 * maxProgress. Size and colors come from styled attributes at construction. updateDrawable builds
 * a new CircleDrawable and its animators, and onDraw copies the stroke width and colors into that
 * drawable, then asks for the next frame. Registered listeners are told about every setProgress
 * call and about mode flips.
 */
package com.adobe.spectrum.spectrumcircleloader;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.adobe.spectrum.R;
import com.adobe.spectrum.SpectrumResources;

import java.util.ArrayList;

/**
 * The spectrum Circle ProgressLoader allows users to be aware of a long-running process that
 * doesn't have a predictable progress in consideration to duration of completion. Progress loader
 * should signal to users that the system can and will respond, however, as this indicator does not
 * have a definitive end, users should not abandon an operation.
 */
public class SpectrumCircleLoader extends View {

    /**
     * Half of the chosen size dimension in pixels, set by setVariant.
     */
    public int radius;
    public int strokeWidth;
    public int color;
    public int trackColor;
    /**
     * Remembered so that setDisabled(false) can restore the enabled colors.
     */
    public int defaultColor;
    public int defaultTrackColor;
    public float progress;
    public float maxProgress;
    public boolean indeterminate;
    /**
     * Duration of one cycle of each animator, passed straight to setDuration.
     */
    public final int animationDuration;
    /**
     * Replaced by each updateDrawable call; onDraw and setProgress write into the current
     * instance.
     */
    public CircleDrawable drawable;
    /**
     * Kept so the next updateDrawable can cancel the running set before building a new one.
     */
    private AnimatorSet indeterminateAnimator;
    public final ArrayList<SpectrumCircleLoaderListener> listeners = new ArrayList<>();

    public SpectrumCircleLoader(Context context) {
        this(context, null);
    }

    public SpectrumCircleLoader(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.spectrumCircleLoaderStyle);
    }

    public SpectrumCircleLoader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Applies the small size before any attribute is read; setVariant also runs
        // updateDrawable, so drawable is not null from here on.
        setVariant(SpectrumCircleLoaderSize.S.ordinal());
        TypedArray typedArray =
               getContext().obtainStyledAttributes(attrs, SpectrumResources.styleable.attrGroup7, defStyleAttr, 0);
        System.out.println("typed array"+typedArray);

        Resources res = getResources();
        // Index 7 holds a SpectrumCircleLoaderSize ordinal; a value outside the enum's range
        // throws from values()[variant].
        if (typedArray.hasValue(7)) {
             setVariant(typedArray.getInt(
                     7, 0));
         }
        // When index 0 or 1 is absent, the matching colors keep the int default 0, which is fully
        // transparent.
        if (typedArray.hasValue(0)) {
            trackColor =  typedArray.getColor(0,0);
            defaultTrackColor = typedArray.getColor(0,0);
        }

        if (typedArray.hasValue(1)) {
            color = typedArray.getColor(1, 0);
            defaultColor = typedArray.getColor(1, 0);
        }
        // Progress, max and mode fall back to integer and boolean resources when the attributes
        // are absent.
        progress = typedArray.getFloat(6, res.getInteger(R.integer.min_progress));
        maxProgress = typedArray.getFloat(5, res.getInteger(R.integer.max_progress));
        indeterminate = typedArray.getBoolean(4, res.getBoolean(R.bool.indeterminate));
        animationDuration = typedArray.getInteger(3, res.getInteger(R.integer.spectrumCircleProgressLoader_animationDuration));
        typedArray.recycle();
        // Rebuilds the drawable now that indeterminate and animationDuration hold their attribute
        // values.
        updateDrawable();
    }

    /**
     * L and M pick their own dimensions, and any other size falls to S. The radius is truncated: a
     * 33-pixel dimension gives a radius of 16.
     */
    private void setVariant(int variant) {
        SpectrumCircleLoaderSize variantValue = SpectrumCircleLoaderSize.values()[variant];
        switch (variantValue) {
            case L:
                radius = (int) (getResources().getDimension(R.dimen.circle_l_dimen) / 2);
                strokeWidth = (int) getResources().getDimension(R.dimen.circle_l_stroke);
                break;
            case M:
                radius = (int) (getResources().getDimension(R.dimen.circle_m_dimen) / 2);
                strokeWidth = (int) getResources().getDimension(R.dimen.circle_m_stroke);
                break;
            default:
                radius = (int) (getResources().getDimension(R.dimen.circle_s_dimen) / 2);
                strokeWidth = (int)getResources().getDimension(R.dimen.circle_s_stroke);
                break;
        }
        updateDrawable();
    }

    public final void updateDrawable() {
        // Cancelling first stops the old set from writing angles into a drawable that is about to
        // be dropped.
        if (indeterminateAnimator != null) {
            indeterminateAnimator.cancel();
            indeterminateAnimator = null;
        }
        if (indeterminate) {
            drawable = new CircleDrawable(radius, 0f, 60f);
            final CircleDrawable target = drawable;
            AnimatorSet set = new AnimatorSet();
            indeterminateAnimator = set;

            // The start angle moves 270 → 360 → 630, which is one full turn from the top. Since
            // 630 and 270 point the same way, each repeat begins where the last one ended, with no
            // jump.
            ValueAnimator startAngleAnimator = ValueAnimator.ofFloat(270f, 360f, 630f);
            startAngleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    target.startAngle = (float) animation.getAnimatedValue();
                }
            });
            startAngleAnimator.setDuration(animationDuration);
            startAngleAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            startAngleAnimator.setRepeatCount(ValueAnimator.INFINITE);


            // The sweep grows 90 → 270 → 90 within each turn and ends where it began, so the arc
            // stretches and shrinks without a jump.
            ValueAnimator sweepAngleAnimator = ValueAnimator.ofFloat(90f, 270f, 90f);
            sweepAngleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    target.sweepAngle = (float) animation.getAnimatedValue();
                }
            });
            sweepAngleAnimator.setDuration(animationDuration);
            sweepAngleAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            sweepAngleAnimator.setRepeatCount(ValueAnimator.INFINITE);

            // Both animators share the duration and interpolator, so running them together keeps
            // the stretch in step with the turn.
            set.playTogether(sweepAngleAnimator, startAngleAnimator);
            set.start();
        } else {
            drawable = new CircleDrawable(radius, 270f, 0f);
            final CircleDrawable target = drawable;
            // The sweep is the animated fraction times the progress share of 360 degrees. For
            // example, progress 25 of 100 at fraction 0.5 gives 45 degrees, growing to 90.
            ValueAnimator sweepAngleAnimator = ValueAnimator.ofFloat(0f, 1f);
            sweepAngleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // The current progress is read on every frame, so a setProgress made while
                    // the arc grows is where it ends.
                    target.sweepAngle = animation.getAnimatedFraction() * getProgress() / getMaxProgress() * 360F;
                }
            });
            sweepAngleAnimator.setDuration(animationDuration);
            sweepAngleAnimator.start();
        }
    }

    /**
     * Stroke and colors are pushed into the drawable on each draw, so color changes show without a
     * rebuild. The trailing invalidate schedules another draw, which is how angle changes from the
     * animators reach the screen.
     */
    @Override
    public final  void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawable.strokeWidth = this.strokeWidth;
        drawable.arcPaint.setStrokeWidth(this.strokeWidth);
        drawable.trackPaint.setStrokeWidth(this.strokeWidth);
        drawable.trackPaint.setColor(this.trackColor);
        drawable.arcPaint.setColor(color);
        drawable.draw(canvas);
        invalidate();
    }


    /**
     * The measure specs are ignored. The size is always 2 × (radius + strokeWidth); for example,
     * radius 16 and stroke 2 give a 36-pixel square, the same box CircleDrawable draws in.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(radius * 2 + strokeWidth * 2, radius * 2 + strokeWidth * 2);
    }

    public int getColor() {
        return color;
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    public float getProgress() {
        return progress;
    }

    /**
     * Disabled colors are read from the disabled style, at index 0 for the track and index 1 for
     * the arc, following colorAttrs. Re-enabling restores the colors saved at construction or by
     * setProgressColor.
     */
    public void setDisabled(boolean disabled) {
        if (disabled) {
            int[] colorAttrs = {R.attr.spectrumCircleLoaderTrackColor, R.attr.spectrumCircleLoaderColor};
            TypedArray ta = getContext().obtainStyledAttributes(R.style.spectrumCircleLoaderDisabled, colorAttrs);
            if (ta.getIndexCount() > 0) {
                trackColor = ta.getColor(0, 0);
                trackColor = ta.getColor(0, 0);

                color = ta.getColor(1, 0);
                color = ta.getColor(1, 0);
                ta.recycle();
            }
            invalidate();
        } else {
            trackColor = defaultTrackColor;
            color = defaultColor;
            invalidate();
        }

    }

    /**
     * The drawable is rebuilt even when the mode is unchanged, which restarts its animation;
     * listeners are notified only on an actual change.
     */
    public void setIndeterminate(boolean indeterminate) {
        boolean changed = this.indeterminate != indeterminate;
        this.indeterminate = indeterminate;
        updateDrawable();
        if (changed) {
            for (SpectrumCircleLoaderListener listener : listeners) {
                listener.onModeChanged(indeterminate);
            }
        }
    }

    /**
     * Sets the maximum progress value for loader
     *
     * @param maxProgress maximum progress as float value
     */
    public void setMaxProgress(float maxProgress) {
        // While the determinate animator runs, it reads this value on each frame; after that, the
        // arc changes on the next setProgress.
        this.maxProgress = maxProgress;
        invalidate();
    }

    /**
     * Sets the specified progress for loader
     *
     * @param progress progress as float value
     */
    public void setProgress(float progress) {
        this.progress = progress;
        // Listeners are notified on every call, even if the value is unchanged.
        for (SpectrumCircleLoaderListener listener : listeners) {
            listener.onProgressUpdate(this.progress);
        }

        if(drawable != null) {
            // The arc is reset to start at the top with a sweep of progress / max × 360; 30 of 120
            // gives 90 degrees. In indeterminate mode the running animators overwrite both angles
            // on their next frame.
            drawable.startAngle = 270f;
            drawable.sweepAngle = this.progress / getMaxProgress() * 360f;
        }
    }

    public void setProgressColor(int color) {
        // defaultColor is updated too, so a later setDisabled(false) keeps this color.
        defaultColor = color;
        this.color = color;
        if (drawable != null) {
            drawable.arcPaint.setColor(color);
            invalidate();
        }
    }
}
