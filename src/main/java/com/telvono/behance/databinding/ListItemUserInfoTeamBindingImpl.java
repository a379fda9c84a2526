/*
 * Binds the eight id-bearing views of the team entry in the user info list, including two
 * guidelines and a constraint Group, to the fields of ListItemUserInfoTeamBinding. The public
 * constructor maps the tree into a 9-slot array, and the private constructor casts each slot and
 * passes it on. No variables exist, so a single dirty flag is set by invalidateAll and cleared by
 * executeBindings.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
public class ListItemUserInfoTeamBindingImpl extends ListItemUserInfoTeamBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, so these ids fill slots 1 to 8. For example, R.id.teamGroup takes slot 4
    // and is cast to a Group.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.behance.R.id.firstGuideline, 1);
    sViewsWithIds.put(com.telvono.behance.R.id.secondGuideline, 2);
    sViewsWithIds.put(com.telvono.behance.R.id.nameView, 3);
    sViewsWithIds.put(com.telvono.behance.R.id.teamGroup, 4);
    sViewsWithIds.put(com.telvono.behance.R.id.imageView, 5);
    sViewsWithIds.put(com.telvono.behance.R.id.roleView, 6);
    sViewsWithIds.put(com.telvono.behance.R.id.iconView, 7);
    sViewsWithIds.put(com.telvono.behance.R.id.countView, 8);
  }

  /**
   * With every bit set at the start, hasPendingBindings answers true before the first
   * invalidateAll.
   */
  private long mDirtyFlags = -1;

  public ListItemUserInfoTeamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots hold the root and the 8 mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ListItemUserInfoTeamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observed fields. The Guideline and Group casts need those ids to be those
    // exact classes in the layout.
    super(bindingComponent, root, 0
        , (Guideline) bindings[1]
        , (Guideline) bindings[2]
        , (TextView) bindings[3]
        , (Group) bindings[4]
        , (ImageView) bindings[5]
        , (TextView) bindings[6]
        , (ImageView) bindings[7]
        , (TextView) bindings[8]);
    ((View) bindings[0]).setTag(null);
    // Lets the root view lead back to this binding.
    setRootTag(root);
    // Runs once the fields are set, scheduling the first pass.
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
    // Returns true for every id without keeping the value.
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
      // Only the flag is reset, because this layout has no expressions.
      mDirtyFlags = 0;
    }
  }
}
