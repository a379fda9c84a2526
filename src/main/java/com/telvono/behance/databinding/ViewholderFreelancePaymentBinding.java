/*
 * Exposes the root ConstraintLayout of a freelance payment row as rootLayout.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewholderFreelancePaymentBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    /**
     * A subclass passes the row's views in this fixed order, from the attachment RecyclerView
     * through to the value TextView; the ninth argument, the root layout, becomes rootLayout.
     */
    public ViewholderFreelancePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView attachmentList, View divider, FrameLayout actionContainer, TextView amountView, TextView dateView, TextView paymentStatus, CardView paymentStatusBg, ConstraintLayout paymentStatusBgInner, ConstraintLayout rootLayout2, TextView titleView, TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout2;
    }
}
