/*
 * Abstract data-binding base for a tools filter layout. The constructor forwards the binding
 * component, root and local field count to ViewDataBinding. It keeps two TextViews, the nested
 * search bar and toolbar bindings and a RecyclerView as public final fields. inflate() builds an
 * instance from the fragment_tools_filter resource with the default binding component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.becore.databinding.CustomViewSearchBarBinding;
import com.telvono.becore.databinding.ItemToolbarWithIconTitleDoneBinding;

public abstract class FragmentToolsFilterBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView countText;

    /**
     * Binding object of the included search bar layout, so its views are reached through it and
     * not through this class.
     */
    @NonNull
    public final CustomViewSearchBarBinding searchBarBinding;

    @NonNull
    public final RecyclerView toolsRecyclerView;

    @NonNull
    public final ItemToolbarWithIconTitleDoneBinding toolbarBinding;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Both TextViews are passed by position, so swapping titleText and countText compiles but
     * crosses the two fields.
     */
    public FragmentToolsFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, TextView countText, CustomViewSearchBarBinding searchBarBinding,
        RecyclerView toolsRecyclerView, ItemToolbarWithIconTitleDoneBinding toolbarBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.countText = countText;
        this.searchBarBinding = searchBarBinding;
        this.toolsRecyclerView = toolsRecyclerView;
        this.toolbarBinding = toolbarBinding;
    }

    @NonNull
    public static FragmentToolsFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With a null root, attachToRoot has no effect and the returned binding's root view is
        // left unattached.
        return ViewDataBinding.<FragmentToolsFilterBinding>inflateInternal(inflater, com.telvono.behance.R.layout.fragment_tools_filter, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
