/*
 * Holds typed references to a toolbar's back and done buttons, its title text and the enclosing
 * ConstraintLayout, each assigned once from the constructor arguments.
 */
package com.telvono.becore.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemToolbarWithBackDoneBinding extends ViewDataBinding {
  public final ImageButton backButton;

  public final Button doneButton;

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public ItemToolbarWithBackDoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton imageButton6, Button doneButton,
      ConstraintLayout toolbarEditBackDoneLayout, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    // imageButton6 is stored as backButton, toolbarEditBackDoneLayout as rootLayout and textView3
    // as titleText.
    this.backButton = imageButton6;
    this.doneButton = doneButton;
    this.rootLayout = toolbarEditBackDoneLayout;
    this.titleText = textView3;
  }

}
