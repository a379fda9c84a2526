/*
 * Concrete binding for a back-button toolbar layout that can inflate to several roots. The first
 * root is both slot 0 and the parent's root, and the single mapped id fills slot 1. A lock-guarded
 * dirty flag is the only state that a rebind clears.
 */
package com.telvono.becore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemToolbarWithBackBindingImpl extends ItemToolbarWithBackBinding {

  /**
   * One id in slot 1 plus the root in slot 0 gives the size of 2 passed to mapBindings.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131428119, 1);
  }

  public ItemToolbarWithBackBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, null, sViewsWithIds));
  }
  private ItemToolbarWithBackBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // Slot 1 becomes backButton and slot 0, the first root, becomes rootLayout, so that root must
    // be a ConstraintLayout.
    super(bindingComponent, roots[0], 0
        , (ImageButton) bindings[1]
        , (ConstraintLayout) bindings[0]
        );
    rootLayout.setTag(null);
    // Tags every root with this binding.
    setRootTag(roots);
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

  // nothing observable is bound in this layout
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
