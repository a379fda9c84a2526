/*
 * Abstract data-binding base for an inquiry form layout. The constructor hands the binding
 * component, root and local field count to ViewDataBinding. It then keeps ten views as public
 * final fields: text views, two TextInputLayouts, dividers, a send Button, the message
 * AppCompatEditText and the nested toolbar binding.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentServiceSendInquiryBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    /**
     * A Material TextInputLayout, which wraps an input field and can display its hint and error
     * text.
     */
    @NonNull
    public final TextInputLayout nameInputLayout;

    @NonNull
    public final View nameDivider;

    @NonNull
    public final Button sendButton;

    @NonNull
    public final TextInputLayout emailInputLayout;

    @NonNull
    public final View emailDivider;

    @NonNull
    public final AppCompatEditText messageEditText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final ItemToolbarWithBackTitleBinding toolbarBinding;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Positional parameters: several share the types View, TextView and AppCompatEditText, so a
     * caller passing them out of order compiles yet binds the wrong view.
     */
    public FragmentServiceSendInquiryBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView titleText, TextView messageText, TextView nameText,
        TextInputLayout nameInputLayout, View nameDivider, AppCompatEditText nameEditText,
        View divider4, Button sendButton, TextInputLayout emailInputLayout, View emailDivider,
        AppCompatEditText messageEditText, View divider1, TextView footerText,
        ItemToolbarWithBackTitleBinding toolbarBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.messageText = messageText;
        this.nameInputLayout = nameInputLayout;
        this.nameDivider = nameDivider;
        this.sendButton = sendButton;
        this.emailInputLayout = emailInputLayout;
        this.emailDivider = emailDivider;
        this.messageEditText = messageEditText;
        this.footerText = footerText;
        this.toolbarBinding = toolbarBinding;
    }
}
