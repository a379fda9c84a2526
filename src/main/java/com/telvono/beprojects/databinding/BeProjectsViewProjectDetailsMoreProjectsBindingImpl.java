/*
 * Finds the more-projects title and list once, through a two-entry id table and a 3-slot array,
 * and casts them for the abstract binding. After that it only tracks a pending-rebind flag, set by
 * invalidateAll and cleared by executeBindings.
 */
package com.telvono.beprojects.databinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
public class BeProjectsViewProjectDetailsMoreProjectsBindingImpl extends BeProjectsViewProjectDetailsMoreProjectsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // moreProjectsTitle takes slot 1 and moreProjectsList slot 2; slot 0 is the root, hence the
    // size 3 below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.beprojects.R.id.moreProjectsTitle, 1);
    sViewsWithIds.put(com.telvono.beprojects.R.id.moreProjectsList, 2);
  }

  private long mDirtyFlags = -1;

  public BeProjectsViewProjectDetailsMoreProjectsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private BeProjectsViewProjectDetailsMoreProjectsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields; bindings[2] must be a RecyclerView or the cast fails.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (RecyclerView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the dirty bit and requests the first rebind.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to write to the views; clearing the flags is all a rebind does.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
