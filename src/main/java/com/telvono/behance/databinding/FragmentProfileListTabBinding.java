/*
 * Holds direct references to the five views of a profile list tab: an action button, an
 * empty-state view, a list, a progress bar and a pull-to-refresh container.
 * FragmentProfileListTabBindingImpl finds these views in an inflated tree and passes them up
 * through the constructor. The constructor stores each one in a final field, so callers reach
 * every view without a lookup.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvono.becore.ui.components.EmptyStatesView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentProfileListTabBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final EmptyStatesView emptyStatesView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The views arrive by position. FragmentProfileListTabBindingImpl passes 0 for _localFieldCount,
   * which goes to ViewDataBinding unchanged, because nothing in the layout is observed.
   */
  public FragmentProfileListTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton floatingActionButton, EmptyStatesView emptyStatesView,
      RecyclerView recyclerView, ProgressBar progressBar, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingActionButton = floatingActionButton;
    this.emptyStatesView = emptyStatesView;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }
}
