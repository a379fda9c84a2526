/*
 * Gives typed access to the invitation preview card's views: accept, decline and view buttons, the
 * cover image, title, subtitle and date text, and two layout containers. Instances come from
 * inflate(), which inflates the card layout and returns the concrete binding.
 * ViewInvitationPreviewCardBindingImpl is the subclass that finds the views and passes them to
 * this constructor.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewInvitationPreviewCardBinding extends ViewDataBinding {
   public final Button acceptButton;
   public final ConstraintLayout rootLayout;
   public final Button declineButton;
   public final ConstraintLayout detailsLayout;
   public final TextView dateText;
   public final ImageView coverImage;
   public final TextView subtitleText;
   public final TextView titleText;
   public final Button viewButton;
   public static final int noneIndex = 0;

   public ViewInvitationPreviewCardBinding(final Object _bindingComponent, final View _root,
         final int _localFieldCount, final View divider, final Guideline coverGuideline,
         final ConstraintLayout buttonsLayout, final TextView infoText,
         final TextView statusText, final ConstraintLayout rootLayout,
         final Barrier infoImageBarrier, final Barrier actionsImageBarrier,
         final Button acceptButton, final ImageView coverImage, final ConstraintLayout detailsLayout,
         final Button declineButton, final TextView dateText, final TextView titleText,
         final TextView subtitleText, final Button viewButton) {
      // Base setup comes first, as Java requires. After it, each view that has a field is stored
      // once, and because the fields are final they never point to another view.
      super(_bindingComponent, _root, _localFieldCount);
      this.rootLayout = rootLayout;
      this.acceptButton = acceptButton;
      this.coverImage = coverImage;
      this.detailsLayout = detailsLayout;
      this.declineButton = declineButton;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.dateText = dateText;
      this.viewButton = viewButton;
   }

  /**
   * Each call inflates a fresh card and returns a new binding. attachToRoot decides whether the
   * view is added to root right away or left for the caller to add; a list adapter, for example,
   * passes its parent with false.
   */
  @NonNull
  public static ViewInvitationPreviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewInvitationPreviewCardBinding>inflateInternal(inflater, com.telvono.behance.R.layout.view_invitation_preview_card, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
