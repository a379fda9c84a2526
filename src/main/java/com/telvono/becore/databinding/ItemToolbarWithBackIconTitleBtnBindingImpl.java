/*
 * Concrete binding for a toolbar layout with a back button, an icon, a title and an action text
 * over one or more roots. Ids are resolved across the roots, and the first root fills slot 0 and
 * becomes rootLayout. A dirty flag under the object's lock is the only state, and a rebind just
 * clears it.
 */
package com.telvono.becore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemToolbarWithBackIconTitleBtnBindingImpl extends ItemToolbarWithBackIconTitleBtnBinding {

  /**
   * Four ids fill slots 1 to 4, and the root in slot 0 brings the size passed to mapBindings to 5.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131428119, 1);
    sViewsWithIds.put(2131429408, 2);
    sViewsWithIds.put(2131430682, 3);
    sViewsWithIds.put(2131429438, 4);
  }

  public ItemToolbarWithBackIconTitleBtnBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, null, sViewsWithIds));
  }
  private ItemToolbarWithBackIconTitleBtnBindingImpl(DataBindingComponent bindingComponent,
      View[] roots, Object[] bindings) {
    // Slot 1 becomes backButton, 2 iconImage, 4 titleText, 0 rootLayout and 3 actionText. Each
    // cast throws ClassCastException if the view found in its slot has another type.
    super(bindingComponent, roots[0], 0
        , (ImageButton) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[3]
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
    // requestRebind schedules a pass that ends in executeBindings, which only resets the flag to
    // 0.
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
