/*
 * A radio button from AppCompat that shows an optional start-edge icon tinted from a color list,
 * and can recolor the fill and stroke of a state-list background. Because it is a radio button, a
 * click checks it but does not uncheck it once it is checked. The constructor reads
 * SpectrumResources.styleable.attrGroup2 in a fixed order: text color, tint, icon, background
 * colors, then border color. The two custom-color setters share customBackgroundColors and
 * customBorderColor, each reapplying the other's stored value. Both are ignored unless the
 * background is a StateListDrawable.
 */
package com.adobe.spectrum.spectrumactionbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.adobe.spectrum.SpectrumResources;

import java.util.Objects;

public class SpectrumToggleActionButton extends AppCompatRadioButton {
    /**
     * Stays null unless index 2 is present or the field is assigned later, and a null list leaves
     * the icon untinted.
     */
    public ColorStateList tintColors = null;
    public ColorStateList customBackgroundColors;
    /**
     * Zero is treated as no border, because setCustomBackgroundColor only strokes when this is
     * nonzero. Color.TRANSPARENT is also 0.
     */
    public int customBorderColor;
    /**
     * The icon that setTint tints; it is set only from index 3 or by setDrawable.
     */
    public Drawable icon;

    public SpectrumToggleActionButton(Context context) {
        this(context, null);
    }

