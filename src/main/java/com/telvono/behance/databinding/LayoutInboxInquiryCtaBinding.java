/*
 * Holds direct references to the two text views and the linear root layout of an inbox inquiry
 * call-to-action layout, so callers reach them without looking views up. A subclass passes in the
 * views found in the inflated tree.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutInboxInquiryCtaBinding extends ViewDataBinding {

    public LayoutInboxInquiryCtaBinding(Object bindingComponent, View root, int localFieldCount,
            TextView titleText, TextView subtitleText, LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
    }
    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout rootLayout;
    
}
