/*
 * Abstract base binding for the single-category fragment layout. It holds a toolbar, a
 * swipe-refresh layout, a constraint layout, a group, an empty-state view and a nested binding for
 * an included empty-state layout. Unlike the other base bindings here it declares one observable
 * field slot to its base class. inflate builds the concrete binding through the data binding
 * library.
 */
package com.telvono.belive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvono.becore.databinding.EmptyStateBasicBinding;
import com.telvono.becore.ui.components.EmptyStatesView;

public abstract class FragmentCategoryBinding
  extends ViewDataBinding
{
  public static final int bindingIndex = 0;
  public final ConstraintLayout constraintLayout;
  /**
   * This is the binding of an included layout rather than a view, so that layout's own views are
   * reached through it.
   */
  public final EmptyStateBasicBinding emptyStateBinding;
  public final EmptyStatesView emptyStatesView;
  public final Group group;
  public final SwipeRefreshLayout swipeRefreshLayout;
  public final Toolbar toolbar;
  
  public FragmentCategoryBinding(DataBindingComponent paramDataBindingComponent, View paramView, EmptyStateBasicBinding paramEmptyStateBasicBinding, EmptyStatesView paramEmptyStatesView, Group paramGroup, ConstraintLayout paramConstraintLayout, SwipeRefreshLayout paramSwipeRefreshLayout, Toolbar paramToolbar)
  {
    // The 1 reserves one observable field slot in ViewDataBinding; the other base bindings here
    // pass 0.
    super(paramDataBindingComponent, paramView, 1);
    this.emptyStateBinding = paramEmptyStateBasicBinding;
    this.emptyStatesView = paramEmptyStatesView;
    this.group = paramGroup;
    this.constraintLayout = paramConstraintLayout;
    this.swipeRefreshLayout = paramSwipeRefreshLayout;
    this.toolbar = paramToolbar;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates fragment_category and returns its binding, attached to root only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, com.telvono.belive.R.layout.fragment_category, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
