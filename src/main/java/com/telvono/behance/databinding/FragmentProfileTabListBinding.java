/*
 * Holds references to the views of the profile tab list layout (an empty-state view, a progress
 * bar, a list, a pull-to-refresh container and a status text) and offers a static inflate that
 * builds the binding for fragment_profile_tab_list. The constructor takes the views in its own
 * parameter order, which differs from the order of the fields, and stores each in a final field.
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

public abstract class FragmentProfileTabListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView statusMessage;

  public final EmptyStatesView emptyStatesView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The status text is the last parameter but the first field assigned. Callers must match the
   * parameter order, not the field order.
   */
  public FragmentProfileTabListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyStatesView emptyStatesView, ProgressBar progressBar, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, android.widget.TextView statusMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusMessage = statusMessage;
    this.emptyStatesView = emptyStatesView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Inflates fragment_profile_tab_list through inflateInternal with the default binding component.
   * As with LayoutInflater, the new tree is added to root only when attachToRoot is true, and root
   * may be null when nothing is attached.
   */
  @NonNull
  public static FragmentProfileTabListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentProfileTabListBinding>inflateInternal(inflater, com.telvono.behance.R.layout.fragment_profile_tab_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
