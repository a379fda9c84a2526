/*
 * Holds the dialog views callers use, two TextView buttons and the password EditText, each stored
 * once by the constructor.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PasswordInputDialogBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final TextView cancelButton;
    public final TextView confirmButton;
    public final EditText passwordInput;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * buttonContainer and titleText are accepted with the other views but not kept, so no field
     * reaches them.
     */
    public PasswordInputDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView cancelButton, TextView confirmButton, LinearLayout buttonContainer, TextView titleText, EditText passwordInput) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.passwordInput = passwordInput;
    }
}
