/*
 * Vertical LinearLayout that stacks a SpectrumCircleLoader above a centered text label and passes
 * disabled, mode and progress calls through to the loader. The label color comes from the label
 * style, while the font and size are set in code. The label's top padding starts from a dimension
 * resource and can be changed in dp with setLabelPadding. A listener attached at construction logs
 * the loader's callbacks.
 */
package com.adobe.spectrum.spectrumcircleloader;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.adobe.spectrum.R;

public class SpectrumCircleLoaderView extends LinearLayout {
    public final SpectrumCircleLoader circleLoader;
    public final TextView labelView;
    /**
     * Holds the last non-null label given to setLoaderLabel.
     */
    public String loaderLabel = "";
    /**
     * The dp value last passed to setLabelPadding; it stays 0 until that is called, even though
     * the constructor applies a padding from resources.
     */
    public int labelPadding;
    public final Context context;
    /**
     * Stays null when the label style supplies no text color.
     */
    public ColorStateList labelColor;

    public SpectrumCircleLoaderView(Context context) {
        this(context, null);
    }

    public SpectrumCircleLoaderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpectrumCircleLoaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Kept for the display density lookup in setLabelPadding.
        this.context = context;
        // The inner loader gets the same attrs, and the same style when one is given, so loader
        // attributes set on this view apply to it.
        circleLoader = defStyleAttr != 0 ? new SpectrumCircleLoader(context, attrs, defStyleAttr) : new SpectrumCircleLoader(context, attrs);
        // Reads only textColor from the label style, at index 0 of the one-entry array.
        TypedArray ta = context.obtainStyledAttributes(R.style.spectrumCircleLoaderLabel, new int[]{android.R.attr.textColor});
        if (ta.getIndexCount() > 0) {
            labelColor = ta.getColorStateList(0);
            labelColor = ta.getColorStateList(0);
            ta.recycle();
        }

        // logs progress and mode callbacks
        circleLoader.listeners.add(new com.adobe.spectrum.spectrumcircleloader.SpectrumCircleLoaderAdapter() {            @Override
        public final void onProgressUpdate(float progress) {
            Log.d("CPV", "onProgressUpdate: " + progress);
        }
                   @Override
                   public final void onModeChanged(boolean indeterminate) {
            Log.d("CPV", "onModeChanged: " + (indeterminate ? "indeterminate": "determinate"));
        }
    });

        labelView = new TextView(context);

        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 17);
        labelView.setTextAlignment(TEXT_ALIGNMENT_CENTER);
        labelView.setIncludeFontPadding(false);

        labelView.setTextColor((labelColor));
        labelView.setTypeface(ResourcesCompat.getFont(context, R.font.adobe_clean));
        // Vertical orientation with center gravity places the label under the loader, both
        // horizontally centered.
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);

        // The order of the addView calls decides that the loader sits above the label.
        addView(circleLoader);
        addView(labelView);
        // getDimension returns pixels, and the cast truncates them.
        labelView.setPadding(0, (int) getResources().getDimension(R.dimen.circle_progress_label_padding), 0, 0);
    }

    public int getLabelPadding() {
        return labelPadding;
    }

    public String getLoaderLabel() {
        return loaderLabel;
    }

    public float getProgress() {
        return circleLoader.getProgress();
    }

    /**
     * Sets the specified state for disabled
     *
     * @param disabled the disabled state as boolean value
     */
    public void setDisabled(boolean disabled) {
        // Toggling the label's enabled state lets its color state list switch colors, while the
        // loader swaps its own colors.
        labelView.setEnabled(!disabled);
        circleLoader.setDisabled(disabled);
    }

    public void setIndeterminate(boolean indeterminate) {
        circleLoader.setIndeterminate(indeterminate);
    }

    public void setLabelPadding(int padding) {
        labelPadding = padding;
        // Converts dp to pixels, rounding to the nearest pixel; for example, 5 dp at density 2.75
        // gives 13.75 + 0.5, which truncates to 14.
        padding = (int) ((float) padding * context.getResources().getDisplayMetrics().density + 0.5F);
        labelView.setPadding(0, padding, 0, 0);
    }

    public void setLoaderLabel(String label) {
        // A null label is ignored, so the previous text stays.
        if (label != null) {
            loaderLabel = label;
            labelView.setText(label);
        }
    }

    public void setProgress(float progress) {
        circleLoader.setProgress(progress);
    }
}
