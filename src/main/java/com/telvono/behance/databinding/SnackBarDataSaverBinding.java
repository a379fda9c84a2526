/*
 * Exposes the data-saver snack bar's action and message text views as final fields. It also
 * supplies an inflate factory that builds the concrete binding through
 * ViewDataBinding.inflateInternal with the layout resource and the default component.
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

public abstract class SnackBarDataSaverBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;

  public final TextView actionText;

  public final TextView messageText;

  /**
   * The icon comes first, then actionText, then messageText, so the two TextView arguments are
   * told apart only by position.
   */
  public SnackBarDataSaverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView actionText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.actionText = actionText;
  }

  @NonNull
  public static SnackBarDataSaverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<SnackBarDataSaverBinding>inflateInternal(inflater, com.telvono.behance.R.layout.snack_bar_data_saver, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
