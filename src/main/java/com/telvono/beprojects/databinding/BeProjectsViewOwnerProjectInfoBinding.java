package com.telvono.beprojects.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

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
     * The Impl passes slot 3 as the follow button, slot 1 as the avatar and slot 2 as the name
     * view.
     */
    public BeProjectsViewOwnerProjectInfoBinding(Object object, View view, int n,
            Button button, ImageView ownerAvatar, TextView ownerNameView) {
        super(object, view, n);
        this.followButton = button;
        this.ownerAvatar = ownerAvatar;
        this.ownerNameView = ownerNameView;
    }
}