    public SpectrumToggleActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpectrumToggleActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Makes accessibility services announce "Button" as this view's role, instead of the role
        // the radio button would otherwise report.
        ViewCompat.setAccessibilityDelegate(this, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setRoleDescription("Button");
            }
        });

        // Indices below are positions in attrGroup2, with no fallback style resource because
        // defStyleRes is 0.
        TypedArray a = context.obtainStyledAttributes(attrs, SpectrumResources.styleable.attrGroup2, defStyleAttr, 0);

        try {
            if (a.hasValue(0)) {
                setTextColor(a.getColorStateList(0));
            }
            if (a.hasValue(2)) {
                tintColors = a.getColorStateList(2);
                tintColors = a.getColorStateList(2);
            }
            if (a.hasValue(3)) {
                icon = a.getDrawable(3);
                // The tint must be set before the icon is attached, so the first draw already uses
                // it.
                setTint(false);
                icon.setBounds(0, 0, (int)getContext().getResources().getDimension(2131167095),(int)getContext().getResources().getDimension(2131167095));
                // Placed at the start edge, so the icon moves to the right in right-to-left
                // layouts.
                setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
            }

            // Background runs before border. customBorderColor is still 0 here, so the stroke
            // comes from index 6.
            if (a.hasValue(5)) {
                customBackgroundColors = a.getColorStateList(5);
                setCustomBackgroundColor(customBackgroundColors);
            }
            if (a.hasValue(6)) {
                customBorderColor = a.getColor(6, Color.TRANSPARENT);
                setCustomBorderColor(customBorderColor);
            }
        } finally {
            // Released in finally, so the TypedArray is recycled even if reading an attribute
            // throws.
            a.recycle();
        }
    }

    public ColorStateList getCustomBackgroundColorStateList() {
        return customBackgroundColors;
    }

    public int getCustomBorderColor() {
        return customBorderColor;
    }

    public Drawable getDrawable() {
        return icon;
    }

    /**
     * Stores the list and sets it as the fill of every background state; setCustomBorderColor
     * reuses it later. Nothing changes, and nothing is stored, when the background is not a
     * StateListDrawable.
     */
    public void setCustomBackgroundColor(ColorStateList backgroundColorStateList) {
        // Only a StateListDrawable background can be recolored
        if (getBackground() instanceof StateListDrawable && getBackground() != null) {
            customBackgroundColors = backgroundColorStateList;

            // mutate() detaches this view's drawable state, so recoloring does not leak into other
            // views that use the same drawable resource.
            StateListDrawable sld = (StateListDrawable) getBackground().mutate();
            DrawableContainer.DrawableContainerState drawableContainerState =
                (DrawableContainer.DrawableContainerState) sld.getConstantState();
            Objects.requireNonNull(drawableContainerState);
            Drawable[] drawableItems = drawableContainerState.getChildren();

            // Bounded by getChildCount because the children array may hold more slots than there
            // are states.
            for (int i = 0; i < drawableContainerState.getChildCount(); i++) {
                Drawable childDrawable = drawableItems[i];
                if (childDrawable instanceof LayerDrawable) {
                    LayerDrawable layerDrawable = (LayerDrawable) childDrawable;
                    // Only layer 1 of a layered state is touched. It must exist and be a
                    // GradientDrawable, otherwise the cast or lookup throws.
                    GradientDrawable drawable = (GradientDrawable) layerDrawable.getDrawable(1);
                    if (drawable != null) {
                        // The child's own state picks the color when it is drawn, falling back to
                        // 0 when no entry matches.
                        drawable.setColor(customBackgroundColors);

                        // if we have a custom border color
                        if (getCustomBorderColor() != 0) {
                            // The stroke width is a pixel dimension truncated to int, so 1.5
                            // becomes 1. It is added only when a nonzero border is stored.
                            drawable.setStroke(
                                (int) getResources().getDimension(2131167124),
                                getCustomBorderColor());
                        }
                    }
                } else if (childDrawable instanceof GradientDrawable) {
                    // Plain GradientDrawable states get the same fill and stroke treatment as
                    // layered ones.
                    GradientDrawable drawable = (GradientDrawable) childDrawable;
                    if (drawable != null) {
                        drawable.setColor(customBackgroundColors);

                        // if we have a custom border color
                        if (getCustomBorderColor() != 0) {
                            drawable.setStroke(
                                (int) getResources().getDimension(2131167124),
                                getCustomBorderColor());
                        }
                    }
                }
            }
            setBackground(sld);
        }
    }

    /**
     * Stores the color and strokes every background state with it, including 0. Any stored
     * background list is reapplied first, so the fill set by setCustomBackgroundColor survives.
     * The call is ignored unless the background is a StateListDrawable.
     */
    public void setCustomBorderColor(int borderColor) {
        // Only a StateListDrawable background can be recolored
        if (getBackground() instanceof StateListDrawable && getBackground() != null) {
            customBorderColor = borderColor;

            StateListDrawable sld = (StateListDrawable) getBackground().mutate();
            DrawableContainer.DrawableContainerState drawableContainerState =
                (DrawableContainer.DrawableContainerState) sld.getConstantState();
            Objects.requireNonNull(drawableContainerState);
            Drawable[] drawableItems = drawableContainerState.getChildren();

            for (int i = 0; i < drawableContainerState.getChildCount(); i++) {
                Drawable childDrawable = drawableItems[i];
                if (childDrawable instanceof LayerDrawable) {
                    LayerDrawable layerDrawable = (LayerDrawable) childDrawable;
                    GradientDrawable drawable = (GradientDrawable) layerDrawable.getDrawable(1);
                    if (drawable != null) {
                        // if we have a custom background color
                        if (getCustomBackgroundColorStateList() != null) {
                            drawable.setColor(getCustomBackgroundColorStateList());
                        }
                        drawable.setStroke(
                            (int) getResources().getDimension(2131167124),
                            borderColor);
                    }
                } else if (childDrawable instanceof GradientDrawable) {
                    GradientDrawable drawable = (GradientDrawable) childDrawable;
                    if (drawable != null) {
                        // if we have a custom background color
                        if (getCustomBackgroundColorStateList() != null) {
                            drawable.setColor(getCustomBackgroundColorStateList());
                        }
                        drawable.setStroke(
                            (int) getResources().getDimension(2131167124),
                            borderColor);
                    }
                }
            }
            setBackground(sld);
        }
    }

    /**
     * A null argument leaves the current icon in place. Otherwise the new icon is tinted and
     * attached at the start edge.
     */
    public void setDrawable(Drawable drawable) {
        if (drawable != null) {
            icon = drawable;
            setTint(false);
            icon.setBounds(0, 0, (int)getContext().getResources().getDimension(2131167095),(int)getContext().getResources().getDimension(2131167095));
            setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
        }
    }

    /**
     * true removes the icon's tint and false applies tintColors; the call has no effect while icon
     * is null.
     */
    public void setTint(boolean disabled) {
        if (icon != null) {
            icon.setTintList(disabled ? null : tintColors);
        }
    }

}
