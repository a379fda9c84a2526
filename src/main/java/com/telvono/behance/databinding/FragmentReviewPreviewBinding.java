/*
 * Abstract data-binding base for the review preview layout. The constructor passes the binding
 * component, root view and local field count to ViewDataBinding, then keeps four of the passed
 * views as public final fields, one of them the nested actions binding. inflate() builds an
 * instance from the layout resource, and a subclass supplies the concrete views.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentReviewPreviewBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    @NonNull
    public final ImageView previewImage;

    @NonNull
    public final TextView previewTitle;

    /**
     * Binding object of the included actions layout, so its views are reached through it and not
     * through this class.
     */
    @NonNull
    public final ReviewPreviewActionsBinding actionsBinding;

    @NonNull
    public final TextView previewCaption;

    static {
        // Set here rather than at the declaration; a final static field with no initializer must
        // be assigned exactly once, in a static block.
        DEFAULT_VALUE = 0;
    }

    public FragmentReviewPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView previewImage, TextView previewTitle, ConstraintLayout rootLayout,
        ReviewPreviewActionsBinding actionsBinding, TextView previewCaption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewImage = previewImage;
        this.previewTitle = previewTitle;
        this.actionsBinding = actionsBinding;
        this.previewCaption = previewCaption;
    }

    @NonNull
    public static FragmentReviewPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot follows LayoutInflater rules: with a null root nothing is attached, and the
        // default DataBindingComponent is used for any binding adapters.
        return ViewDataBinding.<FragmentReviewPreviewBinding>inflateInternal(inflater, com.telvono.behance.R.layout.fragment_review_preview, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
