/*
 * Holds view handles for a color-theme row: four text views and two card views. The constructor
 * forwards the root and field count to ViewDataBinding. It then assigns each field from an
 * argument in a crossed order, which the comment inside it sets out. Nothing else is stored or
 * bound here; the layout-specific subclass supplies every argument.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemColorThemeBinding extends ViewDataBinding {
    @NonNull
    public final TextView colorCodeView;
    @NonNull
    public final TextView colorLabelView;
    @NonNull
    public final TextView colorNameView;
    @NonNull
    public final CardView colorPreviewView;
    @NonNull
    public final CardView colorSwatchView;
    @NonNull
    public final TextView colorValueView;

    public ItemColorThemeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView colorCodeView, TextView colorNameView, TextView colorValueView, CardView colorSwatchView, TextView colorNameLabelView, CardView colorPreviewView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field takes the argument assigned to it here, not the one with the matching name.
        // For example, colorLabelView receives colorNameView, and colorNameView receives
        // colorValueView.
        this.colorCodeView = colorCodeView;
        this.colorLabelView = colorNameView;
        this.colorNameView = colorValueView;
        this.colorPreviewView = colorPreviewView;
        this.colorSwatchView = colorSwatchView;
        this.colorValueView = colorNameLabelView;
    }
}
