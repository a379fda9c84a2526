/*
 * Builds the final-payment binding. mapBindings walks the inflated tree into an eleven-slot array,
 * slot 0 being the top ConstraintLayout and slots 1 to 10 taken from the id table. The private
 * constructor then casts each slot into the parent's parameters. One dirty bit tracks whether a
 * rebind is owed: the constructor's invalidateAll sets it, and executeBindings clears it without
 * touching any view.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class RequestFinalPaymentBindingImpl extends RequestFinalPaymentBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131428120, 1);
    sViewsWithIds.put(2131430189, 2);
    sViewsWithIds.put(2131428766, 3);
    sViewsWithIds.put(2131429983, 4);
    sViewsWithIds.put(2131430638, 5);
    sViewsWithIds.put(2131430864, 6);
    sViewsWithIds.put(2131429972, 7);
    sViewsWithIds.put(2131430172, 8);
    sViewsWithIds.put(2131429974, 9);
    sViewsWithIds.put(2131430245, 10);
  }
  /**
   * Set to -1 so every bit counts as dirty until invalidateAll narrows it to 0x1 during
   * construction.
   */
  public long mDirtyFlags = -1L;

  public RequestFinalPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, 
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private RequestFinalPaymentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // rootFrame comes from slot 1, not slot 0; slot 0, the ConstraintLayout, only has its tag
    // cleared below.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
    // No fields are observed, since the local field count is 0, so no change can schedule a
    // rebind.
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
