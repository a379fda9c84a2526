/*
 * Exposes a filter list and the binding of an included toolbar for an availability filter screen.
 * It can also inflate the screen's layout through the default binding component.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvono.becore.databinding.ItemToolbarWithIconTitleDoneBinding;

public abstract class FragmentAvailabilityFilterBinding extends ViewDataBinding {

    public final ListView filterList;
    /**
     * A child binding for the included toolbar layout; its views are reached through it rather
     * than directly.
     */
    public final ItemToolbarWithIconTitleDoneBinding toolbarBinding;
    public FragmentAvailabilityFilterBinding(Object bindingComponent, View root, int localFieldCount, ListView filterList, ItemToolbarWithIconTitleDoneBinding toolbarBinding) {
        super(bindingComponent, root, localFieldCount);
        this.filterList = filterList;
        this.toolbarBinding = toolbarBinding;
    }
    public static final int rootIndex = 0;

    /**
     * When attachToRoot is false, the view is built using root's layout parameters but is not
     * added to it.
     */
    @NonNull
    public static FragmentAvailabilityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<FragmentAvailabilityFilterBinding>inflateInternal(inflater, com.telvono.behance.R.layout.fragment_availability_filter, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
