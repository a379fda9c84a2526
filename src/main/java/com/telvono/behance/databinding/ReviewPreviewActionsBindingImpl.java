/*
 * Builds the review actions binding from a five-slot array. Slot 0 is the root LinearLayout, whose
 * tag is cleared. Slots 1 to 4 come from the id table and are cast into the parent's two text
 * views and two buttons. A single dirty bit, set by invalidateAll and cleared by executeBindings,
 * is the only binding state.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ReviewPreviewActionsBindingImpl extends ReviewPreviewActionsBinding {
  /**
   * Each key maps to the constructor slot of the same number; the first two keys are literal ids,
   * the last two are named ids.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131430224, 1);
    sViewsWithIds.put(2131430232, 2);
    sViewsWithIds.put(com.telvono.behance.R.id.resumeBtn, 3);
    sViewsWithIds.put(com.telvono.behance.R.id.startOverBtn, 4);
  }
  public long mDirtyFlags = -1L;

  public ReviewPreviewActionsBindingImpl(@Nullable DataBindingComponent bindingComponent, 
      @NonNull View root) {
    // Five slots: the root plus the four table entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ReviewPreviewActionsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.Button) bindings[3], (android.widget.Button) bindings[4]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
