/*
 * Binds the category layout. The constructor maps the root into 7 slots and passes the included
 * empty-state layout at slot 1 and five views at slots 2 to 6 to the base class. It keeps the
 * include as a child binding. mDirtyFlags holds two bits under this object's lock: 0x1 from
 * onFieldChange and 0x2 from invalidateAll. executeBindings clears both and runs the child's
 * pending work.
 */
package com.telvono.belive.databinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.telvono.becore.databinding.EmptyStateBasicBinding;
import com.telvono.becore.ui.components.EmptyStatesView;
public class FragmentCategoryBindingImpl extends FragmentCategoryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1 holds the binding of empty_state_basic, included directly under slot 0, the root.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0,
        new String[] {"empty_state_basic"},
        new int[] {1},
        new int[] {com.telvono.becore.R.layout.empty_state_basic});
    // Maps ids to slots 2 to 6; for example, swipeRefreshLayout goes to slot 5 and is cast to
    // SwipeRefreshLayout in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.belive.R.id.emptyStatesView, 2);
    sViewsWithIds.put(com.telvono.belive.R.id.group, 3);
    sViewsWithIds.put(com.telvono.belive.R.id.constraintLayout, 4);
    sViewsWithIds.put(com.telvono.belive.R.id.swipeRefreshLayout, 5);
    sViewsWithIds.put(com.telvono.belive.R.id.toolbar, 6);
  }

  @Nullable
  private final EmptyStateBasicBinding mboundView1;
  /**
   * All bits are set at first; the constructor's invalidateAll replaces this with 0x2.
   */
  private long mDirtyFlags = -1;

  public FragmentCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (EmptyStateBasicBinding) bindings[1]
        , (EmptyStatesView) bindings[2]
        , (Group) bindings[3]
        , (ConstraintLayout) bindings[4]
        , (SwipeRefreshLayout) bindings[5]
        , (Toolbar) bindings[6]);
    ((View) bindings[0]).setTag(null);
    // Assigned before invalidateAll runs, since invalidateAll calls into this child.
    this.mboundView1 = (EmptyStateBasicBinding) bindings[1];
    setContainedBinding(this.mboundView1);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    mboundView1.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending child keeps the whole binding pending, even with this binding's flags at 0.
    if (mboundView1.hasPendingBindings()) {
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
        // Only field id 0 on local field 0 marks bit 0x1, so flags of 0x2 become 0x3.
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
    // The flags are cleared first, so a change arriving while the child rebinds sets a fresh bit
    // for the next pass.
    executeBindingsOn(mboundView1);
  }
}
