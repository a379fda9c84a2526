package com.telvono.behance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.becore.databinding.CustomViewSearchBarBinding;
import com.telvono.becore.databinding.ItemToolbarWithIconTitleDoneBinding;

/**
 * The fields are assigned by constructor position, not by declaration order. The first TextView
 * becomes doneText and the second titleText, so a subclass that swaps them binds the wrong view.
 */
public abstract class FragmentCameraFilterBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    public final RecyclerView recyclerView;
    public final TextView doneText;
    public final CustomViewSearchBarBinding searchBar;
    public final ItemToolbarWithIconTitleDoneBinding toolbar;
    public final TextView titleText;

    public FragmentCameraFilterBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, TextView doneText, TextView titleText, CustomViewSearchBarBinding searchBar, ItemToolbarWithIconTitleDoneBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.doneText = doneText;
        this.titleText = titleText;
        this.searchBar = searchBar;
        this.toolbar = toolbar;
    }
}
