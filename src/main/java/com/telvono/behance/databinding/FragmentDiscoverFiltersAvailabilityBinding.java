/*
 * Holds three view references for a filter panel, with no inflate helper and no observable state.
 * The concrete subclass fills them by constructor position.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

/**
 * Of the six view arguments, only rootLayout (the ConstraintLayout), statusText (the second
 * TextView) and contentGroup (the Group) are kept.
 */
public abstract class FragmentDiscoverFiltersAvailabilityBinding extends ViewDataBinding {

    /**
     * Being a ConstraintLayout Group, changing its visibility shows or hides every view it
     * references at once.
     */
    public final Group contentGroup;
    public final ConstraintLayout rootLayout;
    public final TextView statusText;

    public FragmentDiscoverFiltersAvailabilityBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, View view2, ImageView imageView, TextView textView, TextView statusText, Group contentGroup) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.statusText = statusText;
        this.contentGroup = contentGroup;
    }
}
