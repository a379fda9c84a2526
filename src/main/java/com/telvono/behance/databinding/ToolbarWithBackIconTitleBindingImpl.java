/*
 * Implements the toolbar binding by mapping the root LinearLayout and three ID'd views into a
 * 4-slot array and passing slots 1 to 3 to the abstract parent. There are no variables or
 * expressions, so the remaining work is a single dirty flag that invalidateAll sets and
 * executeBindings clears under a lock on this binding.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToolbarWithBackIconTitleBindingImpl extends ToolbarWithBackIconTitleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 feed the parent's back, icon and title fields in that order, and slot 0 is the
    // root.
    sViewsWithIds.put(com.telvono.behance.R.id.back, 1);
    sViewsWithIds.put(com.telvono.behance.R.id.toolbar_icon, 2);
    sViewsWithIds.put(com.telvono.behance.R.id.toolbar_title, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ToolbarWithBackIconTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ToolbarWithBackIconTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag the root carried into mapping before this binding is stored on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit covers the whole layout; requestRebind schedules the pass.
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
    // No local fields were registered (0 above), so notices are never consumed.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Declared last, yet initialized after the parent constructor returns and before the rest of the
   * constructor body runs. The constructor's invalidateAll therefore overwrites this all-bits
   * value with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
