/*
 * Abstract binding for a confirmation dialog that exposes a title and a description text; the
 * constructor stores both and declares zero observable fields.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DeleteThreadConfirmationDialogBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final TextView descriptionText;
    public final TextView titleText;

    /**
     * Description comes before title in this signature, and the subclass passes its slots in that
     * order.
     */
    public DeleteThreadConfirmationDialogBinding(DataBindingComponent bindingComponent, View root, TextView descriptionText, TextView titleText) {
        super(bindingComponent, root, 0);
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }
}
