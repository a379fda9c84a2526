/*
 * Gives typed references to the seven views of the user live item layout, including a replay icon
 * and its container. It also offers static factories that inflate that layout or bind to a view
 * already inflated from it. The overloads without a component use DataBindingUtil's default
 * component and forward to deprecated overloads. Those pass the fixed layout resource to
 * ViewDataBinding.inflateInternal or bind. A subclass sets every view field once through the
 * protected constructor.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvono.behance.R;

public abstract class ViewStoriesUserLiveItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier badgeBarrier;

  @NonNull
  public final TextView liveLabel;

  @NonNull
  public final ImageView profileAvatarImageView;

  @NonNull
  public final TextView profileNameTextView;

  @NonNull
  public final ImageView replayIcon;

  @NonNull
  public final FrameLayout replayIconContainer;

  @NonNull
  public final View viewedStatusView;

  /**
   * Keeps the already located views in final fields; the local field count goes to ViewDataBinding
   * unchanged.
   */
  protected ViewStoriesUserLiveItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier badgeBarrier, TextView liveLabel,
      ImageView profileAvatarImageView, TextView profileNameTextView, ImageView replayIcon,
      FrameLayout replayIconContainer, View viewedStatusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeBarrier = badgeBarrier;
    this.liveLabel = liveLabel;
    this.profileAvatarImageView = profileAvatarImageView;
    this.profileNameTextView = profileNameTextView;
    this.replayIcon = replayIcon;
    this.replayIconContainer = replayIconContainer;
    this.viewedStatusView = viewedStatusView;
  }

  @NonNull
  public static ViewStoriesUserLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated item is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStoriesUserLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The user live item layout resource is fixed, so the result is always a binding of that
    // layout.
    return ViewDataBinding.<ViewStoriesUserLiveItemBinding>inflateInternal(inflater, R.layout.view_stories_user_live_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStoriesUserLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStoriesUserLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to add the root view to a hierarchy.
    return ViewDataBinding.<ViewStoriesUserLiveItemBinding>inflateInternal(inflater, R.layout.view_stories_user_live_item, null, false, component);
  }

  public static ViewStoriesUserLiveItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStoriesUserLiveItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view of the user live item layout and casts the result to this type.
    return (ViewStoriesUserLiveItemBinding)bind(component, view, R.layout.view_stories_user_live_item);
  }
}
