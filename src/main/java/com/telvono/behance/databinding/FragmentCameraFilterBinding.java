package com.telvono.behance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.becore.databinding.CustomViewSearchBarBinding;
import com.telvono.becore.databinding.ItemToolbarWithIconTitleDoneBinding;

/**
 * The fields are assigned by constructor position, not by declaration order. textView becomes
 * doneText and textView2 becomes titleText, so a subclass that swaps them binds the wrong view.
 */
public abstract class FragmentCameraFilterBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    public final RecyclerView recyclerView;
    public final TextView doneText;
    public final CustomViewSearchBarBinding searchBar;
    public final ItemToolbarWithIconTitleDoneBinding toolbar;
    public final TextView titleText;

    public FragmentCameraFilterBinding(Object obj, View view, int i, RecyclerView recyclerView2, TextView textView, TextView textView2, CustomViewSearchBarBinding customViewSearchBarBinding, ItemToolbarWithIconTitleDoneBinding itemToolbarWithIconTitleDoneBinding) {
        super(obj, view, i);
        this.recyclerView = recyclerView2;
        this.doneText = textView;
        this.titleText = textView2;
        this.searchBar = customViewSearchBarBinding;
        this.toolbar = itemToolbarWithIconTitleDoneBinding;
    }
}
