package com.telvono.beprojects.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BeProjectsViewProjectDetailsHeaderBinding extends ViewDataBinding {
  protected BeProjectsViewProjectDetailsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BeProjectsViewProjectDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BeProjectsViewProjectDetailsHeaderBinding>inflateInternal(inflater, com.telvono.beprojects.R.layout.be_projects_view_project_details_header, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
