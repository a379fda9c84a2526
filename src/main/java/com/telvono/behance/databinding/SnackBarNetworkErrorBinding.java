/*
 * Exposes the network-error snack bar's message text as a final field and supplies an inflate
 * factory. inflate passes the layout resource, the optional parent and the attach flag to
 * ViewDataBinding.inflateInternal with the default binding component, which returns the concrete
 * binding.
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

public abstract class SnackBarNetworkErrorBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;

  public final TextView messageText;

  public SnackBarNetworkErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
  }

  @NonNull
  public static SnackBarNetworkErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a null root and attachToRoot false, the view is inflated standalone; with attachToRoot
    // true, it is added to root.
    return ViewDataBinding.<SnackBarNetworkErrorBinding>inflateInternal(inflater, com.telvono.behance.R.layout.snack_bar_network_error, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
