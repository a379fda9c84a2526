/*
 * An image button that takes its background drawable and icon tint from styled attributes at
 * construction. Both shorter constructors pass through to the three-argument one. The background
 * and tint are applied together, and only when a tint colour is present.
 */
package com.adobe.spectrum.spectrumtoast;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

import com.adobe.spectrum.SpectrumResources;

public class SpectrumClearButton extends AppCompatImageButton {
    public Drawable backgroundDrawable;

    public SpectrumClearButton(Context context) {
        this(context, null);
    }

    public SpectrumClearButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpectrumClearButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Values are resolved from the layout attributes first, then defStyleAttr, then the fixed
        // default style resource. The typed array must be recycled, hence the finally block.
        TypedArray a = context.obtainStyledAttributes(attrs, SpectrumResources.styleable.attrGroup8, defStyleAttr, 2132149182);

        try {
            if (a.hasValue(0)) {
                this.backgroundDrawable = a.getDrawable(0);
            }

            if (a.hasValue(1)) {
                a.getDrawable(1);
            }

            if (a.hasValue(2)) {
                ColorStateList textColor = a.getColorStateList(2);
                // The background is set only in this branch, so a background attribute without a
                // tint leaves the default background in place. If index 0 was absent,
                // backgroundDrawable is still null here and the background is cleared.
                setBackground(backgroundDrawable);
                setImageTintList(textColor);
            }
        } finally {
            a.recycle();
        }
    }

    public void setCloseIconColor(int color) {
    }
}
