/*
 * Exposes the title and list views of the more-projects layout and inflates that layout. The
 * constructor takes both views in declaration order and stores them in final fields for the
 * lifetime of the binding.
 */
package com.telvono.beprojects.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BeProjectsViewProjectDetailsMoreProjectsBinding extends ViewDataBinding {
  @NonNull
  public final TextView moreProjectsTitle;

  @NonNull
  public final RecyclerView moreProjectsList;

  protected BeProjectsViewProjectDetailsMoreProjectsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView moreProjectsTitle, RecyclerView moreProjectsList) {
    // Passes the root and the observed-field count to ViewDataBinding first.
    super(_bindingComponent, _root, _localFieldCount);
    this.moreProjectsTitle = moreProjectsTitle;
    this.moreProjectsList = moreProjectsList;
  }

  @NonNull
  public static BeProjectsViewProjectDetailsMoreProjectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true, the view is also added to root.
    return ViewDataBinding.<BeProjectsViewProjectDetailsMoreProjectsBinding>inflateInternal(inflater, com.telvono.beprojects.R.layout.be_projects_view_project_details_more_projects, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
