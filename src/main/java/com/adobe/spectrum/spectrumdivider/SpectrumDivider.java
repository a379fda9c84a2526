/*
 * A divider built on an image view. The shorter constructors pass a fixed default style attribute,
 * and any image set through XML is cleared once construction finishes.
 */
package com.adobe.spectrum.spectrumdivider;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SpectrumDivider extends AppCompatImageView {

    public SpectrumDivider(Context context) {
        this(context, null);
    }

    public SpectrumDivider(Context context, AttributeSet attrs) {
        this(context, attrs, 2130969109);
    }

    public SpectrumDivider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setImageDrawable(null);

    }

}
