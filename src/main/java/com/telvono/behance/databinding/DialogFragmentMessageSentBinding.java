/*
 * Keeps a close ImageButton, a message TextView and a send Button of the message-sent dialog as
 * final fields. Each is assigned once by the constructor after ViewDataBinding is set up with the
 * binding component, root and local field count.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFragmentMessageSentBinding extends ViewDataBinding {

    public static final int NONE;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final Button sendButton;

    static {
        NONE = 0;
    }

    /**
     * DialogFragmentMessageSentBindingImpl passes five views here by position, taken from its
     * mapped slots.
     */
    public DialogFragmentMessageSentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backgroundImage, ImageButton closeButton, TextView messageText, TextView titleText, Button sendButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.messageText = messageText;
        this.sendButton = sendButton;
    }

}
