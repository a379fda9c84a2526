package com.telvono.beprojects.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
     * There are two TextView parameters: the first is stored as ownerNameView and the third as
     * ownerInfoView. Swapping the arguments compiles but binds the wrong views.
     */
    public BeProjectsViewHolderProjectMultipleOwnerItemBinding(Object object, View view, int n,
            TextView ownerNameView, ImageView ownerAvatar, TextView ownerInfoView) {
        super(object, view, n);
        this.ownerNameView = ownerNameView;
        this.ownerAvatar = ownerAvatar;
        this.ownerInfoView = ownerInfoView;
    }
}
