/*
 * Base binding that keeps five views of the inflated layout in final fields: two EmptyStatesView
 * instances, a RelativeLayout, an EndlessScrollRecyclerView and a TopOffsetSwipeRefresh. A
 * subclass supplies them through the constructor. inflate() builds the concrete binding through
 * ViewDataBinding with the fragment_user_activity layout and the default component.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvono.becore.ui.components.EmptyStatesView;
import com.telvono.becore.ui.components.EndlessScrollRecyclerView;
import com.telvono.becore.ui.components.TopOffsetSwipeRefresh;

public abstract class FragmentUserActivityBinding
  extends ViewDataBinding
{
  @NonNull
  public final EmptyStatesView userActivityEmptyStatesView;

  @NonNull
  public final EmptyStatesView userActivityErrorStatesView;

  @NonNull
  public final RelativeLayout userActivityFragmentNewActivityNotification;

  @NonNull
  public final EndlessScrollRecyclerView userActivityRecycler;

  @NonNull
  public final TopOffsetSwipeRefresh userActivitySwipeRefresh;

  /**
   * The view parameters fix the slot order the subclass passes.
   */
  public FragmentUserActivityBinding(Object bindingComponent, View root, int localFieldCount, EmptyStatesView firstEmptyState, EmptyStatesView secondEmptyState, RelativeLayout layout, EndlessScrollRecyclerView recyclerView, TopOffsetSwipeRefresh swipeRefresh)
  {
    super(bindingComponent, root, localFieldCount);
    // The first EmptyStatesView argument becomes the empty-state field and the second becomes the
    // error-state field. Swapping the arguments swaps their roles without any compile error.
    this.userActivityEmptyStatesView = firstEmptyState;
    this.userActivityErrorStatesView = secondEmptyState;
    this.userActivityFragmentNewActivityNotification = layout;
    this.userActivityRecycler = recyclerView;
    this.userActivitySwipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentUserActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root lends layout parameters and becomes the parent only when attachToRoot is true. A null
    // root with false gives a detached view.
    return ViewDataBinding.<FragmentUserActivityBinding>inflateInternal(inflater, com.telvono.behance.R.layout.fragment_user_activity, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
