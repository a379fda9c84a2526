/*
 * Holds final handles to a card item's card, two images and title text. The constructor sets them
 * once, after ViewDataBinding is set up with the binding component, root and local field count.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ProjectDalmeVioItemBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;

  public final CardView cardView;

  public final ImageView iconImage;

  public final ImageView imageView;

  public final TextView titleText;

  /**
   * Both ImageView parameters share a type, so swapping them in a subclass call compiles but binds
   * the wrong views.
   */
  public ProjectDalmeVioItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ImageView imageView, TextView titleText,
      ImageView iconImage, View divider, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.titleText = titleText;
    this.iconImage = iconImage;
  }
}
