/*
 * Holds typed references to the views of the fragment_immersive_feed layout: a RecyclerView and a
 * ShimmerFrameLayout. The static inflate overloads create that layout, and the bind overloads wrap
 * a view that is already inflated. Each shorter overload adds the default binding component and
 * calls its longer sibling. The longer forms call the ViewDataBinding helpers with
 * R.layout.fragment_immersive_feed. The subclass finds and casts the views, then passes them to
 * the protected constructor.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.behance.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class FragmentImmersiveFeedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  /**
   * The subclass passes views it has already found in the inflated tree. Both fields are final, so
   * they stay the same for the life of the binding.
   */
  protected FragmentImmersiveFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ShimmerFrameLayout shimmerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.shimmerContainer = shimmerContainer;
  }

  @NonNull
  public static FragmentImmersiveFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImmersiveFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which layout is inflated. Root and attachToRoot are passed through
    // unchanged.
    return ViewDataBinding.<FragmentImmersiveFeedBinding>inflateInternal(inflater, R.layout.fragment_immersive_feed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImmersiveFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImmersiveFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so the caller must add the
    // returned root to a container.
    return ViewDataBinding.<FragmentImmersiveFeedBinding>inflateInternal(inflater, R.layout.fragment_immersive_feed, null, false, component);
  }

  public static FragmentImmersiveFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImmersiveFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper finds the binding for this view and layout id, and its result is cast to
    // this type.
    return (FragmentImmersiveFeedBinding)bind(component, view, R.layout.fragment_immersive_feed);
  }
}
