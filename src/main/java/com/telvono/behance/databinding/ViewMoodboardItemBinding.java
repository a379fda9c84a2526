/*
 * Keeps final references to a moodboard item's card, cover image, title and more icon. There is no
 * inflate method here, so the concrete subclass is built over a view tree that was inflated
 * elsewhere.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ViewMoodboardItemBinding extends ViewDataBinding {
   public final CardView cardView;
   public final ImageView coverImage;
   public final ImageView moreIcon;
   public final TextView titleText;
   public static final int noneIndex = 0;

   public ViewMoodboardItemBinding(final Object _bindingComponent, final View _root,
         final int _localFieldCount, final CardView cardView, final ImageView coverImage,
         final TextView titleText, final ImageView moreIcon, final View footerGradient,
         final LinearLayout textContainer) {
      // The root view and the field count go to ViewDataBinding before any view field is set.
      super(_bindingComponent, _root, _localFieldCount);
      this.cardView = cardView;
      this.coverImage = coverImage;
      this.titleText = titleText;
      this.moreIcon = moreIcon;
   }
}
