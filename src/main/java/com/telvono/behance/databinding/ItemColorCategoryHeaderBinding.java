/*
 * Holds the single header TextView of a color-category header row; the constructor stores it and
 * forwards the root view and local field count to ViewDataBinding.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemColorCategoryHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView headerText;

    public ItemColorCategoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView headerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
    }
}
