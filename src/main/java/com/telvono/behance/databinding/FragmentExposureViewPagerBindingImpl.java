/*
 * Binds the exposure view-pager layout. Seven slots are filled from the tree: a title, two
 * spacers, a tab layout and a ViewPager2, with the included filter toolbar's binding in slot 5
 * between them. The class keeps its dirty flags in step with that toolbar binding by forwarding
 * invalidation, the pending check and execution to it.
 */
package com.telvono.behance.databinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
public class FragmentExposureViewPagerBindingImpl extends FragmentExposureViewPagerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots are not filled by ids alone. Slots 1 to 4 come from ids, 5 is the include and
    // bottomSpace takes 6, giving seven slots with the root in 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0,
        new String[] {"filter_item_toolbar"},
        new int[] {5},
        new int[] {com.telvono.behance.R.layout.filter_item_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.behance.R.id.title, 1);
    sViewsWithIds.put(com.telvono.behance.R.id.topSpace, 2);
    sViewsWithIds.put(com.telvono.behance.R.id.tabLayout, 3);
    sViewsWithIds.put(com.telvono.behance.R.id.viewPager, 4);
    // Skips index 5 because that slot belongs to the included toolbar binding. Reusing it would
    // put a view where the constructor casts bindings[5] to FilterItemToolbarBinding.
    sViewsWithIds.put(com.telvono.behance.R.id.bottomSpace, 6);
  }

  @Nullable
  private final FilterItemToolbarBinding mboundView5;
  private long mDirtyFlags = -1;

  public FragmentExposureViewPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentExposureViewPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (TextView) bindings[1]
        , (View) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        , (FilterItemToolbarBinding) bindings[5]
        , (View) bindings[6]);
    ((View) bindings[0]).setTag(null);
    this.mboundView5 = (FilterItemToolbarBinding) bindings[5];
    setContainedBinding(this.mboundView5);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Invalidating the include in the same call sets its flags too, so executeBindingsOn runs it
    // fully on the next pass.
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
    switch (localFieldId) {
      case 0:
        if (fieldId == 0) {
          synchronized(this) {
            // Marks bit 0x1 only for local field 0 with field id 0. Any other field id returns
            // false and leaves the flags unchanged.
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
