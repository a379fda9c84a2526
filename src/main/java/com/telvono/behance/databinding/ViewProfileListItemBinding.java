/*
 * Holds references to a profile list row's card, avatar, badge image, arrow icon and name text.
 * There is no inflate method here, so ViewProfileListItemBindingImpl builds instances over a view
 * tree that was inflated elsewhere.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ViewProfileListItemBinding extends ViewDataBinding {
   public final CardView cardView;
   public final ImageView badgeImage;
   public final ImageView arrowIcon;
   public final ImageView avatarImage;
   public final TextView nameText;
   public static final int noneIndex = 0;

   public ViewProfileListItemBinding(final Object _bindingComponent, final View _root,
         final int _localFieldCount, final CardView cardView, final Guideline badge_guide_circle,
         final TextView nameText, final ImageView avatarImage, final ImageView badgeImage,
         final ImageView arrowIcon, final LinearLayout contentLayout) {
      // Runs before the assignments. The base class keeps the root and sizes its field observers
      // from the count, which the subclass passes as 0.
      super(_bindingComponent, _root, _localFieldCount);
      this.cardView = cardView;
      this.nameText = nameText;
      this.avatarImage = avatarImage;
      this.badgeImage = badgeImage;
      this.arrowIcon = arrowIcon;
   }
}
