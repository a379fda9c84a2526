/*
 * Binds the location filter layout: three groups and six text views, plus an included toolbar with
 * a done action. The static tables place the views in slots 1 to 9 and the include in slot 10 of
 * an 11-slot array that the base class fills. The constructor registers the include as contained.
 * Invalidation, pending checks and execution all pass through to it, and it is the only observed
 * field.
 */
package com.telvono.behance.databinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import com.telvono.becore.databinding.ItemToolbarWithIconTitleDoneBinding;
public class FragmentLocationFilterBindingImpl extends FragmentLocationFilterBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eleven slots: 0 for the root, 1 to 9 for the groups and text views, and 10 for the toolbar.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // The toolbar is included under the root, slot 0, and its binding goes into slot 10.
    sIncludes.setIncludes(0,
        new String[] {"item_toolbar_with_icon_title_done"},
        new int[] {10},
        new int[] {com.telvono.becore.R.layout.item_toolbar_with_icon_title_done});
    // Maps view id to slot. Each id keeps only the slot from its last put, so an id listed twice
    // ends up with the later slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.behance.R.id.firstGroup, 1);
    sViewsWithIds.put(com.telvono.behance.R.id.firstTextView, 2);
    sViewsWithIds.put(com.telvono.behance.R.id.firstTextView, 3);
    sViewsWithIds.put(com.telvono.behance.R.id.thirdGroup, 4);
    sViewsWithIds.put(com.telvono.behance.R.id.secondTextView, 5);
    sViewsWithIds.put(com.telvono.behance.R.id.secondTextView, 6);
    sViewsWithIds.put(com.telvono.behance.R.id.secondGroup, 7);
    sViewsWithIds.put(com.telvono.behance.R.id.thirdTextView, 8);
    sViewsWithIds.put(com.telvono.behance.R.id.fourthTextView, 9);
  }

  @Nullable
  private final ItemToolbarWithIconTitleDoneBinding mboundView10;
  /**
   * All bits set until invalidateAll replaces them with 0x2, so pending work is reported from the
   * start.
   */
  private long mDirtyFlags = -1;

  public FragmentLocationFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentLocationFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 counts the single observed local field, the toolbar include. Casts follow slot order,
    // Group at 1, 4 and 7 and TextView elsewhere, and a mismatch throws a ClassCastException.
    super(bindingComponent, root, 1
        , (Group) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (Group) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (Group) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (ItemToolbarWithIconTitleDoneBinding) bindings[10]);
    ((View) bindings[0]).setTag(null);
    this.mboundView10 = (ItemToolbarWithIconTitleDoneBinding) bindings[10];
    // Ties the toolbar binding to this one so it rebinds as part of it.
    setContainedBinding(this.mboundView10);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 requests a full rebind; 0x1 is set only by a change on the toolbar include.
      mDirtyFlags = 0x2L;
    }
    // The include is invalidated too, so its views are bound again with this screen.
    mboundView10.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A toolbar with pending work keeps the whole binding pending.
    if (mboundView10.hasPendingBindings()) {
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
        // Only field id 0 on local field 0 sets 0x1 and asks for a rebind; other ids return false.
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
    // Binds the toolbar after this binding's flags have been cleared.
    executeBindingsOn(mboundView10);
  }
}
