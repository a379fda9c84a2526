package com.telvono.behance.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvono.becore.ui.components.EmptyStatesView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View references for the work tab, including the floating action button. The fields are final and
 * set once.
 */
public abstract class FragmentProfileTabWorkBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final EmptyStatesView emptyStatesView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Arguments are stored in the order given. The caller chooses which view lands in which field.
   */
  public FragmentProfileTabWorkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton floatingActionButton,
      EmptyStatesView emptyStatesView, ProgressBar progressBar, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingActionButton = floatingActionButton;
    this.emptyStatesView = emptyStatesView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentProfileTabWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentProfileTabWorkBinding>inflateInternal(inflater, com.telvono.behance.R.layout.fragment_profile_tab_work, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
