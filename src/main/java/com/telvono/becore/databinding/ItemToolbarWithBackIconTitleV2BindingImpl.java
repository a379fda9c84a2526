/*
 * Builds the toolbar binding by finding its views by id in the inflated roots, casting them and
 * handing them to the abstract parent. The public constructor asks mapBindings for a four-slot
 * array, and the private one unpacks it. Both are followed by invalidateAll. One dirty bit in
 * mDirtyFlags is set by invalidateAll and cleared by executeBindings, and hasPendingBindings
 * reports it.
 */
package com.telvono.becore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvono.becore.R;

public class ItemToolbarWithBackIconTitleV2BindingImpl extends ItemToolbarWithBackIconTitleV2Binding {

  /**
   * Slot 0 of the bindings array is the root, so the three ids take slots 1 to 3 and the
   * constructor reads those indexes back.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.backButton, 1);
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(R.id.titleText, 3);
  }

  public ItemToolbarWithBackIconTitleV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // The count 4 is one root slot plus the three ids in sViewsWithIds, so bindings[3] exists for
    // titleText.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, null, sViewsWithIds));
  }
  private ItemToolbarWithBackIconTitleV2BindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        );
    // Runs after the views are collected and clears the root layout's plain tag before setRootTag
    // stores this binding on the roots.
    this.rootLayout.setTag(null);
    setRootTag(roots);
    // Field initializers have already set mDirtyFlags to all ones by this point, and invalidateAll
    // narrows it to 0x1 and schedules the first bind.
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

  // This layout binds no observable fields.
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Clearing to zero makes hasPendingBindings return false until invalidateAll sets the bit
        // again, because this layout has no values to apply.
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
