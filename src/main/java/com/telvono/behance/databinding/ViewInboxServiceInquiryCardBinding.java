/*
 * Holds direct references to the views of the inbox service inquiry card, so callers can set text,
 * images and visibility without looking views up by id. A caller gets an instance from inflate(),
 * which inflates the card layout and returns a binding for it. The constructor only stores the
 * view objects it is handed. The base ViewDataBinding keeps the root view and the binding
 * component.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewInboxServiceInquiryCardBinding extends ViewDataBinding {
   public final android.widget.TextView declinedStatus;

  public final android.widget.TextView invalidServiceIndicator;

  public final android.widget.ImageButton serviceInfoButton;

  public final android.widget.FrameLayout servicePricingImageContainer;

  /**
   * A nested binding object for a separate layout rather than a single view; its own fields reach
   * the views inside that layout.
   */
  public final LayoutInboxInquiryCtaBinding ctaBinding;
   public final CardView cardView;
   public final TextView countText;
   public final TextView dateText;
   public final CardView footerCard;
   public final ConstraintLayout contentLayout;
   public final TextView messageText;
   public final TextView priceText;
   public final ImageView statusIcon;
   public final ImageView thumbnailImage;
   public final TextView timeText;
   public final TextView titleText;
   public static final int noneIndex = 0;

   public ViewInboxServiceInquiryCardBinding(final Object _bindingComponent, final View _root,
         final int _localFieldCount, final TextView titleText, final View vertical_divider,
         final LinearLayout cta_container, final TextView navigation_arrow,
         final ImageView location_icon, final ImageView thumbnailImage,
         final LayoutInboxInquiryCtaBinding ctaBinding, final TextView dateText,
         final TextView messageText, final CardView cardView,
         final ConstraintLayout contentLayout, final ConstraintLayout footer_gradient_overlay,
         final TextView select_button, final Guideline guide_begin, final ImageView statusIcon,
         final CardView footerCard, final TextView priceText, final TextView countText,
         final TextView timeText, android.widget.TextView declinedStatus, android.widget.TextView invalidServiceIndicator, android.widget.ImageButton serviceInfoButton, android.widget.FrameLayout servicePricingImageContainer) {
      // Java requires this call first. It hands the root view and the local field count to
      // ViewDataBinding, which sizes its observable-field tracking from that count, so every
      // assignment below happens after the base is set up.
      super(_bindingComponent, _root, _localFieldCount);
    this.declinedStatus = declinedStatus;
    this.invalidServiceIndicator = invalidServiceIndicator;
    this.serviceInfoButton = serviceInfoButton;
    this.servicePricingImageContainer = servicePricingImageContainer;
      this.titleText = titleText;
      this.thumbnailImage = thumbnailImage;
      this.ctaBinding = ctaBinding;
      this.dateText = dateText;
      this.messageText = messageText;
      this.cardView = cardView;
      this.contentLayout = contentLayout;
      this.statusIcon = statusIcon;
      this.footerCard = footerCard;
      this.priceText = priceText;
      this.countText = countText;
      this.timeText = timeText;
   }

  /**
   * Inflates the card layout with the given inflater and the app-wide default binding component.
   * With attachToRoot true and a non-null root, the new view is added to root. With false, root
   * only supplies layout parameters, and a null root supplies none.
   */
  @NonNull
  public static ViewInboxServiceInquiryCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewInboxServiceInquiryCardBinding>inflateInternal(inflater, com.telvono.behance.R.layout.view_inbox_service_inquiry_card, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
