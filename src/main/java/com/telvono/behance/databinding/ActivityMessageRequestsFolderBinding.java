/*
 * Holds one FragmentContainerView reference for a layout with no other bound views. The subclass
 * passes the view and its local field count through this constructor.
 */
package com.telvono.behance.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityMessageRequestsFolderBinding extends ViewDataBinding {
    public final FragmentContainerView fragmentContainer;

    public ActivityMessageRequestsFolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FragmentContainerView fragmentContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
}
