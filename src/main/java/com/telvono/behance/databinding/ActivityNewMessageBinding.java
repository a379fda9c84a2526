/*
 * Exposes typed references to a new-message screen. These cover the recipient input and list,
 * message and attachment lists, a compose area with a send button and text input, progress
 * indicators, and two included bindings for a toolbar and a payment attachment preview. Every
 * field is final and is assigned once from a constructor argument. The constructor takes its views
 * in one positional order and then five more at the end, so a subclass must supply its casts in
 * exactly that sequence.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding;
import com.telvono.becore.ui.components.EmptyStatesView;
import com.telvono.network.inbox.ui.NewMessageAutoCompleteEditTextView;

public abstract class ActivityNewMessageBinding extends ViewDataBinding {
    /**
     * The five fields declared here in a different indent come from the last five constructor
     * arguments, after toolbarBinding.
     */
    public final androidx.recyclerview.widget.RecyclerView messageThreadRecycler;

  public final android.widget.FrameLayout outerAddFileBorder;

  public final android.widget.ProgressBar contactsLoadIndicator;

  public final androidx.recyclerview.widget.RecyclerView autoCompleteList;

  public final android.widget.LinearLayout sendMessageContainer;

  public final ImageButton backButton;
    public final RecyclerView messageList;
    public final RecyclerView attachmentList;
    public final ProgressBar progressBar;
    public final View separatorView;
    public final RecyclerView recipientList;
    public final LinearLayout recipientsContainer;
    public final CardView cardView;
    /**
     * Binding of the included payment preview layout. The subclass watches it as local field 1.
     */
    public final InboxRequestPaymentAttachmentPreviewBinding paymentAttachmentPreview;
    public final RecyclerView conversationList;
    public final FrameLayout attachmentContainer;
    /**
     * The recipient text input is a custom view type from the inbox UI package, not a plain
     * EditText.
     */
    public final NewMessageAutoCompleteEditTextView recipientInput;
    public final ImageButton sendButton;
    public final EditText messageInput;
    public final View divider;
    /**
     * Binding of the included toolbar layout. The subclass watches it as local field 0.
     */
    public final ItemToolbarWithBackTitleBinding toolbarBinding;
    public final ConstraintLayout composeLayout;

    /**
     * Arguments bind by position, not by name. The field order above differs from this list, so a
     * subclass must pass each cast at this parameter's position, and the trailing five arguments
     * feed the first five fields.
     */
    public ActivityNewMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton backButton, RecyclerView messageList, RecyclerView attachmentList, ProgressBar progressBar
        , View separatorView, ConstraintLayout constraintLayout, EmptyStatesView emptyStatesView, RecyclerView recipientList
        , LinearLayout recipientsContainer, CardView cardView, InboxRequestPaymentAttachmentPreviewBinding paymentAttachmentPreview
        , RecyclerView conversationList, FrameLayout frameLayout, LinearLayout linearLayout, NewMessageAutoCompleteEditTextView recipientInput
        , FrameLayout attachmentContainer, ImageButton sendButton, ConstraintLayout composeLayout, EditText messageInput
        , View divider, ItemToolbarWithBackTitleBinding toolbarBinding
    , androidx.recyclerview.widget.RecyclerView messageThreadRecycler, android.widget.FrameLayout outerAddFileBorder, android.widget.ProgressBar contactsLoadIndicator, androidx.recyclerview.widget.RecyclerView autoCompleteList, android.widget.LinearLayout sendMessageContainer) {
        super(_bindingComponent, _root, _localFieldCount);
    // These five are assigned first but are taken from the end of the argument list.
    this.messageThreadRecycler = messageThreadRecycler;
    this.outerAddFileBorder = outerAddFileBorder;
    this.contactsLoadIndicator = contactsLoadIndicator;
    this.autoCompleteList = autoCompleteList;
    this.sendMessageContainer = sendMessageContainer;
        this.backButton = backButton;
        this.messageList = messageList;
        this.attachmentList = attachmentList;
        this.progressBar = progressBar;
        this.separatorView = separatorView;
        this.recipientList = recipientList;
        this.recipientsContainer = recipientsContainer;
        this.cardView = cardView;
        this.paymentAttachmentPreview = paymentAttachmentPreview;
        this.conversationList = conversationList;
        this.attachmentContainer = attachmentContainer;
        this.recipientInput = recipientInput;
        this.sendButton = sendButton;
        this.messageInput = messageInput;
        this.divider = divider;
        this.toolbarBinding = toolbarBinding;
        this.composeLayout = composeLayout;
    }
}
