package com.adobe.spectrum.spectrumslider;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.adobe.spectrum.R;

import java.util.ArrayList;

/**
 * SeekBar that exposes the custom range minimum..maximum and maps it to 0..(maximum - minimum). It
 * draws a gradient track, an offset fill from the midpoint, or the default track.
 */
public class SpectrumSlider extends AppCompatSeekBar implements SeekBar.OnSeekBarChangeListener {

    public int midpoint;
    public int[] colors;
    public String[] colorNames;
    public OnSeekBarUpdateListener updateListener;
    public Boolean useGradient = false;
    public Boolean useOffsetFill = false;
    public int gradientColor;
    public float[] colorPositions;
    public int minimum = 0;
    public int maximum = 100;
    public boolean maximumSet = false;
    public Rect progressBounds = null;
    public boolean midpointInitialized = false;
    public int savedProgress;
    public int disabledTint;
    public Drawable progressBackground;
    public Drawable progressFill;


    public SpectrumSlider(Context context) {
        this(context, null);
    }

    public SpectrumSlider(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.spectrumSeekBarStyle);
    }

    public SpectrumSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The slider is its own change listener, which drives the offset fill and updateListener.
        // refreshProgressDrawable registers it again if another listener replaces it.
        this.setOnSeekBarChangeListener(this);
        TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SpectrumSlider, defStyleAttr, 0);
        if (styledAttributes.hasValue(R.styleable.SpectrumSlider_spectrumSeekBarUseGradient)) {
            useGradient = (styledAttributes.getBoolean(R.styleable.SpectrumSlider_spectrumSeekBarUseGradient, false));
        }
        if (styledAttributes.hasValue(R.styleable.SpectrumSlider_spectrumSeekBarGradientColor)) {
            gradientColor = styledAttributes.getColor(R.styleable.SpectrumSlider_spectrumSeekBarGradientColor, 0);
        }

        final int[] sliderGradientColorstAttr = {
                android.R.attr.progressDrawable,
                R.attr.spectrumProgressFillBackgroundColor
        };
        // Read from the Spectrum_SliderProgressBar style. Index 0 is the track background, index 1
        // is the fill used by the offset mode.
        TypedArray sliderGradientColors = this.getContext().obtainStyledAttributes(R.style.Spectrum_SliderProgressBar, sliderGradientColorstAttr);
        if (sliderGradientColors.getIndexCount() > 0) {
            progressBackground = sliderGradientColors.getDrawable(0);
            progressFill = sliderGradientColors.getDrawable(1);
            sliderGradientColors.recycle();
        }

        if (styledAttributes.hasValue(R.styleable.SpectrumSlider_spectrumSeekBarColorDisable)) {
            disabledTint = (styledAttributes.getColor(R.styleable.SpectrumSlider_spectrumSeekBarColorDisable, 0));
        }

        if (styledAttributes.hasValue(R.styleable.SpectrumSlider_spectrumSeekBarUseOffsetFill)) {
            useOffsetFill = styledAttributes.getBoolean(R.styleable.SpectrumSlider_spectrumSeekBarUseOffsetFill, false);
            // These bounds are taken before layout. onSizeChanged reads them again once the size
            // is known.
            progressBounds = this.getProgressDrawable().getBounds();
        }

        styledAttributes.recycle();
    }

    /**
     * An Array of Color Strings to apply a gradient, or two of the same color to create a solid color
     *
     * @param colorstring
     */
    public void setColorsArray(String[] colorstring) {
        colorNames = colorstring;
        // This is the same as length < 2. Empty or one-element arrays are ignored and the previous
        // colors stay.
        if (colorNames.length <= 2 && colorNames.length != 2) {
            return;
        } else {
            colors = new int[colorNames.length];
            for (int i = 0; i < colorNames.length; i++) {
                try {
                    // An unparsable entry is logged and leaves 0 (fully transparent) in its slot.
                    colors[i] = Color.parseColor(colorNames[i]);
                } catch (IllegalArgumentException e) {
                    Log.d("unknown color", "Unknown color");
                }
            }
            refreshProgressDrawable();
        }
    }

    /**
     * An Array of Color Strings or Integers to apply a gradient, or two of the same color to create a solid color
     *
     * @param colorstring
     */
    public void setColorsArray(ArrayList colorstring) {
        if (colorstring.size() <= 2 && colorstring.size() != 2) {
            return;
        } else {
            colors = new int[colorstring.size()];
            for (int i = 0; i < colorstring.size(); i++) {
                try {
                    if (colorstring.get(i) instanceof String) {
                        colors[i] = Color.parseColor(String.valueOf(colorstring.get(i)));
                    } else if (colorstring.get(i) instanceof Integer) {
                        // Integers are used as ARGB color ints. Any other type leaves 0 in its
                        // slot.
                        colors[i] = (int) colorstring.get(i);
                    } else {
                        Log.d("Unsupported type", "Type not supported");
                    }
                } catch (IllegalArgumentException e) {
                    Log.d("unknown color", "Unknown color");
                }
            }
            refreshProgressDrawable();
        }
    }

    /**
     * An Array of color positions (from 0.0 to 1.0) for each color in useGradient
     *
     * @param colorPositions - needs to be equal number to the Array of colors provided
     */
    public void setColorsPositionArray(float[] colorPositions) {
        // Arrays shorter than 2 are ignored. Positions are used only when their count equals the
        // number of colors.
        if (colorPositions.length <= 2 && colorPositions.length != 2) {
            return;
        } else {
            this.colorPositions = colorPositions;
            refreshProgressDrawable();
        }
    }

    /**
     * Refreshes the progress drawable to apply a gradient across the full track
     * Solid colors can be used by setting the start and end of the gradient to the same color
     */
    public final void refreshProgressDrawable() {

        // Maps the custom range onto SeekBar's 0-based range. For example, minimum 20 and maximum
        // 80 give setMax(60). Skipped unless setMaximum was called and maximum > minimum.
        if (maximumSet && (getMaximum() > getMinimum())) {
            setMax(getMaximum() - getMinimum());
        }

        if (useGradient) {

            float[] normalizedPositions;

            if (colors == null) {
                // With no colors set, two stops of gradientColor give a solid track.
                colors = new int[2];
                colors[1] = colors[0] = gradientColor;
            }

            this.setOnSeekBarChangeListener(this);

            if (this.colorPositions != null && this.colorPositions.length == colors.length) {
                normalizedPositions = this.colorPositions;
            } else {
                // Null positions make LinearGradient spread the colors evenly.
                normalizedPositions = null;
            }

            // The gradient spans the measured width minus the thumb width and clamps at both ends.
            // Before measurement the width is 0.
            Shader gradient = new LinearGradient(0, 0, this.getMeasuredWidth() - this.getThumb().getIntrinsicWidth(), 0, colors, normalizedPositions, Shader.TileMode.CLAMP);
            ShapeDrawable colorBar = new ShapeDrawable(new RectShape());
            Rect progressRect = this.getProgressDrawable().getBounds();
            colorBar.getPaint().setShader(gradient);
            this.setProgressDrawable(colorBar);
            // The bar is the selected touchable height, centered on the vertical center of the
            // previous drawable's bounds.
            colorBar.setBounds(progressRect.left, progressRect.centerY() - (int) (this.getContext().getResources().getDimension(R.dimen.sp_seekbar_track_touchable_height_selected) / 2), progressRect.right, progressRect.centerY() + (int) (this.getContext().getResources().getDimension(R.dimen.sp_seekbar_track_touchable_height_selected) / 2));
            this.setProgressDrawable(colorBar);


        } else if (useOffsetFill) {
            if (!midpointInitialized) {
                // Half of getMax, rounded down: 100 gives 50, 99 gives 49. It is computed only
                // once, so a later setMaximum does not move it.
                midpoint = (int) Math.floor((double) this.getMax() / 2);
                progressBounds = this.getProgressDrawable().getBounds();
                midpointInitialized = true;
            }
            this.setOnSeekBarChangeListener(this);
            this.setProgressDrawable(getProgressDrawable());
        } else {
            this.setOnSeekBarChangeListener(this);
        }
    }

    /**
     * An Array of Color Strings to apply a gradient, or two of the same color to create a solid color
     *
     * @return the string colors
     */
    public String[] getColorsArray() {
        return colorNames;
    }

    /**
     * Gets the maximum value of the custom range
     *
     * @return The maximum range of the SeekBar
     */
    public int getMaximum() {
        return maximum;
    }

    /**
     * Gets the minimum value of the custom range
     *
     * @return The minimum range of the SeekBar
     */
    public int getMinimum() {
        return minimum;
    }

    /**
     * Gives updates on slider progress change to allow developers to action within their classes
     *
     * @param seekBar  the SeekBar view object
     * @param progress the current progress of the SeekBar
     * @param fromUser whether the change was triggered by the user or programmatically
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (useOffsetFill) {
            setUIOffsetFill(progress);
        }

        if (updateListener == null) {
            return;
        }

        // Reports progress shifted into the custom range. Progress 30 with minimum 20 reports 50.
        updateListener.onProgressUpdated(progress + minimum);

    }

    /**
     * On Size changed method to ensure the progress bar refreshes
     *
     * @param w
     * @param h
     * @param oldw
     * @param oldh
     */
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Runs after super, so the measured width used for the gradient and the offset insets is
        // the new one.
        refreshProgressDrawable();

        if (useOffsetFill) {
            // The bounds are re-read after refresh, so the offset fill matches the new size.
            progressBounds = this.getProgressDrawable().getBounds();
            setUIOffsetFill(this.getProgress());
        }
    }

    /**
     * Interface override to handle touch events before the progress changes
     *
     * @param seekBar the SeekBar view object
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Interface override to handle touch events after the progress changes
     *
     * @param seekBar the SeekBar view object
     */
    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Sets the maximum value for the slider
     *
     * @param maximum the upper end of the slider's range
     */
    public void setMaximum(int maximum) {
        this.maximum = maximum;
        maximumSet = true;
    }

    /**
     * Sets the minimum value for the slider
     *
     * @param minimum the lower end of the slider's range
     */
    public void setMinimum(int minimum) {
        this.minimum = minimum;
    }

    /**
     * Sets a custom progress for the slider
     *
     * @param progress the progress based on custom range
     */
    public void setCustomProgress(int progress) {
        // Inverse of the shift in onProgressChanged. Custom 50 with minimum 20 sets progress 30.
        this.setProgress(progress - getMinimum());
    }

    /**
     * Enable or disable the view. The interpretation of this parameter depends on
     * the implementation
     *
     * @param enabled True if this view is enabled, false otherwise.

     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (useGradient) {
            if (!enabled) {
                // The tint stays until re-enabling rebuilds the gradient drawable, which replaces
                // the tinted one.
                this.getProgressDrawable().setTint(this.disabledTint);
            } else {
                refreshProgressDrawable();
            }
        } else if (useOffsetFill) {
            if (!enabled) {
                // The progress is saved here so the offset fill can be redrawn for it when the
                // slider is enabled again.
                this.savedProgress = this.getProgress();
                this.getProgressDrawable().setTint(this.disabledTint);
            } else {
                progressBackground.setTintList(null);
                progressFill.setTintList(null);
                setUIOffsetFill(this.savedProgress);
            }
        }
    }

    /**
     * Listener interface to attach a listener to the slider's progress
     */
    public interface OnSeekBarUpdateListener {
        /**
         * delegate for on progress updates with new custom range values
         *
         * @param progress custom progress for seekbar
         */
        void onProgressUpdated(int progress);
    }

    /**
     * Public interface for developers to attach an update listener to the slider
     *
     * @param updateListener A callback implementing OnSeekBarUpdateListener interface
     */
    public void setOnSeekbarUpdateListener(OnSeekBarUpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    /**
     * Sets the offsetFill on the progress bar seek bar
     *
     * @param progress
     */

    private void setUIOffsetFill(int progress) {
        // Refresh runs first so midpoint and progressBounds are set before the insets below use
        // them.
        refreshProgressDrawable();
        LayerDrawable layerDrawable;
        // Layer 1 is the fill. Its insets limit it to the span between the midpoint and the thumb.
        layerDrawable = new LayerDrawable(new Drawable[]{progressBackground, progressFill});
        /* Fill from the midpoint to the thumb when progress is above the midpoint */
        if (progress > midpoint) {
            // Insets are distances from each edge. The left inset starts the fill near the center
            // and the right inset ends it at the thumb's center.
            layerDrawable.setLayerInset(
                    1,
                    (int) (((getMeasuredWidth()) / 2) - (getThumb().getIntrinsicWidth() / 2) - getContext().getResources().getDimension(R.dimen.sp_seekbar_track_offset_margin)), /*left*/
                    progressBounds.top,
                    getMeasuredWidth() - (getThumb().getIntrinsicWidth() / 2) - getThumb().getBounds().centerX(), /*right*/
                    progressBounds.top + (int) (getContext().getResources().getDimension(R.dimen.sp_seekbar_track_touchable_height) / 2) - (int) (getContext().getResources().getDimension(R.dimen.sp_seekbar_track_touchable_height_selected) / 2)); /*bottom*/
            this.setProgressDrawable(layerDrawable);
        }

        /* Fill from the thumb to the midpoint when progress is below the midpoint */
        else if (progress < midpoint) {
            layerDrawable.setLayerInset(
                    1,
                    getThumb().getBounds().centerX(),
                    progressBounds.top,
                    ((getMeasuredWidth()) / 2 - getThumb().getIntrinsicWidth() / 2),
                    progressBounds.top + (int) (getContext().getResources().getDimension(R.dimen.sp_seekbar_track_touchable_height) / 2) - (int) (getContext().getResources().getDimension(R.dimen.sp_seekbar_track_touchable_height_selected) / 2)); /*bottom*/
            this.setProgressDrawable(layerDrawable);
        }
        /* Set to normal */
        else {
            // At exactly the midpoint only the background is drawn, with no fill.
            this.setProgressDrawable(progressBackground);
        }
    }

}
