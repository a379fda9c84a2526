/*
 * Abstract binding for the discover fragment layout that exposes a RecyclerView list and a plain
 * view, plus a static inflate helper.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentDiscoverBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final RecyclerView listView;
    public final View view;

    public FragmentDiscoverBinding(DataBindingComponent bindingComponent, View root, FrameLayout frameLayout, RecyclerView listView,
            View view) {
        super(bindingComponent, root, 0);
        this.listView = listView;
        this.view = view;
    }

    @NonNull
    public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inflates fragment_discover with the app's default DataBindingComponent and returns the
        // typed binding; when attachToRoot is true the inflated view is added to root.
        return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, com.telvono.behance.R.layout.fragment_discover, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
