/*
 * Abstract data-binding class for the immersive project footer layout. It holds final references
 * to nine views of that layout and offers static factories that either inflate the layout or bind
 * a view that is already inflated. Each overload without a component passes DataBindingUtil's
 * default component to the overload that takes one. Both inflate paths end in
 * ViewDataBinding.inflateInternal with the same layout resource, and bind goes through
 * ViewDataBinding's bind with that resource. A concrete subclass looks up the views and hands them
 * to the protected constructor.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.behance.R;

public abstract class ViewImmersiveProjectFooterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView creativeFieldRecyclerView;

  @NonNull
  public final TextView creativeFieldTitle;

  @NonNull
  public final ImageView ownerAvatar;

  @NonNull
  public final RecyclerView ownerProjectsPreview;

  @NonNull
  public final TextView ownerTitle;

  @NonNull
  public final TextView ownerUsername;

  @NonNull
  public final FrameLayout projectFooterContainer;

  @NonNull
  public final RecyclerView toolRecyclerView;

  @NonNull
  public final TextView toolTitle;

  /**
   * The component, root and local field count go to ViewDataBinding first, then each view is
   * stored in a final field, so a binding instance keeps the same views for its whole life.
   */
  protected ViewImmersiveProjectFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView creativeFieldRecyclerView, TextView creativeFieldTitle,
      ImageView ownerAvatar, RecyclerView ownerProjectsPreview, TextView ownerTitle,
      TextView ownerUsername, FrameLayout projectFooterContainer, RecyclerView toolRecyclerView,
      TextView toolTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creativeFieldRecyclerView = creativeFieldRecyclerView;
    this.creativeFieldTitle = creativeFieldTitle;
    this.ownerAvatar = ownerAvatar;
    this.ownerProjectsPreview = ownerProjectsPreview;
    this.ownerTitle = ownerTitle;
    this.ownerUsername = ownerUsername;
    this.projectFooterContainer = projectFooterContainer;
    this.toolRecyclerView = toolRecyclerView;
    this.toolTitle = toolTitle;
  }

  @NonNull
  public static ViewImmersiveProjectFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same result as the two-argument overload, using the component that DataBindingUtil holds as
    // default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewImmersiveProjectFooterBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent with attachToParent false inflates the layout detached, so the caller must add
    // the returned root to a hierarchy itself.
    return ViewDataBinding.<ViewImmersiveProjectFooterBinding>inflateInternal(inflater, R.layout.view_immersive_project_footer, null, false, component);
  }

  @NonNull
  public static ViewImmersiveProjectFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewImmersiveProjectFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, Object component) {
    // With a parent given, attachToParent decides whether the inflated root is added to that
    // parent at once or only sized against it.
    return ViewDataBinding.<ViewImmersiveProjectFooterBinding>inflateInternal(inflater, R.layout.view_immersive_project_footer, parent, attachToParent, component);
  }

  public static ViewImmersiveProjectFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewImmersiveProjectFooterBinding bind(@NonNull View view, Object component) {
    // The cast holds only when the view is the root of the footer layout, since the layout id
    // given here selects which binding class is created.
    return (ViewImmersiveProjectFooterBinding)bind(component, view, R.layout.view_immersive_project_footer);
  }
}
