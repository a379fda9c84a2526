/*
 * Binds the app preference settings layout: six views by id, among them a switch, plus an included
 * back-title toolbar binding, all passed to ActivitySettingsAppPreferenceBinding. Invalidation,
 * the pending check and each bind pass cover both this binding and the toolbar binding.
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
public class ActivitySettingsAppPreferenceBindingImpl extends ActivitySettingsAppPreferenceBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized 8 like the mapBindings array; the toolbar include under the root goes to slot 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0,
        new String[] {"item_toolbar_with_back_title"},
        new int[] {7},
        new int[] {com.telvono.becore.R.layout.item_toolbar_with_back_title});
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 6 must line up with the casts in the super call, where slot 3 is the
    // SwitchCompat.
    sViewsWithIds.put(com.telvono.behance.R.id.labelText, 1);
    sViewsWithIds.put(com.telvono.behance.R.id.preferenceLayout, 2);
    sViewsWithIds.put(com.telvono.behance.R.id.preferenceSwitch, 3);
    sViewsWithIds.put(com.telvono.behance.R.id.switchText, 4);
    sViewsWithIds.put(com.telvono.behance.R.id.detailText, 5);
    sViewsWithIds.put(com.telvono.behance.R.id.summaryText, 6);
  }

  @Nullable
  private final ItemToolbarWithBackTitleBinding mboundView7;
  /**
   * Every bit is set until the constructor's invalidateAll sets 0x2.
   */
  private long mDirtyFlags = -1;

  public ActivitySettingsAppPreferenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivitySettingsAppPreferenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (TextView) bindings[1]
        , (LinearLayout) bindings[2]
        , (SwitchCompat) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (ItemToolbarWithBackTitleBinding) bindings[7]);
    ((View) bindings[0]).setTag(null);
    // Must precede invalidateAll, which calls into this field.
    this.mboundView7 = (ItemToolbarWithBackTitleBinding) bindings[7];
    // Links this as the toolbar's container, forwarding the toolbar's rebind requests here.
    setContainedBinding(this.mboundView7);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    mboundView7.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView7.hasPendingBindings()) {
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
    // Example: with the flags at 0, localFieldId 0 with fieldId 0 sets 0x1 and returns true, so
    // hasPendingBindings turns true. Anything else returns false.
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
      // The flags clear first, then executeBindingsOn runs the toolbar's pending bindings.
      mDirtyFlags = 0;
    }
    executeBindingsOn(mboundView7);
  }
}
