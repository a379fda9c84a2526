/*
 * An AppCompatButton that takes an optional start icon, a tint list for that icon and
 * state-dependent text colors from its style attributes. The constructor reads the tint before the
 * icon so setDrawable applies it. It then sets the text color and background, and merges two
 * optional colors with the default text colors into a new ColorStateList. drawableStateChanged
 * keeps the icon's tint in step with the button's state, and setOverColorText later rebuilds the
 * merged list from the default colors saved in the constructor.
 */
package com.adobe.spectrum.spectrumbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatButton;

import com.adobe.spectrum.R;
import com.adobe.spectrum.SpectrumResources;

/**
 * A button that can show a tinted icon at its start and use its own text colors
 * for the pressed, hovered and focused states.
 * This class extends the {@link AppCompatButton}.
 */
public class SpectrumButton extends AppCompatButton {

    /**
     * Set only when the constructor finds the attribute at index 8; while it is null,
     * setOverColorText only stores its value.
     */
    public ColorStateList defaultTextColor;
    public ColorStateList tintList = null;
    public Drawable drawable;
    public int overColorText;

    public SpectrumButton(Context context) {
        this(context, null);
    }

    public SpectrumButton(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.spectrum_primary_button);
    }

    public SpectrumButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray arr = context.obtainStyledAttributes(attrs, SpectrumResources.styleable.attrGroup5, defStyleAttr, 0);

        try {
            if (arr.hasValue(3)) {
                // Read before the icon so setDrawable below can apply it.
                tintList = arr.getColorStateList(3);
            }

            if (arr.hasValue(5)) {
                setDrawable(arr.getDrawable(5));
                drawable.setTintList(tintList);
            }

            if (arr.hasValue(1)) {
                setTextColor(arr.getColorStateList(1));
            }

            if (arr.hasValue(2)) {
                setBackground(arr.getDrawable(2));
            }

            // Pressed, hovered and focused states take the color at index 8, while disabled and
            // enabled keep the colors of the list at index 1, which must also be set. A
            // ColorStateList picks the first matching entry, so a pressed, enabled button shows
            // this color rather than the enabled one.
            if (arr.hasValue(8)) {
                final int color = arr.getColor(8, getCurrentTextColor());
                defaultTextColor = arr.getColorStateList(1);
                @SuppressWarnings("ConstantConditions") int[] colors = new int[]{
                        color,
                        color,
                        defaultTextColor.getColorForState(new int[]{-android.R.attr.state_enabled}, 0),
                        color,
                        defaultTextColor.getColorForState(new int[]{android.R.attr.state_enabled}, 0)
                };
                final int[][] states = new int[][]{
                        new int[]{android.R.attr.state_pressed},
                        new int[]{android.R.attr.state_hovered},
                        new int[]{-android.R.attr.state_enabled},
                        new int[]{android.R.attr.state_focused},
                        new int[]{android.R.attr.state_enabled}
                };
                setTextColor(new ColorStateList(states, colors));
            }

            // Only the focused state takes the color at index 9; the other states come from the
            // matching states of the list at index 1. This runs after index 8, so when both are
            // present this list replaces the one above, and the local defaultTextColor leaves the
            // field untouched.
            if (arr.hasValue(9)) {
                final int color = arr.getColor(9, getCurrentTextColor());
                ColorStateList defaultTextColor = arr.getColorStateList(1);
                int[] colors = new int[]{
                        defaultTextColor.getColorForState(new int[]{android.R.attr.state_pressed}, 0),
                        defaultTextColor.getColorForState(new int[]{android.R.attr.state_hovered}, 0),
                        defaultTextColor.getColorForState(new int[]{-android.R.attr.state_enabled}, 0),
                        color,
                        defaultTextColor.getColorForState(new int[]{android.R.attr.state_enabled}, 0)
                };

                final int[][] states = new int[][]{
                        new int[]{android.R.attr.state_pressed},
                        new int[]{android.R.attr.state_hovered},
                        new int[]{-android.R.attr.state_enabled},
                        new int[]{android.R.attr.state_focused},
                        new int[]{android.R.attr.state_enabled}
                };
                setTextColor(new ColorStateList(states, colors));
            }
        } finally {
            arr.recycle();
        }
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        // Only stateful tint lists are re-applied, using the color for the current drawable state
        // and falling back to 0 when no entry matches.
        if (tintList != null && tintList.isStateful() && drawable != null) {
            drawable.setTint(tintList.getColorForState(getDrawableState(), 0));
        }
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public int getOverColorText() {
        return overColorText;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Space first moves focus to the button, then the usual key handling runs.
        if (keyCode == KeyEvent.KEYCODE_SPACE) {
            requestFocus();
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setDrawable(Drawable mDrawable) {
        if (mDrawable != null) {
            this.drawable = mDrawable;
            ColorStateList someList = this.tintList;
            mDrawable.setTintList(someList);
            // Start, top and bottom padding come from dimensions, while the end padding is kept.
            setPaddingRelative((int) getContext().getResources().getDimension(R.dimen.spectrum_button_container_icon_end_padding),
                    (int) getContext().getResources().getDimension(R.dimen.spectrum_general_size_50),
                    getPaddingEnd(),
                    (int) getContext().getResources().getDimension(R.dimen.spectrum_general_size_75));
            // The icon is a square whose side is the visual weight 100 dimension.
            drawable.setBounds(0, 0,
                    (int) getContext().getResources().getDimension(R.dimen.spectrum_visual_weight_100),
                    (int) getContext().getResources().getDimension(R.dimen.spectrum_visual_weight_100));
            setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
            Drawable newIcon = new GravityCompoundDrawable(drawable,
                    (int) getContext().getResources().getDimension(R.dimen.spectrum_general_size_50), someList);
            drawable.setBounds(0, 0,
                    (int) getContext().getResources().getDimension(R.dimen.spectrum_visual_weight_100),
                    (int) getContext().getResources().getDimension(R.dimen.spectrum_visual_weight_100));
            newIcon.setBounds(0, 0,
                    (int) getContext().getResources().getDimension(R.dimen.spectrum_visual_weight_100),
                    (int) getContext().getResources().getDimension(R.dimen.spectrum_visual_weight_100));
            // The wrapped icon replaces the one set above, so only the wrapped icon is shown at
            // the start.
            setCompoundDrawablesRelative(newIcon, null, null, null);
        } else {
            // Without an icon the start padding becomes the size 400 dimension; the drawable field
            // keeps any earlier icon.
            setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            setPaddingRelative((int) getContext().getResources().getDimension(R.dimen.spectrum_general_size_400),
                    getPaddingTop(), getPaddingEnd(), getPaddingBottom());
        }
    }

    public void setOverColorText(int overColorText) {
        this.overColorText = overColorText;
        ColorStateList defaultTextColor = this.defaultTextColor;
        if (defaultTextColor != null) {
            // Uses the same state order as the constructor's index 8 list, so pressed, hovered and
            // focused show the new color.
            setTextColor(new ColorStateList(new int[][]{
                    new int[]{android.R.attr.state_pressed},
                    new int[]{android.R.attr.state_hovered},
                    new int[]{-android.R.attr.state_enabled},
                    new int[]{android.R.attr.state_focused},
                    new int[]{android.R.attr.state_enabled}
            }, new int[]{
                    overColorText,
                    overColorText,
                    defaultTextColor.getColorForState(new int[]{-android.R.attr.state_enabled}, 0),
                    overColorText,
                    defaultTextColor.getColorForState(new int[]{android.R.attr.state_enabled}, 0)
            }));
        }
    }

}
