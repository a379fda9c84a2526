/*
 * Gives typed access to the five views of the stories live item layout, and static ways to inflate
 * or bind it. Each overload without a component obtains DataBindingUtil's default component and
 * forwards to a deprecated overload. That overload names the live item layout resource when
 * calling ViewDataBinding.inflateInternal or bind. A subclass supplies the views once through the
 * protected constructor, and the final fields keep them.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvono.behance.R;

public abstract class ViewStoriesLiveItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier badgeBarrier;

  @NonNull
  public final TextView liveLabel;

  @NonNull
  public final ImageView profileAvatarImageView;

  @NonNull
  public final TextView profileNameTextView;

  @NonNull
  public final View viewedStatusView;

  /**
   * The views arrive already located; the local field count is handed unchanged to
   * ViewDataBinding.
   */
  protected ViewStoriesLiveItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier badgeBarrier, TextView liveLabel, ImageView profileAvatarImageView,
      TextView profileNameTextView, View viewedStatusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeBarrier = badgeBarrier;
    this.liveLabel = liveLabel;
    this.profileAvatarImageView = profileAvatarImageView;
    this.profileNameTextView = profileNameTextView;
    this.viewedStatusView = viewedStatusView;
  }

  @NonNull
  public static ViewStoriesLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout parameters and the view is left
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStoriesLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates the live item layout, whatever component is passed.
    return ViewDataBinding.<ViewStoriesLiveItemBinding>inflateInternal(inflater, R.layout.view_stories_live_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStoriesLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStoriesLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ViewStoriesLiveItemBinding>inflateInternal(inflater, R.layout.view_stories_live_item, null, false, component);
  }

  public static ViewStoriesLiveItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStoriesLiveItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from the live item layout and casts the result to this
    // type.
    return (ViewStoriesLiveItemBinding)bind(component, view, R.layout.view_stories_live_item);
  }
}
