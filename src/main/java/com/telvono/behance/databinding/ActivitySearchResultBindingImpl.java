/*
 * Binds the search result layout, which has no variables, no included layouts and no observed
 * fields, so binding only finds six views by id and keeps one dirty bit.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

public class ActivitySearchResultBindingImpl extends ActivitySearchResultBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 6 follow the super call's argument order. Slot 0 is the root, so mapBindings is
    // asked for 7 slots.
    sViewsWithIds.put(com.telvono.behance.R.id.filtersContainer, 1);
    sViewsWithIds.put(com.telvono.behance.R.id.searchResultActivityBodyContainer, 2);
    sViewsWithIds.put(com.telvono.behance.R.id.searchResultActivityTitle, 3);
    sViewsWithIds.put(com.telvono.behance.R.id.searchResultActivityToolbar, 4);
    sViewsWithIds.put(com.telvono.behance.R.id.searchResultRefineButton, 5);
    sViewsWithIds.put(com.telvono.behance.R.id.search_result_search_icon, 6);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll sets it to 0x1.
   */
  private long mDirtyFlags = -1;

  public ActivitySearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ActivitySearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (FragmentContainerView) bindings[2]
        , (TextView) bindings[3]
        , (Toolbar) bindings[4]
        , (Button) bindings[5]
        , (ImageView) bindings[6]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so hasPendingBindings returns true until
    // executeBindings runs.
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable is stored; every id is reported as set.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change can mark the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so clearing the flag is the whole pass.
      mDirtyFlags = 0;
    }
  }
}
