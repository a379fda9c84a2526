package com.telvono.behance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewAddMoodboardOwnerBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Holds no view fields. Only the root and the binding component reach ViewDataBinding.
     */
    public ViewAddMoodboardOwnerBinding(Object bindingComponent, View rootView, int shouldInit,
            ImageView selectedOwnerIcon, TextView selectedOwnerName) {
        super(bindingComponent, rootView, shouldInit);
    }

}
