/*
 * Holds a RecyclerView and the binding of an included toolbar layout, and inflates
 * R.layout.dialog_center_title_done_list through the data binding library.
 * DialogCenterTitleDoneListBindingImpl supplies both objects, registers the toolbar as a contained
 * binding and forwards invalidation, pending checks and execution to it.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.becore.databinding.ItemToolbarWithCenterTitleDoneBinding;

public abstract class DialogCenterTitleDoneListBinding extends ViewDataBinding {

    public static final int NONE;

    @NonNull
    public final RecyclerView list;

    /**
     * Holds a nested binding object, not a view. DialogCenterTitleDoneListBindingImpl receives its
     * changes through local field 0 in onFieldChange.
     */
    @NonNull
    public final ItemToolbarWithCenterTitleDoneBinding toolbar;

    static {
        NONE = 0;
    }

    public DialogCenterTitleDoneListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list, ItemToolbarWithCenterTitleDoneBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.toolbar = toolbar;
    }

    @NonNull
    public static DialogCenterTitleDoneListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<DialogCenterTitleDoneListBinding>inflateInternal(inflater, com.telvono.behance.R.layout.dialog_center_title_done_list, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
