/*
 * Binds the rename dialog layout, which holds only views. The tree is scanned once into nine
 * slots: slot 0 is the root, and slots 1 to 8 are the views listed in sViewsWithIds, which are
 * passed up to the parent class. There is no include and no observed field, so the dirty flags
 * only record whether a rebind was requested, and a binding pass simply clears them.
 */
package com.telvono.behance.databinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.EditText;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
public class FragmentRenameDialogBindingImpl extends FragmentRenameDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each value is the slot index that the view with that id fills in the array built by
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.behance.R.id.titleView, 1);
    sViewsWithIds.put(com.telvono.behance.R.id.divider, 2);
    sViewsWithIds.put(com.telvono.behance.R.id.cardView, 3);
    sViewsWithIds.put(com.telvono.behance.R.id.subtitleView, 4);
    sViewsWithIds.put(com.telvono.behance.R.id.separatorVertical, 5);
    sViewsWithIds.put(com.telvono.behance.R.id.title, 6);
    sViewsWithIds.put(com.telvono.behance.R.id.nameEditText, 7);
    sViewsWithIds.put(com.telvono.behance.R.id.tvWidth, 8);
  }

  private long mDirtyFlags = -1;

  public FragmentRenameDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentRenameDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields, so onFieldChange accordingly reports no change.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (View) bindings[2]
        , (CardView) bindings[3]
        , (TextView) bindings[4]
        , (Guideline) bindings[5]
        , (TextView) bindings[6]
        , (EditText) bindings[7]
        , (Guideline) bindings[8]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view's tag so it can later be found from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x1 exists here, and it means a full rebind.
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
