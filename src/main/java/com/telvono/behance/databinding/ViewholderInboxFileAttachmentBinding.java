package com.telvono.behance.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding whose only view is a RecyclerView.
 */
public abstract class ViewholderInboxFileAttachmentBinding extends ViewDataBinding {
    public final RecyclerView attachmentList;
    public static final int unsetValue;

    static {
        unsetValue = 0;
    }

    /**
     * The generated subclass passes the root view itself as attachmentList2.
     */
    public ViewholderInboxFileAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView attachmentList2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attachmentList = attachmentList2;
    }
}
