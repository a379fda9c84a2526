/*
 * Exposes the RecyclerView that makes up an inbox file attachment row and inflates that row's
 * layout.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewholderInboxFileAttachmentBinding extends ViewDataBinding {
    public final RecyclerView attachmentList;
    public static final int unsetValue;

    static {
        unsetValue = 0;
    }

    /**
     * The Impl passes slot 0, the root view, so attachmentList is itself the row's root.
     */
    public ViewholderInboxFileAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView attachmentList2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attachmentList = attachmentList2;
    }

    @NonNull
    public static ViewholderInboxFileAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default DataBindingComponent; with attachToRoot false, the caller adds
        // getRoot() to a parent itself.
        return ViewDataBinding.<ViewholderInboxFileAttachmentBinding>inflateInternal(inflater, com.telvono.behance.R.layout.viewholder_inbox_file_attachment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
