/*
 * Declares the abstract binding for a layout with a ConstraintLayout root, and provides a static
 * inflate method. The method uses the data binding runtime with the default component and returns
 * the typed binding. The constructor also receives an ImageView and two TextViews found by the
 * subclass.
 */
package com.telvono.becore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewInnerCircleBinding extends ViewDataBinding {
  /**
   * This is a public constant fixed at 0 in the static block.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ConstraintLayout rootLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  public ViewInnerCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView textName, TextView textCount1, TextView textCount2) {
    // The root and local field count go to the base class first, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ViewInnerCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates view_inner_circle with the default binding component. root may be null only when
    // attachToRoot is false, because nothing can be attached to a null parent.
    return ViewDataBinding.<ViewInnerCircleBinding>inflateInternal(inflater, com.telvono.becore.R.layout.view_inner_circle, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
