/*
 * Binds the focal-length filter layout: a search input, clear icon, hint and label texts, a
 * progress view, a ListView and an included filter toolbar. mapBindings fills twelve slots. Slots
 * 1 to 10 are cast to their widget types for the superclass, and slot 11 is both passed on and
 * kept as mboundView11. Each invalidate, pending check and execute also reaches the included
 * toolbar, so its flags track this binding's.
 */
package com.telvono.behance.databinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
public class FragmentFocalLengthFilterBindingImpl extends FragmentFocalLengthFilterBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Twelve slots: the root at 0, ten id-mapped views at 1 to 10 and the toolbar include at 11.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0,
        new String[] {"filter_item_toolbar"},
        new int[] {11},
        new int[] {com.telvono.behance.R.layout.filter_item_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.behance.R.id.searchInput, 1);
    sViewsWithIds.put(com.telvono.behance.R.id.clearIcon, 2);
    sViewsWithIds.put(com.telvono.behance.R.id.searchInputLabel, 3);
    sViewsWithIds.put(com.telvono.behance.R.id.inputHint, 4);
    sViewsWithIds.put(com.telvono.behance.R.id.listTitle, 5);
    sViewsWithIds.put(com.telvono.behance.R.id.emptyText, 6);
    sViewsWithIds.put(com.telvono.behance.R.id.divider, 7);
    sViewsWithIds.put(com.telvono.behance.R.id.progressView, 8);
    sViewsWithIds.put(com.telvono.behance.R.id.listView, 9);
    sViewsWithIds.put(com.telvono.behance.R.id.itemHint, 10);
  }

  @Nullable
  private final FilterItemToolbarBinding mboundView11;
  private long mDirtyFlags = -1;

  public FragmentFocalLengthFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentFocalLengthFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observed-field slot, local field 0, which onFieldChange handles. Each
    // cast must match the view's type in the layout, or construction fails with a
    // ClassCastException.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (android.view.View) bindings[7]
        , (com.telvono.becore.ui.components.EmptyStatesView) bindings[8]
        , (ListView) bindings[9]
        , (TextView) bindings[10]
        , (FilterItemToolbarBinding) bindings[11]);
    ((View) bindings[0]).setTag(null);
    // Kept in its own field because invalidateAll, hasPendingBindings and executeBindings each
    // call into it. setContainedBinding registers this binding as its container.
    this.mboundView11 = (FilterItemToolbarBinding) bindings[11];
    setContainedBinding(this.mboundView11);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    mboundView11.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView11.hasPendingBindings()) {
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
    // Only local field 0 with field id 0 counts. Any other combination returns false and leaves
    // the flags unchanged; for example, localFieldId 1 falls through the switch.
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
    executeBindingsOn(mboundView11);
  }
}
