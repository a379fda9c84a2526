/*
 * Binds the creative-fields filter layout. mapBindings fills four slots: the section list in 1,
 * the empty-state view in 2 and the included toolbar's binding in 3. No variables are declared, so
 * binding work is limited to the dirty flags. The included toolbar binding is invalidated, checked
 * and executed together with this one.
 */
package com.telvono.behance.databinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.listview.SectionalListView;
import com.telvono.becore.databinding.ItemToolbarWithIconTitleDoneBinding;
import com.telvono.becore.ui.components.EmptyStatesView;
public class FragmentCreativeFieldsFilterBindingImpl extends FragmentCreativeFieldsFilterBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots because index 0 is the root, 1 and 2 come from sViewsWithIds and 3 is the
    // include.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] {"item_toolbar_with_icon_title_done"},
        new int[] {3},
        new int[] {com.telvono.becore.R.layout.item_toolbar_with_icon_title_done});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.behance.R.id.sectionList, 1);
    sViewsWithIds.put(com.telvono.behance.R.id.emptyStatesView, 2);
  }

  @Nullable
  private final ItemToolbarWithIconTitleDoneBinding mboundView3;
  private long mDirtyFlags = -1;

  public FragmentCreativeFieldsFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentCreativeFieldsFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (SectionalListView) bindings[1]
        , (EmptyStatesView) bindings[2]
        , (ItemToolbarWithIconTitleDoneBinding) bindings[3]);
    ((View) bindings[0]).setTag(null);
    this.mboundView3 = (ItemToolbarWithIconTitleDoneBinding) bindings[3];
    setContainedBinding(this.mboundView3);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a pending 0x1 mark set by onFieldChange is overwritten. The
      // flags then read 0x2 until executeBindings resets them to zero.
      mDirtyFlags = 0x2L;
    }
    mboundView3.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work if either this binding's flags are non-zero or the toolbar include
    // still has unexecuted changes.
    if (mboundView3.hasPendingBindings()) {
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
    // Flags are cleared under the lock before the include is executed, so a change marked during
    // that call sets a fresh bit and is not lost.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(mboundView3);
  }
}
