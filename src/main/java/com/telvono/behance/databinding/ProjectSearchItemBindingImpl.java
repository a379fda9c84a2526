/*
 * Builds the search card binding from an inflated tree. mapBindings fills an eight-slot array,
 * slot 0 being the card and slots 1 to 7 coming from the id table, and the private constructor
 * casts each slot into the parent's fields. The dirty flag holds one bit: invalidateAll sets it
 * and asks for a rebind, hasPendingBindings reports it, and executeBindings clears it. Clearing is
 * all executeBindings does.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ProjectSearchItemBindingImpl extends ProjectSearchItemBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131429271, 1);
    sViewsWithIds.put(2131430095, 2);
    sViewsWithIds.put(2131430866, 3);
    sViewsWithIds.put(2131429272, 4);
    sViewsWithIds.put(2131430865, 5);
    sViewsWithIds.put(2131430170, 6);
    sViewsWithIds.put(2131430017, 7);
  }
  public long mDirtyFlags = -1L;

  public ProjectSearchItemBindingImpl(@Nullable DataBindingComponent bindingComponent, 
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ProjectSearchItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are not in parameter order: the title comes from slot 4, the owner image from slot 7
    // and the owner text from slot 2, so editing the id table means re-checking these casts.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (android.view.View) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        );
    this.cardView.setTag(null);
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
