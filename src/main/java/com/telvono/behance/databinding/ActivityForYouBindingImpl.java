/*
 * Concrete binding for the feed layout. Six view ids map to slots 1 to 6, mapBindings() fills a
 * seven-slot array with the root at slot 0, and the constructor passes slots 4, 5, 6, 3, 1 and 2,
 * in that order, to the base class. The rest is a dirty-flag cycle: the constructor's
 * invalidateAll() marks the binding dirty and requests a rebind, and executeBindings() then clears
 * the flag.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityForYouBindingImpl extends ActivityForYouBinding {
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(2131430695, 1);
    viewIdMap.put(2131430859, 2);
    viewIdMap.put(2131430611, 3);
    viewIdMap.put(2131428713, 4);
    viewIdMap.put(2131429077, 5);
    viewIdMap.put(2131430084, 6);
  }

  public ActivityForYouBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is one more than 6, the highest slot in viewIdMap.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
  }

  private ActivityForYouBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Worked trace: slot 3 becomes forYouTitle and slot 1 becomes forYouRoot, following the base
    // constructor's parameter order rather than the slot numbers.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[4], (com.telvono.becore.ui.components.EmptyStatesView) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[6], (android.widget.TextView) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (android.widget.TextView) bindings[2]);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Starts at -1; the constructor's invalidateAll() sets it to 1 and executeBindings() clears it to 0.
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
    // Reached only when dirtyFlags is 0, which is the case after executeBindings() has run.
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
    // There are no variables or observed fields, so after construction only invalidateAll() sets dirtyFlags.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
