/*
 * A button that toggles an error look through a custom drawable state and changes its end padding
 * to match. The constructor reads style attributes, then derives two right-padding totals from
 * dimension resources. onCreateDrawableState applies the error or normal total each time the
 * drawable state is rebuilt, and setErrorState triggers that rebuild. Enabling or disabling the
 * button clears the error state.
 */
package com.adobe.spectrum.spectrumdropdownbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.res.ResourcesCompat;

import com.adobe.spectrum.SpectrumResources;

public class SpectrumDropDownButton extends AppCompatButton {


    public final int errorPadding;
    public final int basePadding;
    public final int padding;
    public final int arrowSpacing;
    public final int drawablePadding;
    public final Context context;

    public boolean errorState = false;
    public static final int[] errorState2 = new int[]{2130970072};


    public SpectrumDropDownButton(Context context) {
        this(context, null);
    }

    public SpectrumDropDownButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpectrumDropDownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, SpectrumResources.styleable.attrGroup1, defStyleAttr, 0);
        try {
            // Runs before the padding fields are assigned, so the padding set during this call
            // uses zeros until the drawable state is rebuilt again.
            if (typedArray.getBoolean(5, false)) {
                setErrorState(true);
            }
            if (typedArray.hasValue(0)) {
                setTypeface(ResourcesCompat.getFont(context, typedArray.getResourceId(0, -1)));
            }
            if (typedArray.hasValue(6)) {
                setTextColor(typedArray.getColorStateList(6));
            }
            typedArray.getBoolean(4, false);
        } finally {
            typedArray.recycle();
        }

        basePadding = (int) context.getResources().getDimension(2131165547);
        arrowSpacing = (int) context.getResources().getDimension(2131167281);
        int iconSpacing = (int) context.getResources().getDimension(2131167504);
        drawablePadding = (int) context.getResources().getDimension(2131167280);
        context.getResources().getDimension(2131165549);
        // Right padding with room for the error icon, with each dimension truncated to whole
        // pixels. For example, base 12, arrowSpacing 8, iconSpacing 4 and drawablePadding 6 give
        // 12 + 8 + 4 + 12 = 36, against 12 + 12 + 8 = 32 for the normal padding below.
        errorPadding = basePadding + arrowSpacing + iconSpacing + (drawablePadding * 2);
        padding = basePadding + basePadding + arrowSpacing;
        setAllCaps(false);

        int[] set = new int[]{2130970073, 2130970068};
        TypedArray a = getContext().obtainStyledAttributes(2132149187, set);
        if (a.getIndexCount() > 0) {
            a.getColorStateList(0);
            a.getDrawable(1);
        }
        a.recycle();
    }

    public boolean getErrorState() {
        return errorState;
    }

    @Override
    public final int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved for the single error state. Padding is reset on every
        // rebuild, so it follows errorState rather than any padding set elsewhere.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (errorState) {
            mergeDrawableStates(drawableState, errorState2);
            setPadding(basePadding, 0, errorPadding, 0);
        } else {
            setPadding(basePadding, 0, padding, 0);
        }
        return drawableState;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Any enable or disable call drops the error state.
        setErrorState(false);
    }

    public void setErrorState(boolean errorState) {
        // Stores the flag and refreshes the drawable state, whose rebuild in onCreateDrawableState
        // sets the padding that matches the flag.
        this.errorState = errorState;

        Drawable img = getContext().getResources().getDrawable( 2131231878 );
        img.setBounds(0, 0, (int) getContext().getResources().getDimension(2131167184),
                (int) getContext().getResources().getDimension(2131167184));
        setCompoundDrawablePadding(drawablePadding);

        if (errorState) {
            setPadding(basePadding, 0, padding, 0);
        } else {
            setPadding(basePadding, 0, padding, 0);
        }
        refreshDrawableState();
    }
}
