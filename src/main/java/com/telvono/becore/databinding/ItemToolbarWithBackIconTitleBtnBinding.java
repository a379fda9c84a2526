/*
 * Holds typed references to a toolbar's back button, icon, title text, action text and enclosing
 * ConstraintLayout, each assigned once from the constructor arguments.
 */
package com.telvono.becore.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemToolbarWithBackIconTitleBtnBinding extends ViewDataBinding {
  public final ImageButton backButton;

  public ItemToolbarWithBackIconTitleBtnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton imageButton6, ImageView iconImage, TextView titleText,
      ConstraintLayout toolbarShareBackLayout, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = imageButton6;
    this.iconImage = iconImage;
    this.titleText = titleText;
    // The casts in the subclass must follow this argument order: icon, then title, then layout.
    // toolbarShareBackLayout is stored as rootLayout.
    this.rootLayout = toolbarShareBackLayout;
    this.actionText = actionText;
  }

  public final ImageView iconImage;

  public final TextView titleText;

  public final ConstraintLayout rootLayout;

  public final TextView actionText;

}
