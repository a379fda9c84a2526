/*
 * Abstract data-binding type for the item_view_inbox_thread_messages layout, holding final
 * references to its views and static inflate and bind factories. Every factory funnels into
 * ViewDataBinding.inflateInternal or bind with that layout id, and the generated subclass finds
 * the views and hands them up through the constructor. The views come in two mirrored groups, the
 * recipient message with its avatar, name and segment preview, and the sender-prefixed message
 * with its own preview, plus shared timestamps, a sending-state label and two guidelines.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvono.behance.R;
import com.telvono.network.stories.ui.views.SimpleContentView;

public abstract class ItemViewInboxThreadMessagesBinding extends ViewDataBinding {
  /**
   * Typed only as View, so widget methods need a cast.
   */
  @NonNull
  public final View endAnchor;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView message;

  @NonNull
  public final ConstraintLayout messageContentCardView;

  /**
   * Receives the layout's root view; the subclass passes its slot 0 here.
   */
  @NonNull
  public final ConstraintLayout messageItemRootView;

  @NonNull
  public final TextView periodicTimeStamp;

  @NonNull
  public final ImageView recipientAvatar;

  @NonNull
  public final TextView recipientNameView;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final SimpleContentView segmentPreview;

  @NonNull
  public final CardView segmentPreviewContainer;

  @NonNull
  public final TextView senderMessage;

  @NonNull
  public final ConstraintLayout senderMessageContentCardView;

  @NonNull
  public final SimpleContentView senderSegmentPreview;

  @NonNull
  public final CardView senderSegmentPreviewContainer;

  @NonNull
  public final TextView sendingStateText;

  @NonNull
  public final TextView timeStamp;

  /**
   * Parameters follow alphabetical field order, not the layout's index order, so a subclass must
   * match each view slot to the right parameter; _localFieldCount is the number of observed
   * fields, which the subclass gives as 0.
   */
  protected ItemViewInboxThreadMessagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View endAnchor, Guideline leftGuideline, TextView message,
      ConstraintLayout messageContentCardView, ConstraintLayout messageItemRootView,
      TextView periodicTimeStamp, ImageView recipientAvatar, TextView recipientNameView,
      Guideline rightGuideline, SimpleContentView segmentPreview, CardView segmentPreviewContainer,
      TextView senderMessage, ConstraintLayout senderMessageContentCardView,
      SimpleContentView senderSegmentPreview, CardView senderSegmentPreviewContainer,
      TextView sendingStateText, TextView timeStamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endAnchor = endAnchor;
    this.leftGuideline = leftGuideline;
    this.message = message;
    this.messageContentCardView = messageContentCardView;
    this.messageItemRootView = messageItemRootView;
    this.periodicTimeStamp = periodicTimeStamp;
    this.recipientAvatar = recipientAvatar;
    this.recipientNameView = recipientNameView;
    this.rightGuideline = rightGuideline;
    this.segmentPreview = segmentPreview;
    this.segmentPreviewContainer = segmentPreviewContainer;
    this.senderMessage = senderMessage;
    this.senderMessageContentCardView = senderMessageContentCardView;
    this.senderSegmentPreview = senderSegmentPreview;
    this.senderSegmentPreviewContainer = senderSegmentPreviewContainer;
    this.sendingStateText = sendingStateText;
    this.timeStamp = timeStamp;
  }

  @NonNull
  public static ItemViewInboxThreadMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewInboxThreadMessagesBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToParent false, the root's layout_ attributes are not resolved
    // against any container.
    return ViewDataBinding.<ItemViewInboxThreadMessagesBinding>inflateInternal(inflater, R.layout.item_view_inbox_thread_messages, null, false, component);
  }

  /**
   * Passing the real parent lets the root get layout params for that container; an adapter would
   * pass attachToParent false and let the list attach the row.
   */
  @NonNull
  public static ItemViewInboxThreadMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewInboxThreadMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object component) {
    // The explicit component goes to inflateInternal together with this layout's id.
    return ViewDataBinding.<ItemViewInboxThreadMessagesBinding>inflateInternal(inflater, R.layout.item_view_inbox_thread_messages, parent, attachToParent, component);
  }

  public static ItemViewInboxThreadMessagesBinding bind(@NonNull View view) {
    // For a view that is already inflated from this layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewInboxThreadMessagesBinding bind(@NonNull View view, Object component) {
    // The layout id selects which binding type is built for the view, and the result is cast to
    // this type.
    return (ItemViewInboxThreadMessagesBinding)bind(component, view, R.layout.item_view_inbox_thread_messages);
  }
}
