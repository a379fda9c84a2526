/*
 * Exposes the owner row's name and subtitle text, its avatar image and the frame around it.
 * inflate() creates the row and its binding in one call.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewMoodboardOwnerBinding extends ViewDataBinding {
   public final FrameLayout avatarFrame;
   public final ImageView avatarImage;
   public final TextView nameText;
   public final TextView subtitleText;
   public static final int noneIndex = 0;

   public ViewMoodboardOwnerBinding(final Object _bindingComponent, final View _root,
         final int _localFieldCount, final TextView nameText, final ImageView avatarImage,
         final TextView subtitleText, final FrameLayout avatarFrame) {
      super(_bindingComponent, _root, _localFieldCount);
      this.nameText = nameText;
      this.avatarImage = avatarImage;
      this.subtitleText = subtitleText;
      this.avatarFrame = avatarFrame;
   }

  /**
   * Inflates a new owner view on each call, using the default binding component. Pass attachToRoot
   * false when the container adds the view itself, as RecyclerView adapters do.
   */
  @NonNull
  public static ViewMoodboardOwnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewMoodboardOwnerBinding>inflateInternal(inflater, com.telvono.behance.R.layout.view_moodboard_owner, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
