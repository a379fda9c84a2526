/*
 * Binds the search-by-tag layout: four views by id plus an included toolbar binding from the core
 * module, all handed to ActivitySearchTagBinding. Its own dirty flags and the toolbar's pending
 * state together decide whether a rebind is due. Each invalidation or bind pass is passed on to
 * the toolbar binding.
 */
package com.telvono.behance.databinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding;
import com.telvono.becore.ui.components.EmptyStatesView;
public class ActivitySearchTagBindingImpl extends ActivitySearchTagBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The 6 matches the mapBindings slot count. The root, slot 0, holds the
    // item_toolbar_with_back_title include, whose binding lands in slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0,
        new String[] {"item_toolbar_with_back_title"},
        new int[] {5},
        new int[] {com.telvono.becore.R.layout.item_toolbar_with_back_title});
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 follow the super call's argument order, and slot 5 is left to the include.
    sViewsWithIds.put(com.telvono.behance.R.id.emptyStates, 1);
    sViewsWithIds.put(com.telvono.behance.R.id.loadMoreProgress, 2);
    sViewsWithIds.put(com.telvono.behance.R.id.recyclerView, 3);
    sViewsWithIds.put(com.telvono.behance.R.id.refreshLayout, 4);
  }

  @Nullable
  private final ItemToolbarWithBackTitleBinding mboundView5;
  private long mDirtyFlags = -1;

  public ActivitySearchTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivitySearchTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (EmptyStatesView) bindings[1]
        , (ProgressBar) bindings[2]
        , (RecyclerView) bindings[3]
        , (SwipeRefreshLayout) bindings[4]
        , (ItemToolbarWithBackTitleBinding) bindings[5]);
    ((View) bindings[0]).setTag(null);
    // Set before invalidateAll, which calls mboundView5.invalidateAll and would fail on null.
    this.mboundView5 = (ItemToolbarWithBackTitleBinding) bindings[5];
    // Makes this the toolbar binding's container, so the toolbar's rebind requests go through this
    // binding.
    setContainedBinding(this.mboundView5);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full rebind; bit 0x1 is set only by onFieldChange.
      mDirtyFlags = 0x2L;
    }
    mboundView5.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView5.hasPendingBindings()) {
      return true;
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
    // Example: with the flags at 0, localFieldId 0 with fieldId 0 sets them to 0x1 and returns
    // true. Other pairs return false.
    switch (localFieldId) {
      case 0:
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(mboundView5);
  }
}
