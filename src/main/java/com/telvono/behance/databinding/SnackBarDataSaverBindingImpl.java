/*
 * Builds the data-saver snack bar binding. mapBindings walks the tree into a four-slot array, slot
 * 0 being the root ConstraintLayout and slots 1 to 3 coming from the id table. The private
 * constructor casts these to the icon, action and message views. A single dirty bit drives
 * rebinding: invalidateAll sets it during construction, and executeBindings clears it without
 * updating any views.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class SnackBarDataSaverBindingImpl extends SnackBarDataSaverBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131429854, 1);
    sViewsWithIds.put(2131430459, 2);
    sViewsWithIds.put(2131430208, 3);
  }
  public long mDirtyFlags = -1L;

  public SnackBarDataSaverBindingImpl(@Nullable DataBindingComponent bindingComponent, 
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private SnackBarDataSaverBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // actionText comes from slot 2 and messageText from slot 3, the view that the network-error
    // snack bar also binds as messageText. The local field count is 0.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // The root tag is set before invalidateAll, so the first rebind request belongs to a binding
    // already attached to its root.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field, since none is observed.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
