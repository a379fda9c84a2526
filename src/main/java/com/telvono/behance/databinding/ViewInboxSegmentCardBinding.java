/*
 * Gives typed references to the views of the inbox segment card layout, plus static factories that
 * inflate that layout or attach to a view already inflated from it. The overloads without a
 * component fetch DataBindingUtil's default component and delegate to their deprecated
 * counterparts. Those pass the fixed layout resource to ViewDataBinding.inflateInternal or bind. A
 * subclass fills the six final view fields once, through the protected constructor, and they never
 * change afterward.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvono.behance.R;
import com.telvono.network.stories.ui.views.SimpleContentView;

public abstract class ViewInboxSegmentCardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout border;

  @NonNull
  public final LinearLayout expiredSegmentContainer;

  @NonNull
  public final TextView expiredSegmentLabel;

  @NonNull
  public final FrameLayout outerBorder;

  @NonNull
  public final SimpleContentView segmentPreview;

  @NonNull
  public final CardView segmentPreviewContainer;

  /**
   * Stores each view the caller has already located; the local field count goes straight to
   * ViewDataBinding.
   */
  protected ViewInboxSegmentCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout border, LinearLayout expiredSegmentContainer, TextView expiredSegmentLabel,
      FrameLayout outerBorder, SimpleContentView segmentPreview, CardView segmentPreviewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.expiredSegmentContainer = expiredSegmentContainer;
    this.expiredSegmentLabel = expiredSegmentLabel;
    this.outerBorder = outerBorder;
    this.segmentPreview = segmentPreview;
    this.segmentPreviewContainer = segmentPreviewContainer;
  }

  @NonNull
  public static ViewInboxSegmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new card is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInboxSegmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, so every binding this returns belongs to the inbox
    // segment card layout.
    return ViewDataBinding.<ViewInboxSegmentCardBinding>inflateInternal(inflater, R.layout.view_inbox_segment_card, root, attachToRoot, component);
  }

  @NonNull
  public static ViewInboxSegmentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInboxSegmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent means the caller must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<ViewInboxSegmentCardBinding>inflateInternal(inflater, R.layout.view_inbox_segment_card, null, false, component);
  }

  public static ViewInboxSegmentCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInboxSegmentCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view, keyed by this card's layout resource, and casts the result to
    // this type.
    return (ViewInboxSegmentCardBinding)bind(component, view, R.layout.view_inbox_segment_card);
  }
}
