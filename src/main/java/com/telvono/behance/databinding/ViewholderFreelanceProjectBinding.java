/*
 * Exposes the title and budget TextViews, the CardView and the root ConstraintLayout of a
 * freelance project row, and inflates that row's layout.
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

public abstract class ViewholderFreelanceProjectBinding extends ViewDataBinding {
    public final TextView budgetView;
    public final CardView cardView;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public static final int unsetValue;

    static {
        unsetValue = 0;
    }

    /**
     * The eight views arrive in the order heart, image background, location, title, budget, card,
     * root, summary; the Impl fills them from slots 3, 2, 7, 4, 6, 1, 0 and 5.
     */
    public ViewholderFreelanceProjectBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout heartView, ConstraintLayout imageViewBackground, TextView locationView, TextView titleView2, TextView budgetView2, CardView cardView, ConstraintLayout rootLayout2, LinearLayout summaryContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView2;
        this.budgetView = budgetView2;
        this.cardView = cardView;
        this.rootLayout = rootLayout2;
    }

    @NonNull
    public static ViewholderFreelanceProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Builds the binding with the default DataBindingComponent; through attachToRoot the
        // caller chooses whether the row joins root now.
        return ViewDataBinding.<ViewholderFreelanceProjectBinding>inflateInternal(inflater, com.telvono.behance.R.layout.viewholder_freelance_project, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
