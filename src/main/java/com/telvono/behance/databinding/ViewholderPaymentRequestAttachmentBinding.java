/*
 * Holds typed references to a payment request attachment row and can inflate that layout itself.
 * inflate hands the layout id and the default binding component to ViewDataBinding, which creates
 * the concrete binding. That binding's mapped views come back through the constructor, which keeps
 * the request container, amount text, status text and details container.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewholderPaymentRequestAttachmentBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;
    public final ConstraintLayout requestContainer;
    public final TextView requestAmountText;
    public final TextView requestStatusText;
    public final ConstraintLayout requestDetailsContainer;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Eight views arrive, and the two click containers, the status card and the amount label are
     * accepted but not stored.
     */
    public ViewholderPaymentRequestAttachmentBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            LinearLayout detailsClickContainer,
            CardView statusCard,
            ConstraintLayout requestContainer,
            TextView requestAmountLabel,
            TextView requestAmountText,
            TextView requestStatusText,
            LinearLayout statusClickContainer,
            ConstraintLayout requestDetailsContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.requestContainer = requestContainer;
        this.requestAmountText = requestAmountText;
        this.requestStatusText = requestStatusText;
        this.requestDetailsContainer = requestDetailsContainer;
    }

    /**
     * Returns the binding for a new row, and when attachToRoot is true the row is also added to
     * root.
     */
    @NonNull
    public static ViewholderPaymentRequestAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<ViewholderPaymentRequestAttachmentBinding>inflateInternal(inflater, com.telvono.behance.R.layout.viewholder_payment_request_attachment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
