/*
 * Holds typed references to a RecyclerView of milestones and an included toolbar binding, both
 * assigned once in the constructor. The local field count goes to ViewDataBinding as given, so the
 * subclass decides how many observables it watches.
 */
package com.telvono.behance.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding;

public abstract class ActivityProfileMilestonesViewAllBinding extends ViewDataBinding {
    public final RecyclerView milestoneList;
    public final ItemToolbarWithBackTitleBinding toolbarBinding;

    public ActivityProfileMilestonesViewAllBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView milestoneList, ItemToolbarWithBackTitleBinding toolbarBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.milestoneList = milestoneList;
        this.toolbarBinding = toolbarBinding;
    }
}
