/*
 * Maps an inflated layout to typed view references plus one included toolbar binding; the layout
 * declares no variables or expressions. The public constructor has mapBindings walk the view tree
 * into an 11-slot array using the two static tables, and the private constructor passes those
 * slots to the base class. A dirty-flag word, written while synchronized on this binding, tracks
 * pending work. invalidateAll and onFieldChange set bits in it, and executeBindings clears it and
 * then runs the included toolbar's bindings.
 */
package com.telvono.behance.databinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding;
public class MoodboardSettingsFragmentBindingImpl extends MoodboardSettingsFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The 11 slots are the root at 0, ID'd views at 1 to 8 and 10, and the include at 9. The
    // include hangs under the root and lands in slot 9, which is why 9 has no entry in the ID
    // table below.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0,
        new String[] {"item_toolbar_with_back_title"},
        new int[] {9},
        new int[] {com.telvono.becore.R.layout.item_toolbar_with_back_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.behance.R.id.containerLayout, 1);
    sViewsWithIds.put(com.telvono.behance.R.id.enableSwitch, 2);
    sViewsWithIds.put(com.telvono.behance.R.id.switchLabel, 3);
    sViewsWithIds.put(com.telvono.behance.R.id.titleView, 4);
    sViewsWithIds.put(com.telvono.behance.R.id.settingsList, 5);
    sViewsWithIds.put(com.telvono.behance.R.id.descriptionView, 6);
    sViewsWithIds.put(com.telvono.behance.R.id.hintView, 7);
    sViewsWithIds.put(com.telvono.behance.R.id.dividerView, 8);
    sViewsWithIds.put(com.telvono.behance.R.id.contentLayout, 10);
  }

  @Nullable
  private final ItemToolbarWithBackTitleBinding mboundView9;
  /**
   * All bits set, so work reads as pending from construction; the constructor's invalidateAll then
   * narrows this to 0x2.
   */
  private long mDirtyFlags = -1;

  public MoodboardSettingsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  /**
   * Each cast relies on the slot order fixed by the static tables, and a view of another type at a
   * slot throws ClassCastException. The 1 reserves one local field, the slot onFieldChange handles
   * as id 0.
   */
  private MoodboardSettingsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[1]
        , (SwitchCompat) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (View) bindings[8]
        , (ItemToolbarWithBackTitleBinding) bindings[9]
        , (LinearLayout) bindings[10]);
    ((View) bindings[0]).setTag(null);
    // Kept in a field so invalidateAll, hasPendingBindings and executeBindings can reach the
    // child.
    this.mboundView9 = (ItemToolbarWithBackTitleBinding) bindings[9];
    setContainedBinding(this.mboundView9);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full invalidation and 0x1 stays for local field 0; the child is
      // invalidated too before one rebind is requested.
      mDirtyFlags = 0x2L;
    }
    mboundView9.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView9.hasPendingBindings()) {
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
        // Field id 0 means the whole observed object changed; setting 0x1 and returning true makes
        // the base class request a rebind, while any other slot or id is ignored.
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
      // Cleared before the child runs, so a change arriving mid-pass sets fresh bits for the next
      // pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(mboundView9);
  }
}
