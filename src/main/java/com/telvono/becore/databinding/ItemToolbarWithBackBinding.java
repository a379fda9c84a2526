/*
 * Holds typed references to a toolbar's back button and its enclosing ConstraintLayout, set once
 * from the constructor arguments.
 */
package com.telvono.becore.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemToolbarWithBackBinding extends ViewDataBinding {
  public ItemToolbarWithBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imageButton6, ConstraintLayout toolbarBackLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // imageButton6 is stored as backButton and toolbarBackLayout as rootLayout.
    this.backButton = imageButton6;
    this.rootLayout = toolbarBackLayout;
  }

  public final ImageButton backButton;

  public final ConstraintLayout rootLayout;

}
