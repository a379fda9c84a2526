/*
 * A text view that adds no behaviour of its own; its constructors chain so that inflation with no
 * default style attribute falls back to a fixed one.
 */
package com.adobe.spectrum.spectrumlink;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class SpectrumLink extends AppCompatTextView {
    public SpectrumLink(Context context) {
        this(context, null);
    }

    public SpectrumLink(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 2130969111);
    }

    public SpectrumLink(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
