/*
 * Base binding for an activation card layout, holding final references to three text views, an
 * action button, an icon and the ConstraintLayout root, all assigned once in the constructor; the
 * base class is given a field count of 0, so nothing is observed.
 */
package com.telvono.communitygallery.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CardViewActivationBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final TextView detailText;

  public final TextView messageText;

  public final Button actionButton;

  public final ConstraintLayout rootLayout;

  public final ImageView iconImage;

  public final TextView titleText;

  static {
    DEFAULT_VALUE = 0;
  }

  public CardViewActivationBinding(DataBindingComponent bindingComponent, View root,
      TextView detailText, TextView messageText, Button actionButton, ConstraintLayout rootLayout,
      ImageView iconImage, TextView titleText) {
    super(bindingComponent, root, 0);
    this.detailText = detailText;
    this.messageText = messageText;
    this.actionButton = actionButton;
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }
}
