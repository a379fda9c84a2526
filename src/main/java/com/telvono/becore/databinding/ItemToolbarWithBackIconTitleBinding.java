/*
 * Holds typed references to a toolbar's back button, its title text and the enclosing
 * ConstraintLayout, all set once in the constructor.
 */
package com.telvono.becore.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemToolbarWithBackIconTitleBinding extends ViewDataBinding {
  public ItemToolbarWithBackIconTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton imageButton6, ConstraintLayout toolbarBackLayout,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    // imageButton6 becomes backButton and toolbarBackLayout becomes rootLayout. The subclass call
    // must pass the arguments in this same order.
    this.backButton = imageButton6;
    this.rootLayout = toolbarBackLayout;
    this.titleText = titleText;
  }

  public final ImageButton backButton;

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

}
