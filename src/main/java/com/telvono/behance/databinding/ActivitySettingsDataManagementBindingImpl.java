/*
 * Binds the data management settings layout: seven views by id, among them a switch, plus an
 * included back-title toolbar binding, all handed to ActivitySettingsDataManagementBinding.
 * Invalidation sets this binding's flag and the toolbar's, and the pending check asks both. A bind
 * pass clears this binding's flags before running the toolbar's.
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
import androidx.appcompat.widget.SwitchCompat;
import com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding;
public class ActivitySettingsDataManagementBindingImpl extends ActivitySettingsDataManagementBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized 9 like the mapBindings array. The toolbar include under the root, slot 0, fills slot
    // 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0,
        new String[] {"item_toolbar_with_back_title"},
        new int[] {8},
        new int[] {com.telvono.becore.R.layout.item_toolbar_with_back_title});
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 7 line up with the super call's casts, with slot 5 being the SwitchCompat.
    sViewsWithIds.put(com.telvono.behance.R.id.headerText, 1);
    sViewsWithIds.put(com.telvono.behance.R.id.items, 2);
    sViewsWithIds.put(com.telvono.behance.R.id.itemLabel, 3);
    sViewsWithIds.put(com.telvono.behance.R.id.switchLayout, 4);
    sViewsWithIds.put(com.telvono.behance.R.id.dataSwitch, 5);
    sViewsWithIds.put(com.telvono.behance.R.id.switchLabel, 6);
    sViewsWithIds.put(com.telvono.behance.R.id.descriptionText, 7);
  }

  @Nullable
  private final ItemToolbarWithBackTitleBinding mboundView8;
  /**
   * Every bit is set until the constructor's invalidateAll sets 0x2.
   */
  private long mDirtyFlags = -1;

  public ActivitySettingsDataManagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivitySettingsDataManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (TextView) bindings[1]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[4]
        , (SwitchCompat) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (ItemToolbarWithBackTitleBinding) bindings[8]);
    ((View) bindings[0]).setTag(null);
    // Must be set before invalidateAll, which calls into it.
    this.mboundView8 = (ItemToolbarWithBackTitleBinding) bindings[8];
    // Links this as the toolbar's container, so the toolbar's rebind requests are forwarded here.
    setContainedBinding(this.mboundView8);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    mboundView8.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView8.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable is stored; every id is reported as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Example: with the flags at 0, localFieldId 0 with fieldId 0 sets 0x1 and returns true. Other
    // pairs return false.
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
    // Runs the toolbar's pending bindings after this binding's flags are cleared.
    executeBindingsOn(mboundView8);
  }
}
