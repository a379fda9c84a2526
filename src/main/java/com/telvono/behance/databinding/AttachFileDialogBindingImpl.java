/*
 * Holds typed references for an attach-file dialog layout. Eight mapped slots give the parent two
 * ConstraintLayouts, four TextViews and a plain View. Nothing is included and nothing is observed.
 * Rebinding only toggles one dirty bit, since executeBindings has no expressions to apply.
 */
package com.telvono.behance.databinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
public class AttachFileDialogBindingImpl extends AttachFileDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ids map to slots 1 to 7; slot 0 is the root, which mapBindings fills without an id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.behance.R.id.rootLayout, 1);
    sViewsWithIds.put(com.telvono.behance.R.id.contentDialog, 2);
    sViewsWithIds.put(com.telvono.behance.R.id.title, 3);
    sViewsWithIds.put(com.telvono.behance.R.id.subtext, 4);
    sViewsWithIds.put(com.telvono.behance.R.id.btnPrimary, 5);
    sViewsWithIds.put(com.telvono.behance.R.id.btnSecondary, 6);
    sViewsWithIds.put(com.telvono.behance.R.id.view, 7);
  }

  private long mDirtyFlags = -1;

  public AttachFileDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the root plus seven id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private AttachFileDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // btnPrimary and btnSecondary (slots 5 and 6) are cast to TextView, so their layout elements
    // must be TextView or a subclass.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[7]);
    ((View) bindings[0]).setTag(null);
    // Tags the root with this binding so the library can find this instance again from the same
    // view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // No local fields exist, so bit 0x1 alone marks a full invalidation.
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
    // Accepts any variable id and keeps nothing.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no change can arrive, so this always returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The only bind work is clearing the flag; hasPendingBindings returns false after this until
      // the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
