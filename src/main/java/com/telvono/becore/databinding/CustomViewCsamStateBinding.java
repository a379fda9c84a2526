/*
 * Keeps typed references to an action text and three other text views of one layout; the
 * constructor assigns each of them once.
 */
package com.telvono.becore.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CustomViewCsamStateBinding extends ViewDataBinding {
  public final TextView buttonAction;

  public CustomViewCsamStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonAction, View dividerVertical, TextView firstText, TextView secondText,
      TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAction = buttonAction;
    this.firstText = firstText;
    // The argument named secondText is stored in fourthText; there is no secondText field.
    this.fourthText = secondText;
    this.thirdText = thirdText;
  }

  public final TextView firstText;

  public final TextView thirdText;

  public final TextView fourthText;

  /**
   * Slot of the layout root in the bindings array.
   */
  public static final int rootIndex = 0;

}
