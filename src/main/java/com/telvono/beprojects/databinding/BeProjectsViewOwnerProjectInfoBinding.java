/*
 * Typed handle for the owner project info layout, keeping a follow button, the owner's avatar and
 * a name view. The Impl subclass fills them from its slot array, and inflate builds the binding
 * through inflateInternal with DataBindingUtil's default component.
 */
package com.telvono.beprojects.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BeProjectsViewOwnerProjectInfoBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final Button followButton;
    public final ImageView ownerAvatar;
    public final TextView ownerNameView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * From the Impl, button is slot 3, ownerAvatar is slot 1 and ownerNameView is slot 2.
     */
    public BeProjectsViewOwnerProjectInfoBinding(Object object, View view, int n,
            Button button, ImageView ownerAvatar, TextView ownerNameView) {
        super(object, view, n);
        this.followButton = button;
        this.ownerAvatar = ownerAvatar;
        this.ownerNameView = ownerNameView;
    }

    @NonNull
    public static BeProjectsViewOwnerProjectInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, the inflated view stays detached and root only supplies layout
        // params.
        return ViewDataBinding.<BeProjectsViewOwnerProjectInfoBinding>inflateInternal(inflater, com.telvono.beprojects.R.layout.be_projects_view_owner_project_info, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
