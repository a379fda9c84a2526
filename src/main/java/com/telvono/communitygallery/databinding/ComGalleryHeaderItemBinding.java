/*
 * Base binding for the community gallery header row: an avatar image, a name and a subtitle text
 * view inside a ConstraintLayout. Its constructor takes the root view first and the binding
 * component last, unlike the other bindings shown, so subclass calls must keep that argument
 * order.
 */
package com.telvono.communitygallery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ComGalleryHeaderItemBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final ImageView avatarImage;

  public final TextView nameText;

  public final ConstraintLayout headerLayout;

  public final TextView subtitleText;

  static {
    DEFAULT_VALUE = 0;
  }

  public ComGalleryHeaderItemBinding(View root, ImageView avatarImage, TextView nameText,
      TextView subtitleText, ConstraintLayout headerLayout, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.headerLayout = headerLayout;
    this.subtitleText = subtitleText;
  }
}
