/*
 * Holds references to the five views of the profile work tab (an add button, an empty-state view,
 * a progress bar, a project list and a pull-to-refresh container) and offers a static inflate for
 * fragment_profile_tab_work. The constructor stores each view in a final field.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentProfileTabWorkBinding extends ViewDataBinding {
  /**
   * The add button. The profile list tab binding calls its own button floatingActionButton.
   */
  @NonNull
  public final FloatingActionButton addFloatingButton;

  @NonNull
  public final EmptyStatesView emptyStatesView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The list of projects. It is named projectsRecyclerView here, not recyclerView, so code written
   * for the other tabs cannot reach it under that name.
   */
  @NonNull
  public final RecyclerView projectsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public FragmentProfileTabWorkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton addFloatingButton,
      EmptyStatesView emptyStatesView, ProgressBar progressBar, RecyclerView projectsRecyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFloatingButton = addFloatingButton;
    this.emptyStatesView = emptyStatesView;
    this.progressBar = progressBar;
    this.projectsRecyclerView = projectsRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Inflates fragment_profile_tab_work with the default binding component. The tree joins root
   * only when attachToRoot is true.
   */
  @NonNull
  public static FragmentProfileTabWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentProfileTabWorkBinding>inflateInternal(inflater, com.telvono.behance.R.layout.fragment_profile_tab_work, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
