/*
 * A radio button that takes its text color and a fixed-height flag from styled attributes and,
 * while the flag is set, forces its layout height to a fixed dimension each time it draws.
 */
package com.adobe.spectrum.spectrumradiobutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.adobe.spectrum.SpectrumResources;

public class SpectrumRadioButton extends androidx.appcompat.widget.AppCompatRadioButton {
    public Boolean fixedHeight;

    public SpectrumRadioButton(Context context) {
        this(context, null);
    }

    public SpectrumRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 2130969113);
    }

    public SpectrumRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults to true; index 2 is read only when the text-color attribute at index 0 is
        // present, so without a text color the height stays fixed.
        this.fixedHeight = true;
        TypedArray a = context.obtainStyledAttributes(attrs, SpectrumResources.styleable.attrGroup11, defStyleAttr, 0);
        try {
            if (a.hasValue(0)) {
                setTextColor(a.getColorStateList(0));
                fixedHeight = a.getBoolean(2, true);
            }
        } finally {
            a.recycle();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
        if (this.fixedHeight) {
            layoutParams.height = (int) this.getContext().getResources().getDimension(2131167331);
        }
        // Passing the params back through setLayoutParams lets the new height take effect at the
        // next layout pass.
        this.setLayoutParams(layoutParams);
    }
}
