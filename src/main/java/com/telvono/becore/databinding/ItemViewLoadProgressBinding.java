package com.telvono.becore.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemViewLoadProgressBinding extends ViewDataBinding {
  /**
   * Fixed at 0 when the class loads. The static block below is its only assignment.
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
}
