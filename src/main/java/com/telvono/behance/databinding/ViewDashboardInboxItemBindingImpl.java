/*
 * Supplies the concrete inbox item binding. A static table maps four child ids to slots in the
 * array that mapBindings fills, and the constructor passes the views in those slots to the parent
 * class. Dirty flags record whether a rebind is pending. The layout has no variables and no
 * observed fields, so executeBindings only clears the flags.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewDashboardInboxItemBindingImpl extends ViewDashboardInboxItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each number is an index into the array that mapBindings fills. Slot 0 holds the root, which
    // is why the numbering starts at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.behance.R.id.recipient_avatar, 1);
    sViewsWithIds.put(com.telvono.behance.R.id.thread_recipient, 2);
    sViewsWithIds.put(com.telvono.behance.R.id.thread_message, 3);
    sViewsWithIds.put(com.telvono.behance.R.id.dashboard_unread_indicator, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ViewDashboardInboxItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 5 covers the root plus the four mapped slots, 0 through 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ViewDashboardInboxItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[4]);
    // Slot 0 is the layout's root, so it is stored under its concrete type.
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the root's tag and then calling setRootTag lets the root hold this binding instead
    // of its layout marker.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // By now the mDirtyFlags initializer has run and set every bit. invalidateAll narrows the
    // flags to 0x1 and asks for a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // With no variables or fields, the single bit 0x1 is enough to mean that everything needs
      // rebinding.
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
      // Clearing the flags is the only work, and it makes hasPendingBindings report false until
      // the next invalidateAll.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with all bits set, so the binding counts as dirty until executeBindings runs. Any
   * nonzero value means a rebind is pending.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
