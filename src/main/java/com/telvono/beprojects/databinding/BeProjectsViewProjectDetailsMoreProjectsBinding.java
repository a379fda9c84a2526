package com.telvono.beprojects.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BeProjectsViewProjectDetailsMoreProjectsBinding extends ViewDataBinding {
  protected BeProjectsViewProjectDetailsMoreProjectsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BeProjectsViewProjectDetailsMoreProjectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BeProjectsViewProjectDetailsMoreProjectsBinding>inflateInternal(inflater, com.telvono.beprojects.R.layout.be_projects_view_project_details_more_projects, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
