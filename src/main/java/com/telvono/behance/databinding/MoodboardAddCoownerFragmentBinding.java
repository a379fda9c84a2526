/*
 * Exposes the co-owner search screen's input field, result list, list container and included
 * back-title toolbar binding. The static inflate() builds that screen's layout. The toolbar field
 * is itself a binding, so its own views are reached through it rather than through this class.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding;

public abstract class MoodboardAddCoownerFragmentBinding extends ViewDataBinding {
    public static final int rootIndex;
    public final RecyclerView coownerList;
    public final LinearLayout listContainer;
    public final EditText searchInput;
    public final ItemToolbarWithBackTitleBinding toolbarBinding;

    /**
     * Of the seven views passed in, the search icon, search background and search frame are not
     * stored; the other four are assigned to the final fields.
     */
    public MoodboardAddCoownerFragmentBinding(Object bindingComponent, View root, int localFieldCount, ImageView searchIcon, View searchBackground, EditText searchInput, FrameLayout searchContainer, ItemToolbarWithBackTitleBinding toolbarBinding, LinearLayout listContainer, RecyclerView coownerList) {
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
        this.toolbarBinding = toolbarBinding;
        this.listContainer = listContainer;
        this.coownerList = coownerList;
    }

    static {
        rootIndex = 0;
    }

    @NonNull
    public static MoodboardAddCoownerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<MoodboardAddCoownerFragmentBinding>inflateInternal(inflater, com.telvono.behance.R.layout.moodboard_add_coowner_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
