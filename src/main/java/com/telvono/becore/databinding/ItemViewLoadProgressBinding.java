/*
 * Declares the abstract binding for a layout that holds a ProgressBar, and provides a static
 * inflate method. That method inflates the layout through the data binding runtime and returns the
 * typed binding. The base class receives the root before the progressBar field is stored.
 */
package com.telvono.becore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemViewLoadProgressBinding extends ViewDataBinding {
  /**
   * This is a public constant fixed at 0 by the static initializer below.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ProgressBar progressBar;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemViewLoadProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  @NonNull
  public static ItemViewLoadProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the item_view_load_progress layout with the process-wide default binding component.
    // When attachToRoot is true the new view is added to root, and root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<ItemViewLoadProgressBinding>inflateInternal(inflater, com.telvono.becore.R.layout.item_view_load_progress, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
