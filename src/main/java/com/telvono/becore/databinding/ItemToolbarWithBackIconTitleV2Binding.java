/*
 * Declares the abstract binding for a toolbar layout with a back button, an image, a title and a
 * ConstraintLayout root, each kept as a final non-null field. A subclass finds these views in the
 * inflated root and passes them to the constructor.
 */
package com.telvono.becore.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemToolbarWithBackIconTitleV2Binding extends ViewDataBinding {

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  public ItemToolbarWithBackIconTitleV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, ImageView icon,
      ConstraintLayout rootLayout, TextView titleText) {
    // Java runs the base constructor first, so the root and field count are registered before the
    // four final view references are assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.icon = icon;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }
}
