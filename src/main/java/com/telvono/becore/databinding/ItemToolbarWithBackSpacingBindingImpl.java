/*
 * Binds the back-button toolbar layout by collecting its views from the roots into a two-slot
 * array and passing them, cast, to the parent. A single dirty bit tracks whether a rebind is
 * pending. Construction ends with invalidateAll, which schedules a bind. executeBindings just
 * clears the bit, and hasPendingBindings reads it under the same lock.
 */
package com.telvono.becore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvono.becore.R;

public class ItemToolbarWithBackSpacingBindingImpl extends ItemToolbarWithBackSpacingBinding {

  /**
   * Only backButton needs an id entry, because the root layout always fills slot 0 of the array
   * that mapBindings returns.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.backButton, 1);
  }

  public ItemToolbarWithBackSpacingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // The count 2 covers slot 0 for the root and slot 1 for backButton, and roots may hold more
    // than one view.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, null, sViewsWithIds));
  }
  private ItemToolbarWithBackSpacingBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // roots[0] becomes the binding's root, and bindings[0] is the same view cast to
    // ConstraintLayout for rootLayout.
    super(bindingComponent, roots[0], 0
        , (android.widget.ImageButton) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // This happens after mapBindings has found the views, so clearing the root's plain tag cannot
    // affect that lookup.
    this.rootLayout.setTag(null);
    setRootTag(roots);
    // The field initializer left mDirtyFlags at all ones, and this call replaces that value with
    // 0x1 before the first bind is requested.
    invalidateAll();
  }

  /**
   * Sets only bit 0x1 under the lock, then calls requestRebind() outside it.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Reads the flags under the same lock that invalidateAll() and executeBindings() use to write them.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  // This layout binds no observable fields.
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Resetting to zero is all a bind does here, because the layout binds no variables or
        // fields.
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
