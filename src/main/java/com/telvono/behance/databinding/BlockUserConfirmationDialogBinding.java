/*
 * Keeps final references to the block-user dialog's cancel button, block button and message text,
 * each assigned once by the constructor.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BlockUserConfirmationDialogBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final TextView cancelButton;

    public final TextView blockButton;

    public final TextView messageText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The fourth argument, descriptionText, is stored as messageText; titleContent is the first
     * argument.
     */
    public BlockUserConfirmationDialogBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleContent
        , android.widget.TextView cancelButton
        , android.widget.TextView blockButton
        , android.widget.TextView descriptionText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.blockButton = blockButton;
        this.messageText = descriptionText;
    }

}
