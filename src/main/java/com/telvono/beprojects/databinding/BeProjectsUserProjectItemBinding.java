package com.telvono.beprojects.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Single-view binding for a user project tile. Only the image is held.
 */
public abstract class BeProjectsUserProjectItemBinding extends ViewDataBinding {
    public final ImageView projectImage;

    public BeProjectsUserProjectItemBinding(Object obj, View view, int i, ImageView imageView) {
        super(obj, view, i);
        this.projectImage = imageView;
    }
}
