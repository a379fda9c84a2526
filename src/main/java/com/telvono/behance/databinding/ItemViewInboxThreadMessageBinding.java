/*
 * Gathers the views of an inbox thread message row into public final fields, in two groups. In the
 * first group the field names match their constructor parameters; it covers message and sender
 * text, deleted, declined, scam-warning and payment-status messages, timestamps, and three
 * FrameLayout containers. In the second group the field names differ from the parameters that feed
 * them. The constructor assigns all thirty-one fields, and no inflate() factory is declared.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ItemViewInboxThreadMessageBinding extends ViewDataBinding {

    /**
     * The three FrameLayout fields are declared first but arrive as the last three constructor
     * arguments.
     */
    public final android.widget.FrameLayout messageContentCardView;

  public final android.widget.FrameLayout senderMessageContentCardView;

  public final android.widget.FrameLayout attachmentContentView;

  public final android.widget.TextView message;

  public final android.widget.TextView senderMessage;

  public final android.widget.TextView sendingStateText;

  public final android.widget.ImageView sendFailureIndicator;

  public final android.widget.TextView senderDeletedMessage;

  public final android.widget.TextView scamWarningMessage;

  public final android.widget.TextView receiverDeletedMessage;

  public final android.widget.TextView declinedMessage;

  public final android.widget.TextView paymentStatusUpdateMessage;

  public final android.widget.TextView timeStamp;

  public final android.widget.TextView periodicTimeStamp;

  /**
   * From here on, the field names are not those of the parameters. The constructor below is the
   * only place that shows which view each one holds.
   */
  public final TextView actionView;

    public final ImageView attachmentImage;

    public final TextView bodyView;

    public final ImageView avatarImage;

    public final TextView countView;

    public final TextView dateView;

    public final FrameLayout frameOne;

    public final FrameLayout frameThree;

    public final FrameLayout frameTwo;

    public final TextView nameView;

    public final ConstraintLayout rootLayout;

    public final LinearLayout statusView;

    public final TextView statusTextView;

    public final TextView subjectView;

    public final TextView timeView;

    public final TextView titleView;

    public final TextView footerView;

    /**
     * Twenty views come first in layout order, then fourteen named views ending with the three
     * FrameLayouts. Many are TextViews, so a misplaced argument compiles and binds the wrong text.
     */
    public ItemViewInboxThreadMessageBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout indicatorLayout, TextView senderName, Guideline contentGuide, TextView date, FrameLayout iconFrame, ConstraintLayout contentLayout, TextView messageText, TextView contentInfo, TextView conversationInfo, ImageView alertIcon, Guideline iconGuide, LinearLayout iconLayout, TextView statusMessage, TextView mediaFrame, ImageView audioPlayIcon, TextView senderStatus, TextView metaInfo, FrameLayout statsLayout, TextView contactTextView, TextView buttonTextView, android.widget.TextView message, android.widget.TextView senderMessage, android.widget.TextView sendingStateText, android.widget.ImageView sendFailureIndicator, android.widget.TextView senderDeletedMessage, android.widget.TextView scamWarningMessage, android.widget.TextView receiverDeletedMessage, android.widget.TextView declinedMessage, android.widget.TextView paymentStatusUpdateMessage, android.widget.TextView timeStamp, android.widget.TextView periodicTimeStamp, android.widget.FrameLayout messageContentCardView, android.widget.FrameLayout senderMessageContentCardView, android.widget.FrameLayout attachmentContentView) {
        super(bindingComponent, root, localFieldCount);
    this.messageContentCardView = messageContentCardView;
    this.senderMessageContentCardView = senderMessageContentCardView;
    this.attachmentContentView = attachmentContentView;
    this.message = message;
    this.senderMessage = senderMessage;
    this.sendingStateText = sendingStateText;
    this.sendFailureIndicator = sendFailureIndicator;
    this.senderDeletedMessage = senderDeletedMessage;
    this.scamWarningMessage = scamWarningMessage;
    this.receiverDeletedMessage = receiverDeletedMessage;
    this.declinedMessage = declinedMessage;
    this.paymentStatusUpdateMessage = paymentStatusUpdateMessage;
    this.timeStamp = timeStamp;
    this.periodicTimeStamp = periodicTimeStamp;
        // frameOne, frameTwo and frameThree take indicatorLayout, iconFrame and statsLayout.
        // titleView takes senderName, timeView takes date, and rootLayout takes contentLayout.
        this.frameOne = indicatorLayout;
        this.titleView = senderName;
        this.timeView = date;
        this.frameTwo = iconFrame;
        this.rootLayout = contentLayout;
        // nameView takes messageText, bodyView takes contentInfo, subjectView takes
        // conversationInfo, and avatarImage takes alertIcon. A field's name is no guide to its
        // content, so check here before changing what a field is used for.
        this.nameView = messageText;
        this.bodyView = contentInfo;
        this.subjectView = conversationInfo;
        this.avatarImage = alertIcon;
        // statusView is the LinearLayout iconLayout, and statusTextView is the TextView
        // statusMessage.
        this.statusView = iconLayout;
        this.statusTextView = statusMessage;
        // attachmentImage holds audioPlayIcon, countView senderStatus, dateView metaInfo,
        // footerView contactTextView and actionView buttonTextView.
        this.attachmentImage = audioPlayIcon;
        this.countView = senderStatus;
        this.dateView = metaInfo;
        this.frameThree = statsLayout;
        this.footerView = contactTextView;
        this.actionView = buttonTextView;
    }

    public static final int placeholderIndex;

    static {
        placeholderIndex = 0;
    }

}
