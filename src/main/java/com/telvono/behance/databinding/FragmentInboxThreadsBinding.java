/*
 * Holds final references to the views of an inbox threads screen: a coordinator layout, content
 * and list containers, refresh layouts, the threads list, a title, a compose button, an empty
 * state, a message-request row and anchor views. The constructor forwards the binding component,
 * root and observed-field count to ViewDataBinding and assigns the fields. inflate() builds the
 * binding from the fragment_inbox_threads layout.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvono.becore.ui.components.EmptyStatesView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentInboxThreadsBinding extends ViewDataBinding {
  /**
   * This field and the four declared after it are set from the last five constructor arguments.
   */
  public final android.view.View snackbarAnchor;

  public final android.widget.LinearLayout messageRequestContainer;

  public final android.widget.TextView messageRequestCountText;

  /**
   * A second SwipeRefreshLayout beside refreshLayout; each comes from its own argument, so the two
   * fields may hold different views.
   */
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  public final android.view.View anchorView;

  public final LinearLayout listContainer;

  public final View divider;

  public final ConstraintLayout contentLayout;

  public final SwipeRefreshLayout refreshLayout;

  public final CoordinatorLayout coordinatorLayout;

  public final RecyclerView threadsList;

  public final TextView titleText;

  public final FloatingActionButton composeButton;

  public final EmptyStatesView emptyState;

  /**
   * Arguments match by position; swipeRefreshLayout and refreshLayout share a type, as do
   * anchorView, snackbarAnchor and divider, so swapping any two still compiles.
   */
  public FragmentInboxThreadsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, CoordinatorLayout coordinatorLayout, EmptyStatesView emptyState,
      LinearLayout listContainer, View divider, ConstraintLayout contentLayout, TextView titleText,
      ImageView actionIcon, FloatingActionButton composeButton, SwipeRefreshLayout refreshLayout,
      RecyclerView threadsList, android.widget.LinearLayout messageRequestContainer, android.widget.TextView messageRequestCountText, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout, android.view.View anchorView, android.view.View snackbarAnchor) {
    // The three leading arguments go to ViewDataBinding; the rest are view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.snackbarAnchor = snackbarAnchor;
    this.messageRequestContainer = messageRequestContainer;
    this.messageRequestCountText = messageRequestCountText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.anchorView = anchorView;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyState = emptyState;
    this.listContainer = listContainer;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.composeButton = composeButton;
    this.refreshLayout = refreshLayout;
    this.threadsList = threadsList;
  }

  @NonNull
  public static FragmentInboxThreadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is
    // added to root.
    return ViewDataBinding.<FragmentInboxThreadsBinding>inflateInternal(inflater, com.telvono.behance.R.layout.fragment_inbox_threads, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
