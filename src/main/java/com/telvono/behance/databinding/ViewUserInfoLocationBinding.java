/*
 * Gives access to the location and country text views of the user info location row, and offers
 * inflate() to create the row and its binding together.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewUserInfoLocationBinding extends ViewDataBinding {
   public final TextView countryText;
   public final TextView locationText;
   public static final int noneIndex = 0;

   public ViewUserInfoLocationBinding(final Object _bindingComponent, final View _root,
         final int _localFieldCount, final ImageView location_icon, final TextView locationText,
         final TextView countryText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.locationText = locationText;
      this.countryText = countryText;
   }

  /**
   * Each call inflates a new row with the default binding component. With attachToRoot true and a
   * non-null root, the row is added to root at once.
   */
  @NonNull
  public static ViewUserInfoLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewUserInfoLocationBinding>inflateInternal(inflater, com.telvono.behance.R.layout.view_user_info_location, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
