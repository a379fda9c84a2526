/*
 * Holds typed references to a FrameLayout and the TextView inside it, and inflates the matching
 * layout. The subclass passes labelText then placeholderLayout, and inflate lets the caller choose
 * the parent and whether to attach to it.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewInboxAttachmentPlaceholderBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    public final TextView labelText;
    public final FrameLayout placeholderLayout;

    public ViewInboxAttachmentPlaceholderBinding(Object bindingComponent, View rootView,
            int localFieldCount, TextView labelText,
            FrameLayout placeholderLayout) {
        super(bindingComponent, rootView, localFieldCount);
        this.labelText = labelText;
        this.placeholderLayout = placeholderLayout;
    }

    @NonNull
    public static ViewInboxAttachmentPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the result is added to root; with false, root only supplies
        // layout parameters. root may be null.
        return ViewDataBinding.<ViewInboxAttachmentPlaceholderBinding>inflateInternal(inflater, com.telvono.behance.R.layout.view_inbox_attachment_placeholder, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
