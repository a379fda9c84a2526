/*
 * Holds final references to a ConstraintLayout, a Group and a TextView, taken positionally from a
 * subclass's constructor call. The divider, icon and caption are accepted but not kept, so they
 * cannot be reached through this binding.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDiscoverFiltersLocationBinding extends ViewDataBinding {
    
    public final ConstraintLayout layout;

    
    public final Group group;
    
    public final TextView text;
    public FragmentDiscoverFiltersLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout layout
        , android.view.View divider
        , Group group
        , android.widget.ImageView icon
        , android.widget.TextView caption
        , TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.group = group;
        this.text = text;
    }

}
