/*
 * Holds typed references to a popup's two TextViews and the LinearLayout around them. A subclass
 * sets them once, in the order retryText, actionsLayout, cancelText.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewFailedMessageActionsPopupBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    public final TextView retryText;
    public final LinearLayout actionsLayout;
    public final TextView cancelText;

    public ViewFailedMessageActionsPopupBinding(Object bindingComponent, View rootView,
            int localFieldCount, TextView retryText,
            LinearLayout actionsLayout, TextView cancelText) {
        // localFieldCount is the number of observable fields a subclass watches.
        super(bindingComponent, rootView, localFieldCount);
        this.retryText = retryText;
        this.actionsLayout = actionsLayout;
        this.cancelText = cancelText;
    }

}
