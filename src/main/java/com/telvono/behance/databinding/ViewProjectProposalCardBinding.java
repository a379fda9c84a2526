/*
 * Collects final references to a project proposal card's views: the title, date, budget, duration
 * and description texts, the thumbnail, avatar and icon images, the card, and a content container.
 * Only the constructor sets them, after the base ViewDataBinding has been given the root view.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ViewProjectProposalCardBinding extends ViewDataBinding {
   public final TextView budgetText;
   public final CardView cardView;
   public final TextView dateText;
   public final ConstraintLayout contentLayout;
   public final TextView descriptionText;
   public final TextView durationText;
   public final ImageView avatarImage;
   public final ImageView iconImage;
   public final ImageView thumbnailImage;
   public final TextView titleText;
   public static final int noneIndex = 0;

   public ViewProjectProposalCardBinding(final Object _bindingComponent, final View _root,
         final int _localFieldCount, final TextView titleText, final View gradientOverlay,
         final ImageView thumbnailImage, final LinearLayout tagsContainer,
         final ConstraintLayout info_gradient_container, final TextView dateText,
         final ImageView avatarImage, final ImageView iconImage, final ConstraintLayout iconColumn,
         final TextView budgetText, final TextView durationText, final TextView descriptionText,
         final CardView cardView) {
      // Base setup comes first; the subclass passes a field count of 0, so no observable fields
      // are tracked.
      super(_bindingComponent, _root, _localFieldCount);
      this.titleText = titleText;
      this.thumbnailImage = thumbnailImage;
      // contentLayout is filled from the info_gradient_container argument, which
      // ViewProjectProposalCardBindingImpl supplies from slot 0 of the bindings array, the root
      // view.
      this.contentLayout = info_gradient_container;
      this.dateText = dateText;
      this.avatarImage = avatarImage;
      this.iconImage = iconImage;
      this.budgetText = budgetText;
      this.durationText = durationText;
      this.descriptionText = descriptionText;
      this.cardView = cardView;
   }
}
