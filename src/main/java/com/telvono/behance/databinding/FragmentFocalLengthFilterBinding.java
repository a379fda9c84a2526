/*
 * Holds the search input, clear icon, empty-state text, list view and included toolbar binding as
 * final fields. The constructor receives ten views and the toolbar binding positionally but keeps
 * only those five. The label, the two hints, the list title, the divider and the progress view are
 * dropped.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentFocalLengthFilterBinding extends ViewDataBinding {
    
    public final androidx.appcompat.widget.AppCompatEditText searchInput;
    
    public final ImageView clearIcon;

    
    public final TextView emptyText;
    
    public final ListView listView;
    public static final int layoutId = 0;
    public FragmentFocalLengthFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatEditText searchInput
        , android.widget.ImageView clearIcon
        , com.google.android.material.textfield.TextInputLayout searchInputLabel
        , TextView inputHint
        , TextView listTitle
        , TextView emptyText
        , android.view.View divider
        , com.telvono.becore.ui.components.EmptyStatesView progressView
        , ListView listView
        , TextView itemHint
        , FilterItemToolbarBinding toolbarBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
        this.emptyText = emptyText;
        this.listView = listView;
        this.toolbarBinding = toolbarBinding;
    }

    
    /**
     * Declared after the constructor, which still assigns it; Java requires every final field to
     * be set exactly once by the end of the constructor.
     */
    public final FilterItemToolbarBinding toolbarBinding;
}
