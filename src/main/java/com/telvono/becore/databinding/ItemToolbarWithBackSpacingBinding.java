/*
 * Abstract binding for a toolbar that holds only a back ImageButton and its ConstraintLayout root.
 * A generated subclass supplies both views.
 */
package com.telvono.becore.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemToolbarWithBackSpacingBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  public ItemToolbarWithBackSpacingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, ConstraintLayout rootLayout) {
    // The base constructor must take the root first, and the two view references are then fixed
    // for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.rootLayout = rootLayout;
  }
}
