/*
 * Gives typed access to one moodboard row: a cover image, a title text and a check icon.
 * UserMoodboardViewHolder holds this binding and sets a click listener on its root. The views are
 * filled by whoever binds the row, and inflate builds it for a parent.
 */
package com.telvono.beprojects.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewUserMoodboardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView checkIcon;

  protected ViewUserMoodboardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView coverImage, TextView titleText, ImageView checkIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.checkIcon = checkIcon;
  }

  @NonNull
  public static ViewUserMoodboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the default binding component. The returned binding's root is the row view
    // that receives the holder's click listener.
    return ViewDataBinding.<ViewUserMoodboardBinding>inflateInternal(inflater, com.telvono.beprojects.R.layout.view_user_moodboard, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
