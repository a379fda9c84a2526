/*
 * Holds a single pill Button, with a static inflate that builds the binding straight from its
 * layout.
 */
package com.telvono.beprojects.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BeProjectsProjectInfoPillItemBinding extends ViewDataBinding {
    public final Button pillButton;

    public BeProjectsProjectInfoPillItemBinding(Object obj, View view, int i, Button button) {
        super(obj, view, i);
        this.pillButton = button;
    }

  @NonNull
  public static BeProjectsProjectInfoPillItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes be_projects_project_info_pill_item and the default component to inflateInternal.
    // attachToRoot true adds the view to a non-null root, while false lets root only supply layout
    // params. root may be null.
    return ViewDataBinding.<BeProjectsProjectInfoPillItemBinding>inflateInternal(inflater, com.telvono.beprojects.R.layout.be_projects_project_info_pill_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
