/*
 * Holds the six text views of the project-details info layout, among them title, views,
 * appreciations and publish date, and inflates that layout. The subclass that maps the views
 * passes them to the constructor in declaration order, and the constructor assigns each final
 * field once.
 */
package com.telvono.beprojects.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BeProjectsViewProjectDetailsInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView id;

  @NonNull
  public final TextView views;

  @NonNull
  public final TextView appreciations;

  @NonNull
  public final TextView publishDate;

  @NonNull
  public final TextView reportContent;

  protected BeProjectsViewProjectDetailsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, TextView id, TextView views, TextView appreciations, TextView publishDate, TextView reportContent) {
    // Hands the root view and the observed-field count to ViewDataBinding before the fields are
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.id = id;
    this.views = views;
    this.appreciations = appreciations;
    this.publishDate = publishDate;
    this.reportContent = reportContent;
  }

  @NonNull
  public static BeProjectsViewProjectDetailsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; the default component is
    // used because none is passed in.
    return ViewDataBinding.<BeProjectsViewProjectDetailsInfoBinding>inflateInternal(inflater, com.telvono.beprojects.R.layout.be_projects_view_project_details_info, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
