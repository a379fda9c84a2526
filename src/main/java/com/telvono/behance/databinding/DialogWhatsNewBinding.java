/*
 * Gives callers a dialog's confirm button, title text, illustration image and body text, and can
 * inflate that dialog's layout into a binding. The constructor receives eight views and keeps four
 * of them.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogWhatsNewBinding extends ViewDataBinding {

    public final Button confirmButton;
    public final TextView titleText;
    public final ImageView illustrationImage;
    public final TextView bodyText;
    /**
     * The actions and content ConstraintLayouts and the two Guidelines are accepted but not
     * stored.
     */
    public DialogWhatsNewBinding(Object bindingComponent, View root, int localFieldCount, Button confirmButton, ConstraintLayout actionsLayout, Guideline firstGuideline, Guideline secondGuideline, ConstraintLayout contentLayout, TextView titleText, ImageView illustrationImage, TextView bodyText) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.illustrationImage = illustrationImage;
        this.bodyText = bodyText;
    }
    public static final int rootIndex = 0;

    /**
     * Inflates the dialog layout with the default binding component. When attachToRoot is true the
     * view is added to root, which may be null.
     */
    @NonNull
    public static DialogWhatsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<DialogWhatsNewBinding>inflateInternal(inflater, com.telvono.behance.R.layout.dialog_whats_new, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
