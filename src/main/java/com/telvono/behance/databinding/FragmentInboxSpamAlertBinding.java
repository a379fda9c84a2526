/*
 * Abstract binding for a spam alert dialog that exposes its dismiss and report buttons; the
 * constructor stores both and declares no observable fields.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentInboxSpamAlertBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final Button dialogBtnDismiss;
    public final Button dialogBtnReport;

    /**
     * Dismiss comes before report in this signature; the subclass passes slot 6 and then slot 5 to
     * match.
     */
    public FragmentInboxSpamAlertBinding(DataBindingComponent bindingComponent, View root, Button dialogBtnDismiss, Button dialogBtnReport) {
        super(bindingComponent, root, 0);
        this.dialogBtnDismiss = dialogBtnDismiss;
        this.dialogBtnReport = dialogBtnReport;
    }
}
