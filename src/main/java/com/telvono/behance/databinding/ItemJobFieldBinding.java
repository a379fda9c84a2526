/*
 * Wraps a layout with a single text view and inflates it through the data binding library. A
 * subclass passes that view to the constructor, and callers set its text through the stored field.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemJobFieldBinding extends ViewDataBinding {
    public final TextView fieldText;

    public static final int sDefaultTagId = 0;

    public ItemJobFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView fieldText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fieldText = fieldText;
    }

    /**
     * Delegates to the library, which picks the concrete binding class for this layout and uses
     * the process-wide default component.
     */
    @NonNull
    public static ItemJobFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<ItemJobFieldBinding>inflateInternal(inflater, com.telvono.behance.R.layout.item_job_field, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
