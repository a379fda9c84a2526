/*
 * Binds the moodboard info screen: twelve id-bearing views plus an included back-title toolbar
 * layout with its own binding. The include is registered in sIncludes, so mapBindings places the
 * toolbar's binding in slot 12 of a 14-slot array. The private constructor stores that binding in
 * mboundView12 and adopts it as a contained binding. Dirty state is then kept for both:
 * invalidateAll and hasPendingBindings also forward to the toolbar binding, and executeBindings
 * runs the toolbar's pending pass after resetting this binding's flag.
 */
package com.telvono.behance.databinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding;
public class MoodboardInfoFragmentBindingImpl extends MoodboardInfoFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 14 matches the bindings array length, so the include data covers every slot.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    // Index 0 means the include sits directly in the root view. Its binding goes to slot 12, which
    // is why sViewsWithIds skips 12.
    sIncludes.setIncludes(0,
        new String[] {"item_toolbar_with_back_title"},
        new int[] {12},
        new int[] {com.telvono.becore.R.layout.item_toolbar_with_back_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.behance.R.id.titleLabel, 1);
    sViewsWithIds.put(com.telvono.behance.R.id.titleView, 2);
    sViewsWithIds.put(com.telvono.behance.R.id.divider, 3);
    sViewsWithIds.put(com.telvono.behance.R.id.descriptionView, 4);
    sViewsWithIds.put(com.telvono.behance.R.id.dateLabel, 5);
    sViewsWithIds.put(com.telvono.behance.R.id.dateView, 6);
    sViewsWithIds.put(com.telvono.behance.R.id.secondaryLabel, 7);
    sViewsWithIds.put(com.telvono.behance.R.id.countLabel, 8);
    sViewsWithIds.put(com.telvono.behance.R.id.countView, 9);
    sViewsWithIds.put(com.telvono.behance.R.id.itemsList, 10);
    sViewsWithIds.put(com.telvono.behance.R.id.listLabel, 11);
    // R.id.contentLayout takes slot 13, the last slot, after the include's slot 12.
    sViewsWithIds.put(com.telvono.behance.R.id.contentLayout, 13);
  }

  /**
   * Binding of the included toolbar, kept here so invalidation, pending checks and execution can
   * be forwarded to it.
   */
  @Nullable
  private final ItemToolbarWithBackTitleBinding mboundView12;
  private long mDirtyFlags = -1;

  public MoodboardInfoFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 slots: the root, eleven views in slots 1 to 11, the include in 12 and contentLayout in
    // 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private MoodboardInfoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 tells the superclass there is one observed local field. onFieldChange handles that
    // field as id 0.
    super(bindingComponent, root, 1
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (View) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (RecyclerView) bindings[10]
        , (TextView) bindings[11]
        , (ItemToolbarWithBackTitleBinding) bindings[12]
        , (LinearLayout) bindings[13]);
    ((View) bindings[0]).setTag(null);
    this.mboundView12 = (ItemToolbarWithBackTitleBinding) bindings[12];
    // Registers the toolbar binding as a child, so its lifecycle and rebinds follow this binding.
    setContainedBinding(this.mboundView12);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the bit just above 0x1, the bit used for field 0. Setting only 0x2 marks a full
      // rebind that is distinct from a change to that field.
      mDirtyFlags = 0x2L;
    }
    // Invalidates the toolbar as well, so a full invalidate redraws both layouts.
    mboundView12.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work when only the toolbar is dirty, even if this binding's own flag is 0.
    if (mboundView12.hasPendingBindings()) {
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
        // fieldId 0 stands for a change to the whole object, not one property. Only that case sets
        // bit 0x1 and returns true. Any other property change on field 0 is ignored.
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
    // Runs the toolbar's pending bindings after this binding's flag is reset, so a call to
    // executePendingBindings covers both layouts.
    executeBindingsOn(mboundView12);
  }
}
