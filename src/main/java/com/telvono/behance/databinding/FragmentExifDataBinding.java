/*
 * Exposes a single RecyclerView as a final field, assigned once from the argument that a subclass
 * passes after the base ViewDataBinding is constructed.
 */
package com.telvono.behance.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentExifDataBinding extends ViewDataBinding {
    
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public static final int layoutId = 0;
    public FragmentExifDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
