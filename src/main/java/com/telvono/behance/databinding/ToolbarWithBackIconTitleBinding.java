/*
 * Declares the typed binding for a toolbar layout holding a back button, an icon and a title, and
 * gives callers three ways to obtain one. Both inflate variants go through inflateInternal with
 * the default component, and the one-argument form inflates without a parent. bind attaches to a
 * view already inflated from that layout.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarWithBackIconTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton back;

  @NonNull
  public final ImageView toolbarIcon;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Stores the three views a subclass hands in after mapping; the ViewDataBinding constructor
   * records the component, root and local field count.
   */
  protected ToolbarWithBackIconTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton back, ImageView toolbarIcon, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.toolbarIcon = toolbarIcon;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ToolbarWithBackIconTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a parent given, attachToRoot decides whether the inflated view is added to it or only
    // takes its layout parameters.
    return ViewDataBinding.<ToolbarWithBackIconTitleBinding>inflateInternal(inflater, com.telvono.behance.R.layout.toolbar_with_back_icon_title, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarWithBackIconTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ToolbarWithBackIconTitleBinding>inflateInternal(inflater, com.telvono.behance.R.layout.toolbar_with_back_icon_title, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ToolbarWithBackIconTitleBinding bind(@NonNull View view) {
    // Looks up a binding for an existing view by this layout's resource id and casts the result to
    // this type.
    return (ToolbarWithBackIconTitleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.telvono.behance.R.layout.toolbar_with_back_icon_title);
  }
}
