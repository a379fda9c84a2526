/*
 * Base binding that holds two ImageViews and a TextView from a layout, passed in by a subclass.
 * inflate() builds the concrete binding from the inbox_thread_multi_recipient_avatar_view layout
 * with the default component.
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

public abstract class InboxThreadMultiRecipientAvatarViewBinding
  extends ViewDataBinding
{
  public static final int DEFAULT_VALUE;
  public final ImageView firstAvatar;
  public final TextView nameText;
  public final ImageView secondAvatar;
  
  static
  {
    DEFAULT_VALUE = 0;
  }
  
  /**
   * firstAvatar and secondAvatar share a type, so their argument order alone decides which is
   * which.
   */
  public InboxThreadMultiRecipientAvatarViewBinding(Object bindingComponent, View root, int localFieldCount, ImageView firstAvatar, ImageView secondAvatar, TextView nameText)
  {
    super(bindingComponent, root, localFieldCount);
    this.firstAvatar = firstAvatar;
    this.secondAvatar = secondAvatar;
    this.nameText = nameText;
  }

  @NonNull
  public static InboxThreadMultiRecipientAvatarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the inflated view stays detached from root.
    return ViewDataBinding.<InboxThreadMultiRecipientAvatarViewBinding>inflateInternal(inflater, com.telvono.behance.R.layout.inbox_thread_multi_recipient_avatar_view, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
