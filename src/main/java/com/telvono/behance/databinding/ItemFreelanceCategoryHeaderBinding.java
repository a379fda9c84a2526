/*
 * Holds the one header TextView of a freelance-category header row, and forwards the root and
 * field count to ViewDataBinding.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFreelanceCategoryHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView headerText;

    public ItemFreelanceCategoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView headerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
    }
}
