/*
 * Concrete binding that uses its root view as the fragment container. It tracks pending work with
 * one dirty flag that has no variables behind it.
 */
package com.telvono.behance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityHireCreativesBindingImpl extends ActivityHireCreativesBinding {
  public ActivityHireCreativesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // No viewIdMap is passed, because with one slot mapBindings() has only the root to record, at
    // index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ActivityHireCreativesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.fragment.app.FragmentContainerView) bindings[0]);
    // Clears the tag used to find the root once the view is in place. The root tag set next marks
    // the view as belonging to this binding.
    this.fragmentContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Every bit stays set until the constructor's invalidateAll() writes 1.
   */
  public long dirtyFlags = -1;

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
