/*
 * Concrete binding that finds the frame container by view id. It holds only a dirty flag, because
 * it binds no variables and observes nothing.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityFirstMileBindingImpl extends ActivityFirstMileBinding {
  /**
   * One entry: the container's id goes to slot 1, which leaves slot 0 for the root and explains
   * the 2 slots given to mapBindings().
   */
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(2131429193, 1);
  }

  public ActivityFirstMileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }

  private ActivityFirstMileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 is cast to FrameLayout for the base constructor, and the next line casts slot 0 to
    // ConstraintLayout. A layout with other view types in those slots fails here with
    // ClassCastException.
    super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[1]);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * -1 sets every bit; invalidateAll() in the constructor narrows it to 1, and executeBindings() clears it to 0.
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
    // Queues a rebind, and that rebind only clears the flag.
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
