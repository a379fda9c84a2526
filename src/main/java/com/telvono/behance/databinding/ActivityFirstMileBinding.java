/*
 * Abstract binding for a layout built around a frame container. Its constructor forwards only the
 * base arguments and keeps no view field.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityFirstMileBinding extends ViewDataBinding {
  public ActivityFirstMileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayoutContainer) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
