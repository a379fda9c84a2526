/*
 * Concrete binding for a toolbar layout with a back button and a title, spread over one or more
 * roots. Ids are looked up across all the roots, and slot 0 is the first root, which is also the
 * parent's rootLayout. A lock-guarded dirty flag records a pending rebind, and that rebind only
 * clears it.
 */
package com.telvono.becore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemToolbarWithBackIconTitleBindingImpl extends ItemToolbarWithBackIconTitleBinding {

  /**
   * Two ids fill slots 1 and 2, and with the root at slot 0 the array has 3 slots. The slot 1 id
   * is the same one ItemToolbarWithBackBindingImpl uses for its back button.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131428119, 1);
    sViewsWithIds.put(2131430682, 2);
  }

  public ItemToolbarWithBackIconTitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, null, sViewsWithIds));
  }
  private ItemToolbarWithBackIconTitleBindingImpl(DataBindingComponent bindingComponent,
      View[] roots, Object[] bindings) {
    // The first root is both the parent's root view and rootLayout; if that root is not a
    // ConstraintLayout, the cast throws.
    super(bindingComponent, roots[0], 0
        , (ImageButton) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[2]
        );
    rootLayout.setTag(null);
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
