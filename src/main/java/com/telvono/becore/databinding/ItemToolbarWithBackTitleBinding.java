/*
 * Declares the abstract binding for a toolbar with a back button, a title, a divider view and a
 * ConstraintLayout root. A generated subclass passes in the found views, which stay as final
 * non-null fields.
 */
package com.telvono.becore.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemToolbarWithBackTitleBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final TextView titleText;

  public ItemToolbarWithBackTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, ConstraintLayout rootLayout, View titleDivider,
      TextView titleText) {
    // Base construction with the root and local field count has to finish before the four view
    // fields can be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.rootLayout = rootLayout;
    this.titleDivider = titleDivider;
    this.titleText = titleText;
  }
}
