/*
 * Abstract data-binding base for a payment thank-you layout. The constructor forwards the binding
 * component, root and local field count to ViewDataBinding, then keeps the close ImageButton, the
 * done Button and the message TextView as public final fields. inflate() builds an instance from
 * the fragment_thank_payment resource with the default binding component.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentThankPaymentBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final Button doneButton;

    @NonNull
    public final TextView messageText;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentThankPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView thankPaymentImageView, ImageButton closeButton, Button doneButton,
        TextView messageText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.doneButton = doneButton;
        this.messageText = messageText;
    }

    @NonNull
    public static FragmentThankPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses whatever DataBindingComponent DataBindingUtil currently holds as its default, which
        // is null if none was set.
        return ViewDataBinding.<FragmentThankPaymentBinding>inflateInternal(inflater, com.telvono.behance.R.layout.fragment_thank_payment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
