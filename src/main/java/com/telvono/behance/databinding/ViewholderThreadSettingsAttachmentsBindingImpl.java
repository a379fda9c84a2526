/*
 * Binds a row layout whose eight id-bearing views are exposed as typed fields and which has no
 * data variables, so binding evaluates nothing. The constructor maps the inflated tree into a
 * nine-slot array, passes the typed views to the base class and marks itself dirty. From then on,
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the object's lock:
 * invalidating sets it and each rebind clears it.
 */
package com.telvono.behance.databinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
public class ViewholderThreadSettingsAttachmentsBindingImpl extends ViewholderThreadSettingsAttachmentsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers must match the casts in the private constructor, where slot 0 is the root. For
    // example, deleteButton lands in slot 8 and is cast to ImageButton.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.behance.R.id.attachmentContainer, 1);
    sViewsWithIds.put(com.telvono.behance.R.id.attachmentIcon, 2);
    sViewsWithIds.put(com.telvono.behance.R.id.attachmentNameText, 3);
    sViewsWithIds.put(com.telvono.behance.R.id.attachmentSizeText, 4);
    sViewsWithIds.put(com.telvono.behance.R.id.attachmentImage, 5);
    sViewsWithIds.put(com.telvono.behance.R.id.guideline, 6);
    sViewsWithIds.put(com.telvono.behance.R.id.statusCard, 7);
    sViewsWithIds.put(com.telvono.behance.R.id.deleteButton, 8);
  }

  /**
   * Starts at -1 with every bit dirty, until the constructor's invalidateAll sets 0x1. Any nonzero
   * value counts as a pending rebind.
   */
  private long mDirtyFlags = -1;

  public ViewholderThreadSettingsAttachmentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ViewholderThreadSettingsAttachmentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 registers no observed local fields, and onFieldChange accordingly reports no change.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (ImageView) bindings[5]
        , (Guideline) bindings[6]
        , (CardView) bindings[7], (android.widget.ImageButton) bindings[8]);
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
    // Reports every variable as set without storing it, because the class holds no variable
    // fields.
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
