/*
 * Holds the cover image and recommendation indicator views of the transition-helper layout and
 * inflates that layout. The indicator is typed only as View, so any view class in the layout fits
 * that field; both fields are set once in the constructor.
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

public abstract class BeProjectsViewProjectTransitionHelperBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCoverImage;

  @NonNull
  public final View recommendationIndicator;

  /**
   * The fields follow the constructor's parameter order.
   */
  protected BeProjectsViewProjectTransitionHelperBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCoverImage, View recommendationIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoverImage = ivCoverImage;
    this.recommendationIndicator = recommendationIndicator;
  }

  @NonNull
  public static BeProjectsViewProjectTransitionHelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates through inflateInternal with the default component and the given attachToRoot
    // choice.
    return ViewDataBinding.<BeProjectsViewProjectTransitionHelperBinding>inflateInternal(inflater, com.telvono.beprojects.R.layout.be_projects_view_project_transition_helper, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
