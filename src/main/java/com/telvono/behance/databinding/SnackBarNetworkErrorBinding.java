package com.telvono.behance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Keeps only the message text. The icon argument is not stored.
 */
public abstract class SnackBarNetworkErrorBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;

  public final TextView messageText;

  /**
   * Arguments are positional: the icon comes first, then the message text.
   */
  public SnackBarNetworkErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
  }
}
