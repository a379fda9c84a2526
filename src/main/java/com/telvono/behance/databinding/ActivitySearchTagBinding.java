/*
 * Defines the fields that a binding for this layout exposes: an empty-state view, a RecyclerView,
 * a SwipeRefreshLayout and the included toolbar's binding, all final and set once. A subclass
 * passes the found views to the constructor, which first hands the binding component, root and
 * local field count to ViewDataBinding and then assigns the fields.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding;
import com.telvono.becore.ui.components.EmptyStatesView;

public abstract class ActivitySearchTagBinding extends ViewDataBinding {
  @NonNull
  public final EmptyStatesView discoverProjectsEmptyStatesView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * This is the binding object of the included toolbar layout, not a View; the toolbar's views are
   * reached through its own fields.
   */
  @NonNull
  public final ItemToolbarWithBackTitleBinding toolbarBinding;

  /**
   * The arguments are positional, so a subclass must pass the views in exactly this order.
   */
  public ActivitySearchTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyStatesView discoverProjectsEmptyStatesView, ProgressBar loadMoreProgress, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, ItemToolbarWithBackTitleBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discoverProjectsEmptyStatesView = discoverProjectsEmptyStatesView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbarBinding = toolbarBinding;
  }
}
