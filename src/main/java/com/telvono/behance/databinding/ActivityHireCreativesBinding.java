/*
 * Abstract binding that holds one fragment container as a final, non-null field, set from the
 * single view the generated subclass passes in after the base arguments.
 */
package com.telvono.behance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityHireCreativesBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  public ActivityHireCreativesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }
}
