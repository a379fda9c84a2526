/*
 * Declares the abstract binding for a toolbar with a centred title TextView, a done Button and a
 * ConstraintLayout root. A subclass fills these final non-null fields from the inflated view.
 */
package com.telvono.becore.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemToolbarWithCenterTitleDoneBinding extends ViewDataBinding {

  @NonNull
  public final Button doneButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  public ItemToolbarWithCenterTitleDoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button doneButton, ConstraintLayout rootLayout, TextView titleText) {
    // The base constructor runs first with the root, and then the three view references are stored
    // and cannot be reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.doneButton = doneButton;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }
}
