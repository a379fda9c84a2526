/*
 * Holds a user project card's ImageView, with a static inflate that builds the binding straight
 * from its layout.
 */
package com.telvono.beprojects.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BeProjectsUserProjectItemBinding extends ViewDataBinding {
    public final ImageView projectImage;

    public BeProjectsUserProjectItemBinding(Object obj, View view, int i, ImageView imageView) {
        super(obj, view, i);
        this.projectImage = imageView;
    }

  @NonNull
  public static BeProjectsUserProjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes be_projects_user_project_item and the default component to inflateInternal. With
    // attachToRoot true the view is added to a non-null root. Otherwise root, which may be null,
    // only supplies layout params.
    return ViewDataBinding.<BeProjectsUserProjectItemBinding>inflateInternal(inflater, com.telvono.beprojects.R.layout.be_projects_user_project_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
