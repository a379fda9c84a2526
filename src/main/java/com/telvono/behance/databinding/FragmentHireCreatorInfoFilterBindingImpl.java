/*
 * Binds the creator-info filter layout: five checkboxes plus an included toolbar layout with a
 * done action. The static tables give the checkboxes slots 1 to 5 and put the include's binding in
 * slot 6. The constructor registers that include as a contained binding, and each of
 * invalidateAll, hasPendingBindings and executeBindings passes its work on to it. The one observed
 * field is the include itself: a change on it sets bit 0x1, while 0x2 stands for a full rebind.
 */
package com.telvono.behance.databinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.CheckBox;
import com.telvono.becore.databinding.ItemToolbarWithIconTitleDoneBinding;
public class FragmentHireCreatorInfoFilterBindingImpl extends FragmentHireCreatorInfoFilterBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots: 0 for the root, 1 to 5 for the checkboxes and 6 for the toolbar include.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The include sits under slot 0, the root, and its binding goes into slot 6.
    sIncludes.setIncludes(0,
        new String[] {"item_toolbar_with_icon_title_done"},
        new int[] {6},
        new int[] {com.telvono.becore.R.layout.item_toolbar_with_icon_title_done});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.behance.R.id.checkBoxAll, 1);
    sViewsWithIds.put(com.telvono.behance.R.id.checkBoxOther, 2);
    sViewsWithIds.put(com.telvono.behance.R.id.checkBoxOther1, 3);
    sViewsWithIds.put(com.telvono.behance.R.id.checkBoxPaid, 4);
    sViewsWithIds.put(com.telvono.behance.R.id.checkBoxFree, 5);
  }

  @Nullable
  private final ItemToolbarWithIconTitleDoneBinding mboundView6;
  /**
   * All bits set until invalidateAll sets 0x2, so the binding is never seen as clean before its
   * first bind.
   */
  private long mDirtyFlags = -1;

  public FragmentHireCreatorInfoFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentHireCreatorInfoFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields, field 0 being the toolbar include in slot 6.
    super(bindingComponent, root, 1
        , (CheckBox) bindings[1]
        , (CheckBox) bindings[2]
        , (CheckBox) bindings[3]
        , (CheckBox) bindings[4]
        , (CheckBox) bindings[5]
        , (ItemToolbarWithIconTitleDoneBinding) bindings[6]);
    ((View) bindings[0]).setTag(null);
    this.mboundView6 = (ItemToolbarWithIconTitleDoneBinding) bindings[6];
    // Registers the toolbar binding as contained in this one so it takes part in this binding's
    // rebind cycle.
    setContainedBinding(this.mboundView6);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-rebind flag; bit 0x1 is kept for a change on the included toolbar.
      mDirtyFlags = 0x2L;
    }
    // The include is invalidated as well, so both parts rebind together.
    mboundView6.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar counts as pending for the whole screen.
    if (mboundView6.hasPendingBindings()) {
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
        // Only field id 0 on local field 0 sets bit 0x1 and returns true; any other id returns
        // false and leaves the flags as they are.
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
    // Runs the toolbar's pending bindings after this one clears its own flags.
    executeBindingsOn(mboundView6);
  }
}
