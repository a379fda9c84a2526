/*
 * Base binding for a browse project list item that keeps final references to a card, an image and
 * two text views, assigned once in the constructor; BrowseProjectItemBindingImpl finds those views
 * in the inflated layout and tracks dirty state.
 */
package com.telvono.communitygallery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BrowseProjectItemBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final CardView cardView;

  public final ImageView imageView;

  public final TextView subtitleText;

  public final TextView titleText;

  static {
    DEFAULT_VALUE = 0;
  }

  public BrowseProjectItemBinding(DataBindingComponent bindingComponent, View root, View view,
      CardView cardView, ImageView imageView, TextView subtitleText, TextView titleText) {
    // The 0 tells the base class that this layout has no observed local fields.
    super(bindingComponent, root, 0);
    this.cardView = cardView;
    this.imageView = imageView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
