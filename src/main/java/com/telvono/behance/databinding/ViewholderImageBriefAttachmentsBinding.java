package com.telvono.behance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Keeps two ImageViews. The FrameLayout argument is accepted but not stored.
 */
public abstract class ViewholderImageBriefAttachmentsBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final ImageView thumbnailView;
    public static final int unsetValue;

    static {
        unsetValue = 0;
    }

    /**
     * imageView2 comes first and thumbnailView2 second. The subclass passes slot 2, then slot 1.
     */
    public ViewholderImageBriefAttachmentsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView2, ImageView thumbnailView2, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView2;
        this.thumbnailView = thumbnailView2;
    }
}
