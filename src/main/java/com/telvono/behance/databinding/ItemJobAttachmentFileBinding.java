/*
 * Holds the two views of one attachment row, a file name label and a shapeable icon, and inflates
 * that row through the data binding library. A subclass finds the views and passes them in the
 * order name then icon. Callers read the final fields to fill them.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Databinding for a single job attachment file row (icon + filename).
 */
public abstract class ItemJobAttachmentFileBinding extends ViewDataBinding {
    public final TextView fileNameText;

    public final ShapeableImageView fileIcon;

    public static final int sDefaultTagId = 0;

    /**
     * Both views are matched by position and neither is checked for null, so a missing view leaves
     * its field null.
     */
    public ItemJobAttachmentFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            TextView fileNameText, ShapeableImageView fileIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fileNameText = fileNameText;
        this.fileIcon = fileIcon;
    }

    /**
     * When root is non-null, its layout params shape the row, and attachToRoot true also adds the
     * row to it.
     */
    @NonNull
    public static ItemJobAttachmentFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<ItemJobAttachmentFileBinding>inflateInternal(inflater, com.telvono.behance.R.layout.item_job_attachment_file, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
