/*
 * Exposes the two ImageViews of an image attachment row in a brief as imageView and thumbnailView;
 * the constructor also takes the row's FrameLayout in third position.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewholderImageBriefAttachmentsBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final ImageView thumbnailView;
    public static final int unsetValue;

    static {
        unsetValue = 0;
    }

    /**
     * imageView comes first and thumbnailView second. The subclass passes slot 2, then slot 1.
     */
    public ViewholderImageBriefAttachmentsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, ImageView thumbnailView, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.thumbnailView = thumbnailView;
    }
}
