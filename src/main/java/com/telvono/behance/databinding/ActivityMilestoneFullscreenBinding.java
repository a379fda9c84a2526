/*
 * Base binding for a layout with a FragmentContainerView. The constructor passes the binding
 * component, root and field count straight to ViewDataBinding.
 */
package com.telvono.behance.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityMilestoneFullscreenBinding extends ViewDataBinding {

    public ActivityMilestoneFullscreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FragmentContainerView fragmentContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
