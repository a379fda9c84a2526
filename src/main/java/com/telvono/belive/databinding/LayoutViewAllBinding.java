/*
 * Holds the typed views of the view-all screen: a toolbar, a swipe-to-refresh list, an
 * empty-states view and the binding of a nested empty-state layout. Of the two inflate overloads,
 * the two-argument one always inflates detached with a null binding component. The three-argument
 * one lets the caller choose attachment and uses the default component.
 */
package com.telvono.belive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvono.becore.databinding.EmptyStateBasicBinding;
import com.telvono.becore.ui.components.EmptyStatesView;

public abstract class LayoutViewAllBinding extends ViewDataBinding {
  /**
   * Binding of an included layout, so its child views are reached through this field rather than
   * directly.
   */
  public final EmptyStateBasicBinding emptyStateBinding;

  public final EmptyStatesView emptyStatesView;

  public final ConstraintLayout container;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  public final Toolbar toolbar;

  public LayoutViewAllBinding(DataBindingComponent _bindingComponent, View _root,
      EmptyStateBasicBinding emptyStateBinding,
      EmptyStatesView emptyStatesView, ConstraintLayout container,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, Toolbar toolbar) {
    // Registers one observable local field, where the live section bindings pass 0.
    super(_bindingComponent, _root, 1);
    this.emptyStateBinding = emptyStateBinding;
    this.emptyStatesView = emptyStatesView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  public static LayoutViewAllBinding inflate(LayoutInflater inflater, ViewGroup root) {
    // Always passes attachToParent false and a null binding component, whatever root is given.
    return (LayoutViewAllBinding) DataBindingUtil.inflate(inflater, com.telvono.belive.R.layout.layout_view_all, root,
        false, null);
  }

  @NonNull
  public static LayoutViewAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Here root receives the inflated view only when attachToRoot is true.
    return ViewDataBinding.<LayoutViewAllBinding>inflateInternal(inflater, com.telvono.belive.R.layout.layout_view_all, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
