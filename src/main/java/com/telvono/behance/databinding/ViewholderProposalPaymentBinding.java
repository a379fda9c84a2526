/*
 * Holds typed references to a proposal payment row, including RecyclerViews for the payment list
 * and the attachments, and offers inflate for its layout. inflate passes the layout id and the
 * default binding component to ViewDataBinding, which builds the concrete binding. That binding's
 * mapped views arrive by position in the constructor, which keeps eleven of the seventeen as
 * public final fields.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewholderProposalPaymentBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;
    /**
     * reviewCard, unlockedFilesMessage and attachmentsRecycler come from the last three
     * constructor parameters, which the subclass fills from slots 14 to 16.
     */
    public final android.widget.LinearLayout reviewCard;

  public final android.widget.TextView unlockedFilesMessage;

  public final androidx.recyclerview.widget.RecyclerView attachmentsRecycler;

  public final RecyclerView paymentList;
    public final ConstraintLayout paymentContainer;
    public final TextView paymentAmountText;
    public final TextView paymentDateText;
    public final CardView paymentCard;
    public final ConstraintLayout paymentDetailsContainer;
    public final ConstraintLayout paymentFooterContainer;
    public final TextView paymentStatusText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * container, statusCard, payee, paymentThumbnail, date and amountLabel are accepted but not
     * stored.
     */
    public ViewholderProposalPaymentBinding(
            Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container,
            RecyclerView paymentList, CardView statusCard, ConstraintLayout paymentContainer, TextView payee,
            ImageView paymentThumbnail, TextView paymentAmountText, TextView paymentDateText,
            LinearLayout date, CardView paymentCard, ConstraintLayout paymentDetailsContainer,
            ConstraintLayout paymentFooterContainer, TextView paymentStatusText, TextView amountLabel, android.widget.LinearLayout reviewCard, android.widget.TextView unlockedFilesMessage, androidx.recyclerview.widget.RecyclerView attachmentsRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
    this.reviewCard = reviewCard;
    this.unlockedFilesMessage = unlockedFilesMessage;
    this.attachmentsRecycler = attachmentsRecycler;
        this.paymentList = paymentList;
        this.paymentContainer = paymentContainer;
        this.paymentAmountText = paymentAmountText;
        this.paymentDateText = paymentDateText;
        this.paymentCard = paymentCard;
        this.paymentDetailsContainer = paymentDetailsContainer;
        this.paymentFooterContainer = paymentFooterContainer;
        this.paymentStatusText = paymentStatusText;
    }

    /**
     * With attachToRoot true the new row is added to root; otherwise it is returned unattached and
     * the caller places it.
     */
    @NonNull
    public static ViewholderProposalPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<ViewholderProposalPaymentBinding>inflateInternal(inflater, com.telvono.behance.R.layout.viewholder_proposal_payment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
