/*
 * Abstract binding with no view fields that passes its component, root and field count straight to
 * ViewDataBinding.
 */
package com.telvono.behance.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderItemViewBinding extends ViewDataBinding {
    public HeaderItemViewBinding(Object bindingComponent, View root, int index) {
        super(bindingComponent, root, index);
    }
}
