/*
 * Holds typed references to the three required children of the split feed layout: a swipe-refresh
 * container, a recycler list and an error or empty-state view, all under a FrameLayout root. Both
 * inflate overloads end in bind, and bind is also the entry point for a view tree that already
 * exists. bind looks up each child by id and throws as soon as one is absent, so a constructed
 * instance never holds a null view.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.behance.R;
import com.telvono.network.ui.customviews.EmptyStatesView;

public final class FragmentSplitFeedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout splitFeedSwipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EmptyStatesView splitFeedErrorStatesView;

  private FragmentSplitFeedBinding(@NonNull FrameLayout rootView, @NonNull SwipeRefreshLayout splitFeedSwipeRefresh,
      @NonNull RecyclerView recyclerView, @NonNull EmptyStatesView splitFeedErrorStatesView) {
    this.rootView = rootView;
    this.splitFeedSwipeRefresh = splitFeedSwipeRefresh;
    this.recyclerView = recyclerView;
    this.splitFeedErrorStatesView = splitFeedErrorStatesView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplitFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplitFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params of the parent's type, while false keeps
    // the view detached until the explicit addView below; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_split_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplitFeedBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the id just tried, so the
    // exception names the first missing view; e.g. if recycler_view is absent, the swipe-refresh
    // lookup succeeds and the message ends in that view's package:id/recycler_view name.
    missingId: {
      id = R.id.split_feed_swipe_refresh;
      SwipeRefreshLayout splitFeedSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (splitFeedSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.split_feed_error_states_view;
      EmptyStatesView splitFeedErrorStatesView = ViewBindings.findChildViewById(rootView, id);
      if (splitFeedErrorStatesView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException even though all
      // three children were found.
      return new FragmentSplitFeedBinding((FrameLayout) rootView, splitFeedSwipeRefresh, recyclerView, splitFeedErrorStatesView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
