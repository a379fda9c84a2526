package com.telvono.behance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

/**
 * Of the six view arguments, only constraintLayout, textView2 and group are kept, as rootLayout,
 * statusText and contentGroup.
 */
public abstract class FragmentDiscoverFiltersAvailabilityBinding extends ViewDataBinding {

    public final Group contentGroup;
    public final ConstraintLayout rootLayout;
    public final TextView statusText;

    public FragmentDiscoverFiltersAvailabilityBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, View view2, ImageView imageView, TextView textView, TextView textView2, Group group) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.statusText = textView2;
        this.contentGroup = group;
    }
}
