/*
 * Holds references to the four views of the profile services tab (an empty-state view, a progress
 * bar, a list and a pull-to-refresh container) and offers a static inflate for
 * fragment_profile_tab_services. The constructor copies each view parameter into a final field of
 * the same name.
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

public abstract class FragmentProfileTabServicesBinding extends ViewDataBinding {
  @NonNull
  public final EmptyStatesView emptyStatesView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * _localFieldCount goes to ViewDataBinding. The views follow it in the order the fields are
   * declared, so a caller must pass them in that order.
   */
  public FragmentProfileTabServicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyStatesView emptyStatesView, ProgressBar progressBar,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStatesView = emptyStatesView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Inflates fragment_profile_tab_services with the default component. A null root is allowed and
   * only makes sense with attachToRoot false.
   */
  @NonNull
  public static FragmentProfileTabServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentProfileTabServicesBinding>inflateInternal(inflater, com.telvono.behance.R.layout.fragment_profile_tab_services, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
