/*
 * Holds the title and two action TextViews of the flagged-user call-to-action layout.
 * LayoutInboxFlaggedUserCtaBindingImpl fills them, and inflate() creates an instance from
 * layout_inbox_flagged_user_cta.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutInboxFlaggedUserCtaBinding extends ViewDataBinding {

    public final TextView actionOne;

    public final TextView actionTwo;

    public final TextView titleView;

    /**
     * Fields shift by one name. titleView takes the actionOne argument, field actionOne takes
     * actionTwo, and field actionTwo takes labelTextView.
     */
    public LayoutInboxFlaggedUserCtaBinding(Object bindingComponent, View root, int localFieldCount, TextView actionOne, TextView actionTwo, LinearLayout indicatorLayout, LinearLayout topLeftLayout, TextView labelTextView, TextView messageTextView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = actionOne;
        this.actionOne = actionTwo;
        this.actionTwo = labelTextView;
    }

    public static final int placeholderIndex;

    static {
        placeholderIndex = 0;
    }

    @NonNull
    public static LayoutInboxFlaggedUserCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless one was set.
        return ViewDataBinding.<LayoutInboxFlaggedUserCtaBinding>inflateInternal(inflater, com.telvono.behance.R.layout.layout_inbox_flagged_user_cta, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
