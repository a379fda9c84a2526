/*
 * Holds the single name text view of a message recipient chip as a typed field, with the chip's
 * root at bound index 0.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NewMessageRecipientChipViewBinding extends ViewDataBinding {
    public static final int rootIndex;
    public final TextView nameView;

    public NewMessageRecipientChipViewBinding(Object bindingComponent, View root, int localFieldCount, TextView nameView) {
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
    }

    static {
        rootIndex = 0;
    }
}
