/*
 * Finds the fragment container by view id, then tracks one dirty flag that invalidateAll() sets
 * and executeBindings() clears, with nothing to bind in between.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityBeDeveloperSettingsBindingImpl extends ActivityBeDeveloperSettingsBinding {
  /**
   * Maps the container's view id to bindings slot 1. Slot 0 is the root, so mapBindings() is given
   * 2 slots.
   */
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(2131429821, 1);
  }

  public ActivityBeDeveloperSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }

  private ActivityBeDeveloperSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The container in slot 1 goes to the base constructor with a local field count of 0, because
    // nothing observable is watched.
    super(bindingComponent, root, 0, (androidx.fragment.app.FragmentContainerView) bindings[1]);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Starts at -1 with every bit set; the constructor's invalidateAll() call then sets it to 1.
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
    // requestRebind() schedules executeBindings(), which does nothing but reset dirtyFlags to 0.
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
