/*
 * A row layout combining a Switch and a label, inflated from one of two layouts depending on a
 * styled boolean that puts the label on the left or right. The constructor reads the label text,
 * enabled flag, font and checked state from attributes and takes the label colour from a fixed
 * style. It also makes the whole row clickable so that a click toggles the switch. Most public
 * methods forward to the switch or the label, and setEnabled keeps the row, switch and label in
 * step.
 */
package com.adobe.spectrum.spectrumtoggleswitch;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.adobe.spectrum.R;
import com.adobe.spectrum.SpectrumResources;

public class SpectrumToggleSwitch extends LinearLayout {

    public final Switch toggleSwitch;
    public final TextView label;
    public Typeface typeface;


    public SpectrumToggleSwitch(final Context context) {
        this(context, null);
    }

    public SpectrumToggleSwitch(final Context context, final AttributeSet attrs) {
        // Passes a fixed default style attribute, so a theme can style the control without a style
        // in the layout.
        this(context, attrs, 2130969116);
    }

    public SpectrumToggleSwitch(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The indices below are positions in the styleable attribute group, so they depend on its
        // order.
        TypedArray ta = context.obtainStyledAttributes(attrs, SpectrumResources.styleable.attrGroup14, defStyleAttr, 0);

        try {
            // Index 5 chooses the layout. The two layouts use different view ids, so the switch
            // and label must be looked up from the matching one.
            boolean left = ta.getBoolean(5, false);
            if (left) {
                View.inflate(context, 2131624638, this);
                toggleSwitch = findViewById(R.id.toggle_switch_control_label_left);
                label = findViewById(R.id.toggle_switch_label_left);
            }
            else {
                View.inflate(context, 2131624637, this);
                toggleSwitch = findViewById(R.id.toggle_switch_control_label_right);
                label = findViewById(R.id.toggle_switch_label_right);
            }

            if (ta.hasValue(3)) {
                label.setText(ta.getString(3));
            }

            // Enabled defaults to true; only an explicit false disables the view, through the
            // setEnabled override that also reaches the switch and label.
            if (!ta.getBoolean(0, true)) {
                setEnabled(false);
            }

            if (ta.hasValue(4)) {
                // Held in a field and applied after the typed array is recycled; it stays null
                // when no font is given.
                typeface = ResourcesCompat.getFont(getContext(), ta.getResourceId(4, -1));
            }

            if (ta.hasValue(2)) {
                // Runs after inflation because setChecked forwards to toggleSwitch, which must
                // already be found.
                setChecked(ta.getBoolean(2, false));
            }

            int[] textColorAttrs = {android.R.attr.textColor};

            // The label colour comes from a fixed theme style, not from the layout attributes, and
            // it replaces any colour set so far; a null result leaves the label unchanged.
            TypedArray labelAttributes = context.getTheme().obtainStyledAttributes(2132149198, textColorAttrs);

            ColorStateList labelTextColor = labelAttributes.getColorStateList(0);

            if (labelTextColor != null) {
                label.setTextColor(labelTextColor);
            }
            labelAttributes.recycle();

        } finally {
            ta.recycle();
        }

        label.setTypeface(typeface);

        Drawable background = getResources().getDrawable(2131232242, null);

        toggleSwitch.setBackground(background);

        setBackground(getResources().getDrawable(2131232242, null));
        setFocusable(true);
        // A click anywhere on the row toggles the switch, which then fires any listener set
        // through setSwitchOnCheckedListener.
        setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View view) {
                toggleSwitch.toggle();
            }

        });
    }

    @Override
    public final boolean isEnabled() {
        return toggleSwitch.isEnabled();
    }

    public void setChecked(final boolean checked) {
        toggleSwitch.setChecked(checked);
    }

    @Override
    public void setEnabled(final boolean enabled) {
        super.setEnabled(enabled);
        toggleSwitch.setEnabled(enabled);
        label.setEnabled(enabled);
    }

    public void setSingleLine(boolean singleLine) {
        label.setSingleLine(singleLine);

        // Single-line mode truncates the label with a trailing ellipsis; going back to single-line
        // does not undo a top gravity set earlier.
        if (singleLine) {
            label.setEllipsize(TextUtils.TruncateAt.END);
        }
        else {
            // align to the top when the label may wrap
            setGravity(Gravity.TOP);
        }
    }

    public void setSwitchOnCheckedListener(CompoundButton.OnCheckedChangeListener listener) {
        toggleSwitch.setOnCheckedChangeListener(listener);
    }

    /**
     * The listener is set on the label, not the switch. A label with its own click listener
     * handles its own taps, so those taps no longer reach the row's toggle.
     */
    public void setSwitchOnClickListener(OnClickListener listener) {
        label.setOnClickListener(listener);
    }

    public void setText(final String v_text) {
        this.label.setText(v_text);
    }

    public void setTextColor(final int color) {
        label.setTextColor(color);
    }

    public void setTextColor(final ColorStateList colors) {
        label.setTextColor(colors);
    }
}
