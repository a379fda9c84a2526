/*
 * Abstract data-binding base for a layout that holds a fragment container; it keeps no view fields
 * of its own.
 */
package com.telvono.behance.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityBeDeveloperSettingsBinding extends ViewDataBinding {
  public ActivityBeDeveloperSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
