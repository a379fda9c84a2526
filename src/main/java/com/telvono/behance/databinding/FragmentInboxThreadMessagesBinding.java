/*
 * Holds final references to the views of an inbox message thread screen: message and attachment
 * lists, the compose area with its input and its send and attach buttons, header and footer texts,
 * a recipient avatar strip, and a nested binding for a payment request preview. The constructor
 * forwards the binding component, root and observed-field count to ViewDataBinding and assigns the
 * fields. inflate() builds the whole binding from the thread messages layout.
 */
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

public abstract class FragmentInboxThreadMessagesBinding extends ViewDataBinding {
  /**
   * This field and the seven declared after it are set from the last eight constructor arguments,
   * which follow all the others.
   */
  public final androidx.recyclerview.widget.RecyclerView fragmentMessageThreadRecycler;

  public final android.widget.EditText fragmentMessageThreadPostMessageEditText;

  public final android.widget.FrameLayout outerAddFileBorder;

  public final android.widget.FrameLayout outerSendMessageBorder;

  public final android.widget.FrameLayout cardViewCorner;

  public final android.widget.FrameLayout attachmentsCardView;

  public final android.widget.ImageButton threadMenuButton;

  public final android.widget.TextView lastInquiryHeader;

  public final TextView statusText;

  public final RecyclerView attachmentList;

  /**
   * Two EditText fields exist, this one and fragmentMessageThreadPostMessageEditText, and each is
   * set from its own constructor argument.
   */
  public final EditText messageInput;

  public final FrameLayout attachmentContainer;

  public final TextView titleText;

  public final FrameLayout bannerContainer;

  /**
   * A nested binding for an included layout; its own views are reached through it, not through
   * fields here.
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

  /**
   * Stored as InsetPaddedRecycler, a becore component, separate from the three fields typed as
   * RecyclerView.
   */
  public final InsetPaddedRecycler recyclerView;

  public final View overlayDivider;

  public final TextView dateText;

  public final CardView composeCardTop;

  public final View bottomDivider;

  /**
   * Every argument is matched by position. With several RecyclerView, FrameLayout,
   * ConstraintLayout, TextView and View parameters in the list, a moved argument can still compile
   * while putting a view in the wrong field, so the order has to change together with whatever
   * passes these arguments.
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
      TextView statusText, View bottomDivider, TextView dateText, androidx.recyclerview.widget.RecyclerView fragmentMessageThreadRecycler, android.widget.EditText fragmentMessageThreadPostMessageEditText, android.widget.FrameLayout outerAddFileBorder, android.widget.FrameLayout outerSendMessageBorder, android.widget.FrameLayout cardViewCorner, android.widget.FrameLayout attachmentsCardView, android.widget.ImageButton threadMenuButton, android.widget.TextView lastInquiryHeader) {
    // The first three arguments go to ViewDataBinding; _localFieldCount tells it how many observed
    // fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentMessageThreadRecycler = fragmentMessageThreadRecycler;
    this.fragmentMessageThreadPostMessageEditText = fragmentMessageThreadPostMessageEditText;
    this.outerAddFileBorder = outerAddFileBorder;
    this.outerSendMessageBorder = outerSendMessageBorder;
    this.cardViewCorner = cardViewCorner;
    this.attachmentsCardView = attachmentsCardView;
    this.threadMenuButton = threadMenuButton;
    this.lastInquiryHeader = lastInquiryHeader;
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
    // The composeLayout field takes composeLayout1, the ConstraintLayout argument just after
    // composeCardTop, not the earlier composeLayout parameter.
    this.composeLayout = composeLayout1;
    this.requestPaymentPreview = requestPaymentPreview;
    this.recipientAvatars = recipientAvatars;
    this.overlayDivider = overlayDivider;
    this.attachmentList = attachmentList;
    this.statusText = statusText;
    this.bottomDivider = bottomDivider;
    this.dateText = dateText;
  }

  /**
   * Inflates the fixed fragment_inbox_thread_messages layout with inflateInternal() and the
   * default DataBindingComponent; attachToRoot decides whether the new view is added to root.
   */
  @androidx.annotation.NonNull
  public static FragmentInboxThreadMessagesBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentInboxThreadMessagesBinding>inflateInternal(inflater, com.telvono.behance.R.layout.fragment_inbox_thread_messages, root,
        attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
