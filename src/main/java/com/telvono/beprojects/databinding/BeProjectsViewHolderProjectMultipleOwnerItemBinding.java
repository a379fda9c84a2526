/*
 * Typed handle for the multiple owner item layout, keeping two text views and an avatar image. The
 * Impl subclass supplies them from its slot array, and inflate creates the binding through
 * inflateInternal with DataBindingUtil's default component.
 */
package com.telvono.beprojects.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BeProjectsViewHolderProjectMultipleOwnerItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final TextView ownerNameView;
    public final ImageView ownerAvatar;
    public final TextView ownerInfoView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * From the Impl, ownerNameView is slot 3, ownerAvatar is slot 1 and ownerInfoView is slot 2.
     */
    public BeProjectsViewHolderProjectMultipleOwnerItemBinding(Object object, View view, int n,
            TextView ownerNameView, ImageView ownerAvatar, TextView ownerInfoView) {
        super(object, view, n);
        this.ownerNameView = ownerNameView;
        this.ownerAvatar = ownerAvatar;
        this.ownerInfoView = ownerInfoView;
    }

    @NonNull
    public static BeProjectsViewHolderProjectMultipleOwnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the view stays detached.
        return ViewDataBinding.<BeProjectsViewHolderProjectMultipleOwnerItemBinding>inflateInternal(inflater, com.telvono.beprojects.R.layout.be_projects_view_holder_project_multiple_owner_item, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
