/*
 * Holds the text and layout views of a sort filter layout; the icon and caption passed to the
 * constructor are not stored. The Impl passes its root element as layout and clears that view's
 * tag afterwards.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDiscoverFiltersSortBinding extends ViewDataBinding {
    
    public final TextView text;
    
    public final ConstraintLayout layout;
    public FragmentDiscoverFiltersSortBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView caption
        , TextView text
        , ConstraintLayout layout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
        this.layout = layout;
    }

}
