/*
 * Holds the avatar frame and name text of a selectable user row; the constructor stores each once,
 * after the base class has the root view.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewSelectableUserBinding extends ViewDataBinding {
   public final FrameLayout avatarFrame;
   public final TextView nameText;
   public static final int noneIndex = 0;

   public ViewSelectableUserBinding(final Object _bindingComponent, final View _root,
         final int _localFieldCount, final FrameLayout avatarFrame, final TextView nameText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.avatarFrame = avatarFrame;
      this.nameText = nameText;
   }
}
