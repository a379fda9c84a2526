/*
 * Holds typed references to a dialog's icon image, circle image, action button and three texts,
 * assigned once in the constructor; the Guideline argument has no field.
 */
package com.telvono.becore.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class DialogInnerCircleBinding extends ViewDataBinding {
  /**
   * Filled from the second constructor argument, the one after the guideline.
   */
  public final ImageView iconImage;

  /**
   * Arguments bind by position: circleIcon is exposed as circleImage, and the rest keep their names.
   */
  public DialogInnerCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline8, ImageView iconImage, Button actionButton, TextView firstText,
      TextView secondText, TextView thirdText, ImageView circleIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.actionButton = actionButton;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.circleImage = circleIcon;
  }

  public final Button actionButton;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final ImageView circleImage;

}
