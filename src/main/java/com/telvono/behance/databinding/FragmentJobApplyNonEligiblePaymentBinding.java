/*
 * Holds typed handles for the non-eligible payment layout: a submit button, a progress bar, an
 * amount input, and the binding of the included toolbar. The constructor takes nine views, keeps
 * these four in final fields, and hands the rest only to its own signature. inflate() leaves view
 * creation to the data binding library, which returns the binding built for that layout.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding;

public abstract class FragmentJobApplyNonEligiblePaymentBinding extends ViewDataBinding {
    /**
     * Final, so it is set exactly once, to 0, in the static block below.
     */
    public static final int DEFAULT_VALUE;
    public final Button submitButton;
    public final ProgressBar progressBar;
    public final ItemToolbarWithBackTitleBinding toolbarBinding;
    public final AppCompatEditText amountInput;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentJobApplyNonEligiblePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button submitButton,
            View amountDivider,
            ConstraintLayout amountSection,
            ScrollView scrollView,
            ProgressBar progressBar,
            ItemToolbarWithBackTitleBinding toolbarBinding,
            LinearLayout serviceTypeChips,
            AppCompatEditText amountInput,
            TextView currencyLabel) {
        // Java requires the library constructor to run first. _localFieldCount is the number of
        // observable local fields the subclass watches: the payment Impl passes 1, for the
        // included toolbar.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.progressBar = progressBar;
        this.toolbarBinding = toolbarBinding;
        this.amountInput = amountInput;
    }

    @NonNull
    public static FragmentJobApplyNonEligiblePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the new view is not added
        // to it. A null root is accepted.
        return ViewDataBinding.<FragmentJobApplyNonEligiblePaymentBinding>inflateInternal(inflater, com.telvono.behance.R.layout.fragment_job_apply_non_eligible_payment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
