/*
 * Keeps the title and about text views of the user info about section, assigned once in the
 * constructor after ViewDataBinding stores the root.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewUserInfoAboutBinding extends ViewDataBinding {
   public final TextView aboutText;
   public final TextView titleText;
   public static final int noneIndex = 0;

   public ViewUserInfoAboutBinding(final Object _bindingComponent, final View _root,
         final int _localFieldCount, final TextView aboutText, final TextView titleText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.aboutText = aboutText;
      this.titleText = titleText;
   }
}
