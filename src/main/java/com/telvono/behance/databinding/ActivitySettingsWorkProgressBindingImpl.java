/*
 * Concrete binding for the work-in-progress settings layout. It maps a four-slot array and passes
 * the included toolbar (slot 1), the container (slot 2) and the switch (slot 3) up to the parent
 * fields. It keeps the root LinearLayout from slot 0. Invalidation, the pending check and
 * executeBindings each handle this object's dirty-flag word under its own lock, then forward to
 * the toolbar binding.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivitySettingsWorkProgressBindingImpl extends ActivitySettingsWorkProgressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: root at 0, the toolbar include at 1, and the two id-mapped views at 2 and 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] {"toolbar_with_back_icon_title"},
        new int[] {1},
        new int[] {com.telvono.behance.R.layout.toolbar_with_back_icon_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.behance.R.id.app_settings_auto_save_camera_container, 2);
    sViewsWithIds.put(com.telvono.behance.R.id.auto_save_camera_switch, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ActivitySettingsWorkProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivitySettingsWorkProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.telvono.behance.databinding.ToolbarWithBackIconTitleBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.appcompat.widget.SwitchCompat) bindings[3]);
    // Slot 0 is the root view, so the layout's top element must be a LinearLayout or this cast
    // fails.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Uses the parent's toolbar field, which holds the same object as slot 1.
    setContainedBinding(this.settingsWorkInProgressToolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 belongs to the single local field, so 0x2 marks a full invalidation.
      mDirtyFlags = 0x2L;
    }
    settingsWorkInProgressToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (settingsWorkInProgressToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id and stores nothing, since this class has no variable fields.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // A change with field id 0 on local field 0 sets bit 0x1; for example, after one bind pass
        // the flags go from 0 to 0x1.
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
      // Cleared before the toolbar binds, so any bit set during that bind is kept for the next
      // pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(settingsWorkInProgressToolbar);
  }

  /**
   * All 64 bits set, the same value as -1. Although it is declared last, this initializer runs
   * right after the super call and before the constructor's invalidateAll, which then sets the
   * word to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
