/*
 * Holds typed references to a card layout's views: a CardView, a ConstraintLayout, several
 * TextViews and two ImageViews. A subclass passes them positionally, with deletedUserText,
 * messageTitle, messageContent and timeDeleted as the last four arguments. The constructor
 * forwards to ViewDataBinding and stores each view in a final field.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ViewInboxInvalidBriefCardBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Filled from the last four constructor arguments, although declared first.
     */
    public final android.widget.TextView deletedUserText;

  public final android.widget.TextView messageTitle;

  public final android.widget.TextView messageContent;

  public final android.widget.TextView timeDeleted;

  public final CardView cardView;
    public final TextView titleText;
    public final ConstraintLayout contentLayout;
    public final TextView nameText;
    public final ImageView avatarImage;
    public final ImageView iconImage;
    public final TextView messageText;
    public final TextView detailText;
    public final TextView footerText;

    /**
     * Any TextView argument can be swapped with another without a compile error, which would cross
     * their fields, so this order and the subclass call must change together.
     */
    public ViewInboxInvalidBriefCardBinding(Object bindingComponent, View rootView,
            int localFieldCount, CardView cardView,
            TextView titleText, View headerBottomSpacer,
            LinearLayout headerBottomRow,
            ConstraintLayout contentLayout,
            TextView nameText,
            ImageView avatarImage, ImageView iconImage,
            TextView messageText, TextView detailText,
            TextView footerText, android.widget.TextView deletedUserText, android.widget.TextView messageTitle, android.widget.TextView messageContent, android.widget.TextView timeDeleted) {
        // localFieldCount is the number of observable fields a subclass watches.
        super(bindingComponent, rootView, localFieldCount);
    this.deletedUserText = deletedUserText;
    this.messageTitle = messageTitle;
    this.messageContent = messageContent;
    this.timeDeleted = timeDeleted;
        this.cardView = cardView;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.messageText = messageText;
        this.detailText = detailText;
        this.footerText = footerText;
    }

}
