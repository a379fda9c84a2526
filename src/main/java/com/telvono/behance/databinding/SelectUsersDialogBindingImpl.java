/*
 * Builds the user-selection dialog binding. mapBindings fills a five-slot array, slot 0 being the
 * root ConstraintLayout and slots 1 to 4 mapped from ids. The private constructor passes slots 1
 * to 4 to the parent in order. Binding state is one dirty bit: invalidateAll sets it and requests
 * a rebind, hasPendingBindings reports it, and executeBindings clears it with no view updates.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class SelectUsersDialogBindingImpl extends SelectUsersDialogBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131428160, 1);
    sViewsWithIds.put(2131428161, 2);
    sViewsWithIds.put(2131428628, 3);
    sViewsWithIds.put(2131428801, 4);
  }
  public long mDirtyFlags = -1L;

  public SelectUsersDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, 
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private SelectUsersDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Here slot order equals parameter order: 1 is the empty view, 2 the list, 3 the title and 4
    // the done text.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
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
    // With zero local fields, no observable change is ever accepted.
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
