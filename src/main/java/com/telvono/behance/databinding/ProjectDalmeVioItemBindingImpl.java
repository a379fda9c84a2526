/*
 * Builds the card item binding from an inflated view tree. mapBindings walks the tree once and
 * fills a six-slot array from the id table, and the private constructor casts each slot into the
 * parent's fields. The dirty flag starts nonzero and invalidateAll resets it, so a rebind stays
 * pending until executeBindings clears it. Executing does nothing but reset that flag.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ProjectDalmeVioItemBindingImpl extends ProjectDalmeVioItemBinding {
  /**
   * Maps each view id to its slot in the bindings array; slot 0 is left for the root card.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131430148, 1);
    sViewsWithIds.put(2131430866, 2);
    sViewsWithIds.put(2131430167, 3);
    sViewsWithIds.put(2131430865, 4);
    sViewsWithIds.put(2131430170, 5);
  }
  public long mDirtyFlags = -1L;

  public ProjectDalmeVioItemBindingImpl(@Nullable DataBindingComponent bindingComponent, 
      @NonNull View root) {
    // Six slots: slot 0 plus the five table entries, 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ProjectDalmeVioItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.view.View) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        );
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    // The lock guards mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings all
    // read or write.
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
