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
  /**
   * Only the first three arguments reach ViewDataBinding. The view parameters fix the slot order
   * the subclass passes, but none of them are stored.
   */
  public FragmentUserActivityBinding(Object bindingComponent, View root, int localFieldCount, EmptyStatesView firstEmptyState, EmptyStatesView secondEmptyState, RelativeLayout layout, EndlessScrollRecyclerView recyclerView, TopOffsetSwipeRefresh swipeRefresh)
  {
    super(bindingComponent, root, localFieldCount);
  }

  @NonNull
  public static FragmentUserActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentUserActivityBinding>inflateInternal(inflater, com.telvono.behance.R.layout.fragment_user_activity, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
