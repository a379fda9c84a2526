/*
 * Holds references to the four views of the profile milestones tab (an empty-state view, a list, a
 * progress bar and a pull-to-refresh container) and offers a static inflate for
 * fragment_profile_tab_milestones. The constructor stores each view it receives in a final field.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvono.becore.ui.components.EmptyStatesView;

public abstract class FragmentProfileTabMilestonesBinding extends ViewDataBinding {
  @NonNull
  public final EmptyStatesView emptyStatesView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Named swipeRefresh here, while the other tab bindings use swipeRefreshLayout. Code shared
   * across tabs has to use each binding's own name.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public FragmentProfileTabMilestonesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyStatesView emptyStatesView, RecyclerView recyclerView,
      ProgressBar progressBar, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStatesView = emptyStatesView;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Inflates the milestones layout with the default binding component. root is used as in
   * LayoutInflater and receives the new tree only when attachToRoot is true.
   */
  @NonNull
  public static FragmentProfileTabMilestonesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentProfileTabMilestonesBinding>inflateInternal(inflater, com.telvono.behance.R.layout.fragment_profile_tab_milestones, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
