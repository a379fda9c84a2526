/*
 * Finds the toolbar's back, done, root-layout and title views by id and binds no data. The dirty
 * flag only records that a rebind was requested, and executeBindings just clears it.
 */
package com.telvono.becore.databinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
public class ItemToolbarWithBackDoneBindingImpl extends ItemToolbarWithBackDoneBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 4 in this order, with the root at 0, give the size of 5 passed to mapBindings.
    // The constructor's casts read the same slots, so backButton must stay an ImageButton at 1 and
    // doneButton a Button at 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.becore.R.id.backButton, 1);
    sViewsWithIds.put(com.telvono.becore.R.id.doneButton, 2);
    sViewsWithIds.put(com.telvono.becore.R.id.rootLayout, 3);
    sViewsWithIds.put(com.telvono.becore.R.id.titleText, 4);
  }

  /**
   * Every bit stays set until the constructor's invalidateAll puts 0x1 here.
   */
  private long mDirtyFlags = -1;

  public ItemToolbarWithBackDoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemToolbarWithBackDoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageButton) bindings[1]
        , (Button) bindings[2]
        , (ConstraintLayout) bindings[3]
        , (TextView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // With no variables, every id is reported as set and nothing is kept.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
