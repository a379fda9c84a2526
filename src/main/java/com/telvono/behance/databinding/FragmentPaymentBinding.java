/*
 * Holds typed references to the payment screen's price lines, icons, progress indicators and terms
 * text. It also has a static inflate that builds the binding from the payment layout. The Impl
 * subclass fills the fields by passing twenty-one views to the constructor in a fixed order, and
 * seventeen of them are stored.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPaymentBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * The fully qualified android.widget types here are the same classes as the imported
     * ProgressBar and TextView.
     */
    public final android.widget.ProgressBar loadingSpinner;

  public final android.widget.TextView termsOfUse;

  public final TextView amountText;
    public final TextView cardIcon;
    public final FrameLayout contentFrame;
    public final TextView discountText;
    public final TextView feeText;
    public final TextView footerText;
    public final TextView titleText;
    /**
     * A second progress bar beside loadingSpinner. Both have the same type and differ only in the
     * slot that fills them: 19 here and 20 for loadingSpinner.
     */
    public final ProgressBar loadingProgress;
    public final ImageView lockIcon;
    public final ImageView paymentIcon;
    public final TextView noteText;
    public final TextView taxText;
    public final TextView totalText;
    public final TextView subtotalText;
    public final TextView detailText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * view2, constraintLayout, frameLayout2 and textView11 have no field. loadingSpinner and
     * termsOfUse come last, after totalText.
     */
    public FragmentPaymentBinding(Object bindingComponent, View root, int localFieldCount, TextView amountText, FrameLayout contentFrame, View view2, ProgressBar loadingProgress, TextView discountText, ConstraintLayout constraintLayout, TextView feeText, FrameLayout frameLayout2, TextView footerText, TextView titleText, TextView cardIcon, ImageView paymentIcon, TextView noteText, TextView detailText, ImageView lockIcon, TextView subtotalText, TextView taxText, TextView textView11, TextView totalText, android.widget.ProgressBar loadingSpinner, android.widget.TextView termsOfUse) {
        super(bindingComponent, root, localFieldCount);
    // These two are assigned first even though their parameters come last; the order of
    // assignments inside the constructor does not change the result.
    this.loadingSpinner = loadingSpinner;
    this.termsOfUse = termsOfUse;
        this.amountText = amountText;
        this.contentFrame = contentFrame;
        this.loadingProgress = loadingProgress;
        this.discountText = discountText;
        this.feeText = feeText;
        this.footerText = footerText;
        this.titleText = titleText;
        this.cardIcon = cardIcon;
        this.paymentIcon = paymentIcon;
        this.noteText = noteText;
        this.detailText = detailText;
        this.lockIcon = lockIcon;
        this.subtotalText = subtotalText;
        this.taxText = taxText;
        // totalText takes the constructor argument of the same name. Adding or reordering
        // TextView parameters shifts which view each field gets.
        this.totalText = totalText;
    }

    /**
     * root may be null. The returned object is whatever inflateInternal builds for this layout,
     * cast to FragmentPaymentBinding.
     */
    @NonNull
    public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, com.telvono.behance.R.layout.fragment_payment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
