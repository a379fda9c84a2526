/*
 * Binds the environment-change screen's layout. Fourteen view slots are resolved once from the
 * view tree: slots 1 to 12 go to the superclass as named views, and slot 13 holds the included
 * toolbar layout's binding. The layout declares no variables, so the only state is mDirtyFlags.
 * invalidateAll, onFieldChange and executeBindings set, mark and clear it under the object's lock.
 * Every invalidate, pending check and execute is also forwarded to the toolbar binding, so the two
 * stay in step.
 */
package com.telvono.behance.databinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding;
public class FragmentChangeEnvironmentsBindingImpl extends FragmentChangeEnvironmentsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Fourteen slots: 0 is the root, 1 to 12 come from sViewsWithIds and 13 is the include, which
    // matches the array size passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0,
        new String[] {"item_toolbar_with_back_title"},
        new int[] {13},
        new int[] {com.telvono.becore.R.layout.item_toolbar_with_back_title});
    // Maps view ids to array slots. mapBindings looks each id up in the tree and stores the view
    // at the given index, so changing an index here also means changing the matching cast in the
    // constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.behance.R.id.nameText, 1);
    sViewsWithIds.put(com.telvono.behance.R.id.urlText, 2);
    sViewsWithIds.put(com.telvono.behance.R.id.statusText, 3);
    sViewsWithIds.put(com.telvono.behance.R.id.linearLayout, 4);
    sViewsWithIds.put(com.telvono.behance.R.id.clearIcon, 5);
    sViewsWithIds.put(com.telvono.behance.R.id.headerLayout, 6);
    sViewsWithIds.put(com.telvono.behance.R.id.urlInput, 7);
    sViewsWithIds.put(com.telvono.behance.R.id.saveText, 8);
    sViewsWithIds.put(com.telvono.behance.R.id.backIcon, 9);
    sViewsWithIds.put(com.telvono.behance.R.id.footerLayout, 10);
    sViewsWithIds.put(com.telvono.behance.R.id.refreshIcon, 11);
    sViewsWithIds.put(com.telvono.behance.R.id.buttonLayout, 12);
  }

  @Nullable
  private final ItemToolbarWithBackTitleBinding mboundView13;
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before any
   * binding runs.
   */
  private long mDirtyFlags = -1;

  public FragmentChangeEnvironmentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentChangeEnvironmentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[4]
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[6]
        , (EditText) bindings[7]
        , (TextView) bindings[8]
        , (ImageView) bindings[9]
        , (LinearLayout) bindings[10]
        , (ImageView) bindings[11]
        , (LinearLayout) bindings[12]
        , (ItemToolbarWithBackTitleBinding) bindings[13]);
    ((View) bindings[0]).setTag(null);
    // Must be assigned before invalidateAll below, which calls mboundView13.invalidateAll and
    // would fail on a null field. setContainedBinding then links the include to this binding as
    // its container.
    this.mboundView13 = (ItemToolbarWithBackTitleBinding) bindings[13];
    setContainedBinding(this.mboundView13);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    mboundView13.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView13.hasPendingBindings()) {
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
            // Local field 0 with field id 0 marks bit 0x1. After an earlier invalidateAll the
            // flags read 0x2 | 0x1 = 0x3 until executeBindings clears them.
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
    executeBindingsOn(mboundView13);
  }
}
