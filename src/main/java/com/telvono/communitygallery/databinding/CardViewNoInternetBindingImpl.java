/*
 * Concrete binding for the no-internet card. mapBindings fills a two-slot array: the root
 * RelativeLayout in slot 0 and, through the id table, the message text in slot 1. invalidateAll
 * sets a single dirty flag and executeBindings clears it, binding nothing else. The community
 * gallery fragment binding holds a CardViewNoInternetBinding as an included layout and drives its
 * invalidateAll and executeBindings together with its own.
 */
package com.telvono.communitygallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class CardViewNoInternetBindingImpl extends CardViewNoInternetBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(2131429731, 1);
  }

  // clears the dirty flags
  @Override
  public final void executeBindings() {
    // Same lock as hasPendingBindings() and invalidateAll(), so the reset is not lost against a concurrent mark.
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  // reports whether any dirty flag is still set
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // marks the binding dirty and schedules a rebind
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // hasPendingBindings tests only for non-zero, so 1 is enough to mark work pending.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  public CardViewNoInternetBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private CardViewNoInternetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    this(bindingComponent, root, (TextView) bindings[1]);
    // This is replaced by 1 when invalidateAll runs at the end of this constructor.
    mDirtyFlags = -1L;
    ((RelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public CardViewNoInternetBindingImpl(DataBindingComponent bindingComponent, View root, TextView messageText) {
    super(bindingComponent, root, messageText);
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
