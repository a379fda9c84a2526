/*
 * Finds the toolbar's done button, guideline, icon, root layout, divider and title by id. There
 * are no variables or observed fields, so the binding carries a single dirty bit that
 * invalidateAll sets and executeBindings clears.
 */
package com.telvono.becore.databinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
public class ItemToolbarWithIconTitleDoneBindingImpl extends ItemToolbarWithIconTitleDoneBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The root at slot 0 plus the six ids here make the array size of 7 given to mapBindings.
    // titleDivider at 5 is cast only to View, while guideline11 at 2 must be a Guideline.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.becore.R.id.doneButton, 1);
    sViewsWithIds.put(com.telvono.becore.R.id.guideline11, 2);
    sViewsWithIds.put(com.telvono.becore.R.id.icon, 3);
    sViewsWithIds.put(com.telvono.becore.R.id.rootLayout, 4);
    sViewsWithIds.put(com.telvono.becore.R.id.titleDivider, 5);
    sViewsWithIds.put(com.telvono.becore.R.id.titleText, 6);
  }

  private long mDirtyFlags = -1;

  public ItemToolbarWithIconTitleDoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemToolbarWithIconTitleDoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // With 0 local fields, no observable is ever registered, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (Guideline) bindings[2]
        , (ImageView) bindings[3]
        , (ConstraintLayout) bindings[4]
        , (View) bindings[5]
        , (TextView) bindings[6]);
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
      // Returns true from construction until the first executeBindings, because the constructor's
      // invalidateAll leaves 0x1 set.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
