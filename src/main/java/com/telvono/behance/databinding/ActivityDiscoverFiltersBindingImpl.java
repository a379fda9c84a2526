/*
 * Binds the discover filters activity layout: the root, the filter container and the included
 * back-title toolbar. It declares no variables, so its work is keeping dirty flags and passing
 * rebinds on to the toolbar binding.
 */
package com.telvono.behance.databinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding;
public class ActivityDiscoverFiltersBindingImpl extends ActivityDiscoverFiltersBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are three slots: 0 is the root, 1 is filterContentContainer, and 2 is the included
    // toolbar, which sits inside the view in slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"item_toolbar_with_back_title"},
        new int[] {2},
        new int[] {com.telvono.becore.R.layout.item_toolbar_with_back_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.behance.R.id.filterContentContainer, 1);
  }

  @Nullable
  private final ItemToolbarWithBackTitleBinding mboundView2;
  /**
   * All bits stay set until the constructor's invalidateAll resets them.
   */
  private long mDirtyFlags = -1;

  public ActivityDiscoverFiltersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityDiscoverFiltersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observable local fields, matching the single field id 0 that
    // onFieldChange handles.
    super(bindingComponent, root, 1
        , (FragmentContainerView) bindings[1]
        , (ItemToolbarWithBackTitleBinding) bindings[2]);
    ((View) bindings[0]).setTag(null);
    this.mboundView2 = (ItemToolbarWithBackTitleBinding) bindings[2];
    setContainedBinding(this.mboundView2);
    // Stores this binding as the root's tag, so it can be looked up from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full rebind; onFieldChange adds 0x1 for a field change.
      mDirtyFlags = 0x2L;
    }
    mboundView2.invalidateAll();
    // Schedules executeBindings instead of running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView2.hasPendingBindings()) {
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
    // Runs only the toolbar binding's pending work, because this class binds nothing of its own.
    executeBindingsOn(mboundView2);
  }
}
