package com.telvono.becore.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the same field names as EmptyStateBasicBinding, but its constructor takes the views in a
 * different order.
 */
public abstract class EmptyStateProblemConnectingBinding extends ViewDataBinding {
  public final ImageView iconImage;

  /**
   * Arguments bind by position: buttonAction becomes retryButton, problemConnectingStateLayout
   * rootLayout and textView6 messageText.
   */
  public EmptyStateProblemConnectingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonAction, ProgressBar progressBar,
      ConstraintLayout problemConnectingStateLayout, TextView textView6, ImageView iconImage,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = buttonAction;
    this.progressBar = progressBar;
    this.rootLayout = problemConnectingStateLayout;
    this.messageText = textView6;
    this.iconImage = iconImage;
  }

  public final Button retryButton;

  public final ProgressBar progressBar;

  public final ConstraintLayout rootLayout;

  public final TextView messageText;

}
