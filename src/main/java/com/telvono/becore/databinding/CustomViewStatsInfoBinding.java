/*
 * Holds the title, count and icon views of the stats-info layout. inflate builds the concrete
 * binding from custom_view_stats_info with the default binding component, and attaches it to root
 * only if attachToRoot is true.
 */
package com.telvono.becore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CustomViewStatsInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView statTitle;

  @NonNull
  public final TextView statCount;

  @NonNull
  public final ImageView statIcon;

  /**
   * The subclass finds the views and passes them in; the local field count goes straight to
   * ViewDataBinding.
   */
  protected CustomViewStatsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView statTitle, TextView statCount, ImageView statIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statTitle = statTitle;
    this.statCount = statCount;
    this.statIcon = statIcon;
  }

  @NonNull
  public static CustomViewStatsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CustomViewStatsInfoBinding>inflateInternal(inflater, com.telvono.becore.R.layout.custom_view_stats_info, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
