package com.telvono.behance.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.becore.ui.components.EmptyStatesView;
import com.telvono.becore.ui.components.InsetPaddedRecycler;
import com.telvono.network.inbox.ui.RecipientAvatarsView;

/**
 * Typed references for the inbox thread layout. requestPaymentPreview is the binding of an
 * included layout, and the subclass keeps it in step with this one.
 */
public abstract class FragmentInboxThreadMessagesBinding extends ViewDataBinding {
  public final TextView statusText;

  public final RecyclerView attachmentList;

  public final EditText messageInput;

  public final FrameLayout attachmentContainer;

  public final TextView titleText;

  public final FrameLayout bannerContainer;

  /**
   * This is a child binding, not a view. The subclass's handler for local field 0 picks up its
   * changes.
   */
  public final InboxRequestPaymentAttachmentPreviewBinding requestPaymentPreview;

  public final RelativeLayout inputRow;

  public final EmptyStatesView emptyState;

  public final ImageButton attachButton;

  public final ConstraintLayout footerLayout;

  public final TextView subtitleText;

  public final RecyclerView messagesList;

  public final CardView composeCard;

  public final View composeDivider;

  public final ConstraintLayout headerLayout;

  public final RecipientAvatarsView recipientAvatars;

  public final View headerDivider;

  public final ConstraintLayout composeLayout;

  public final ImageButton sendButton;

  public final FrameLayout previewContainer;

  public final InsetPaddedRecycler recyclerView;

  public final View overlayDivider;

  public final TextView dateText;

  public final CardView composeCardTop;

  public final View bottomDivider;

  /**
   * There are about thirty positional arguments with many repeated types (View, ConstraintLayout,
   * CardView, TextView, FrameLayout). A swap compiles silently, so the order must match the
   * subclass call slot for slot.
   */
  public FragmentInboxThreadMessagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton sendButton, RecyclerView messagesList,
      FrameLayout attachmentContainer, CardView composeCard, View composeDivider,
      ConstraintLayout composeLayout, RelativeLayout inputRow, EmptyStatesView emptyState,
      ImageButton attachButton, FrameLayout previewContainer, EditText messageInput,
      InsetPaddedRecycler recyclerView, Guideline inputGuideline, ConstraintLayout headerLayout,
      View headerDivider, FrameLayout bannerContainer, ConstraintLayout footerLayout,
      TextView titleText, TextView subtitleText, CardView composeCardTop,
      ConstraintLayout composeLayout1, InboxRequestPaymentAttachmentPreviewBinding requestPaymentPreview,
      RecipientAvatarsView recipientAvatars, View overlayDivider, RecyclerView attachmentList,
      TextView statusText, View bottomDivider, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendButton = sendButton;
    this.messagesList = messagesList;
    this.attachmentContainer = attachmentContainer;
    this.composeCard = composeCard;
    this.composeDivider = composeDivider;
    this.inputRow = inputRow;
    this.emptyState = emptyState;
    this.attachButton = attachButton;
    this.previewContainer = previewContainer;
    this.messageInput = messageInput;
    this.recyclerView = recyclerView;
    this.headerLayout = headerLayout;
    this.headerDivider = headerDivider;
    this.bannerContainer = bannerContainer;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.composeCardTop = composeCardTop;
    // The composeLayout field takes the composeLayout1 argument, which the subclass fills from
    // slot 4.
    this.composeLayout = composeLayout1;
    this.requestPaymentPreview = requestPaymentPreview;
    this.recipientAvatars = recipientAvatars;
    this.overlayDivider = overlayDivider;
    this.attachmentList = attachmentList;
    this.statusText = statusText;
    this.bottomDivider = bottomDivider;
    this.dateText = dateText;
  }
}
