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

/**
 * Holds the payment screen's amount, fee, tax and total text views and its icons. Each field is
 * final and assigned once, in the constructor.
 */
public abstract class FragmentPaymentBinding extends ViewDataBinding {
    /**
     * Set in a static block, so it is not a compile-time constant and callers read it at run time.
     */
    public static final int DEFAULT_VALUE;
    public final android.widget.ProgressBar loadingSpinner;

  public final android.widget.TextView termsOfUse;

  public final TextView amountText;
    /**
     * cardIcon is declared as a TextView, not an ImageView, so code using it must treat it as
     * text.
     */
    public final TextView cardIcon;
    public final FrameLayout contentFrame;
    public final TextView discountText;
    public final TextView feeText;
    public final TextView footerText;
    public final TextView titleText;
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

    public FragmentPaymentBinding(Object obj, View view, int i, TextView textView, FrameLayout frameLayout, View view2, ProgressBar progressBar, TextView textView2, ConstraintLayout constraintLayout, TextView textView3, FrameLayout frameLayout2, TextView textView4, TextView textView5, TextView textView6, ImageView imageView, TextView textView7, TextView textView8, ImageView imageView2, TextView textView9, TextView textView10, TextView textView11, TextView textView12, android.widget.ProgressBar loadingSpinner, android.widget.TextView termsOfUse) {
        super(obj, view, i);
    this.loadingSpinner = loadingSpinner;
    this.termsOfUse = termsOfUse;
        this.amountText = textView;
        this.contentFrame = frameLayout;
        this.loadingProgress = progressBar;
        this.discountText = textView2;
        this.feeText = textView3;
        this.footerText = textView4;
        this.titleText = textView5;
        this.cardIcon = textView6;
        this.paymentIcon = imageView;
        this.noteText = textView7;
        this.detailText = textView8;
        this.lockIcon = imageView2;
        this.subtotalText = textView9;
        this.taxText = textView10;
        // totalText takes the last constructor argument (textView12). Adding or reordering
        // TextView parameters shifts which view each field gets.
        this.totalText = textView12;
    }

    @NonNull
    public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, com.telvono.behance.R.layout.fragment_payment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
