/*
 * Exposes a color list and the binding of an included toolbar for a colors screen, and can inflate
 * that screen's layout.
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

import com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding;

public abstract class FragmentAppColorsBinding extends ViewDataBinding {

    public final RecyclerView colorsList;
    /**
     * This field holds a nested binding for an included layout rather than a view, so its views
     * are reached through it.
     */
    public final ItemToolbarWithBackTitleBinding toolbarBinding;
    public FragmentAppColorsBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView colorsList, ItemToolbarWithBackTitleBinding toolbarBinding) {
        super(bindingComponent, root, localFieldCount);
        this.colorsList = colorsList;
        this.toolbarBinding = toolbarBinding;
    }
    public static final int rootIndex = 0;

    /**
     * Inflates the colors layout with the default binding component. The view is added to root
     * only when attachToRoot is true.
     */
    @NonNull
    public static FragmentAppColorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<FragmentAppColorsBinding>inflateInternal(inflater, com.telvono.behance.R.layout.fragment_app_colors, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
