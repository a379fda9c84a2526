/*
 * Keeps typed references to the views of a connection-problem state: a reload button, a progress
 * bar, an error icon, a description text and the ConstraintLayout that encloses them. All are set
 * once in the constructor.
 */
package com.telvono.becore.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateProblemConnectingBinding extends ViewDataBinding {
  public final ImageView errorIcon;

  /**
   * Arguments bind by position: buttonAction becomes reloadButton, problemConnectingStateLayout
   * rootLayout and textView6 errorDescription.
   */
  public EmptyStateProblemConnectingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonAction, ProgressBar progressBar,
      ConstraintLayout problemConnectingStateLayout, TextView textView6, ImageView iconImage,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reloadButton = buttonAction;
    this.progressBar = progressBar;
    this.rootLayout = problemConnectingStateLayout;
    this.errorDescription = textView6;
    // The trailing titleText argument has no field.
    this.errorIcon = iconImage;
  }

  public final Button reloadButton;

  public final ProgressBar progressBar;

  /**
   * Filled from the third argument, which the subclass takes from the root slot.
   */
  public final ConstraintLayout rootLayout;

  public final TextView errorDescription;

}
