package com.telvono.behance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemJobFieldBinding extends ViewDataBinding {
    public final TextView fieldText;

    public static final int sDefaultTagId = 0;

    /**
     * The single view is the layout root itself, and the implementation passes slot 0 for it.
     */
    public ItemJobFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView fieldText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fieldText = fieldText;
    }
}
