/*
 * Abstract binding for a layout that exposes a single FragmentContainerView; subclasses supply the
 * binding logic, and the super call registers zero observable local fields.
 */
package com.telvono.behance.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityEditHireMeAvailabilityBinding extends ViewDataBinding {
    public final FragmentContainerView fragmentContainer;

    public ActivityEditHireMeAvailabilityBinding(DataBindingComponent bindingComponent, View root, FragmentContainerView fragmentContainer) {
        super(bindingComponent, root, 0);
        this.fragmentContainer = fragmentContainer;
    }
}
