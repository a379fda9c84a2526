/*
 * Binds a discover-filters location layout that has several top-level roots. It fills seven slots
 * from the view tree and hands slots 1 to 6 to the superclass as layout, divider, group, icon,
 * caption and text. With no includes, variables or observed fields, the class tracks one dirty
 * bit, 0x1, which invalidateAll sets and executeBindings clears.
 */
package com.telvono.behance.databinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
public class FragmentDiscoverFiltersLocationBindingImpl extends FragmentDiscoverFiltersLocationBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ids occupy slots 1 to 6, so the mapBindings array is sized 7, leaving index 0 unmapped.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.behance.R.id.layout, 1);
    sViewsWithIds.put(com.telvono.behance.R.id.divider, 2);
    sViewsWithIds.put(com.telvono.behance.R.id.group, 3);
    sViewsWithIds.put(com.telvono.behance.R.id.icon, 4);
    sViewsWithIds.put(com.telvono.behance.R.id.caption, 5);
    sViewsWithIds.put(com.telvono.behance.R.id.text, 6);
  }

  private long mDirtyFlags = -1;

  public FragmentDiscoverFiltersLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
  }

  private FragmentDiscoverFiltersLocationBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Zero observed fields, so onFieldChange ignores every notification and returns false.
    super(bindingComponent, roots[0], 0
        , (ConstraintLayout) bindings[1]
        , (android.view.View) bindings[2]
        , (Group) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (TextView) bindings[6]);
    setRootTag(roots);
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
    // Clearing the flag is the whole bind. With no expressions, hasPendingBindings then reports
    // false until invalidateAll sets 0x1 again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
