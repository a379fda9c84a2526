/*
 * Holds the root constraint layout and the image view of a single-image list row. It provides a
 * static inflate that builds both the views and the binding. The constructor stores its
 * headerImage parameter in imageView.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemSingleImageBinding extends ViewDataBinding {

    public ListItemSingleImageBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout rootLayout, ImageView headerImage) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = headerImage;
    }
    
    
    public final ConstraintLayout rootLayout;
    public final ImageView imageView;
    
    public static final int defaultBindingIndex = 0;
    

    /**
     * Inflates R.layout.list_item_single_image through inflateInternal with the default binding
     * component, adding the views to root only when attachToRoot is true.
     */
    @NonNull
    public static ListItemSingleImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<ListItemSingleImageBinding>inflateInternal(inflater, com.telvono.behance.R.layout.list_item_single_image, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
