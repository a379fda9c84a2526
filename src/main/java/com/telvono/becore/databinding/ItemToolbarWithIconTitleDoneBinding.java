/*
 * Declares the abstract binding for a toolbar with an icon, a title, a divider view, a done Button
 * and a ConstraintLayout root. A subclass locates these views and passes them to the constructor.
 * The constructor stores each one as a final non-null field after the base class is initialised
 * with the root.
 */
package com.telvono.becore.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ItemToolbarWithIconTitleDoneBinding extends ViewDataBinding {

  @NonNull
  public final Button doneButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final TextView titleText;

  public ItemToolbarWithIconTitleDoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button doneButton, Guideline guideline11, ImageView icon,
      ConstraintLayout rootLayout, View titleDivider, TextView titleText) {
    // The base constructor must take the root and local field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // The view fields are assigned once here and, being final, stay fixed for as long as this
    // binding exists.
    this.doneButton = doneButton;
    this.icon = icon;
    this.rootLayout = rootLayout;
    this.titleDivider = titleDivider;
    this.titleText = titleText;
  }
}
