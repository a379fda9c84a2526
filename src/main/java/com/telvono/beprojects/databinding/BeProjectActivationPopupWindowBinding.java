/*
 * Holds the views of the activation popup layout. The card, title, message and both buttons arrive
 * once through the constructor and stay in final public fields, so callers reach them directly
 * without lookups.
 */
package com.telvono.beprojects.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BeProjectActivationPopupWindowBinding extends ViewDataBinding {
    public final CardView cardContainer;
    public final Button primaryButton;
    public final TextView titleText;
    public final ConstraintLayout rootLayout;
    public final Button secondaryButton;
    public final TextView messageText;

    /**
     * Arguments after the base three must follow this order: the first Button becomes
     * primaryButton and the second secondaryButton. The first TextView is titleText and the second
     * messageText.
     */
    public BeProjectActivationPopupWindowBinding(Object obj, View view, int i, CardView cardView, Button button, TextView textView, ConstraintLayout constraintLayout, Button button2, TextView textView2) {
        super(obj, view, i);
        this.cardContainer = cardView;
        this.primaryButton = button;
        this.titleText = textView;
        this.rootLayout = constraintLayout;
        this.secondaryButton = button2;
        this.messageText = textView2;
    }
}
