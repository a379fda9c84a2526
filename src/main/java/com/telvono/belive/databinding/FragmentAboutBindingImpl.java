/*
 * Binds the about layout, which has no included layouts and no observed fields. The constructor
 * maps the root into 14 slots, hands slots 1 to 13 to the base class as typed views, and schedules
 * a first pass. mDirtyFlags is the only state: invalidateAll sets it and executeBindings clears
 * it, both under this object's lock.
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
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
public class FragmentAboutBindingImpl extends FragmentAboutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots follow the order of these entries, so titleText is slot 1 and aboutSubtitle slot 13;
    // slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.belive.R.id.titleText, 1);
    sViewsWithIds.put(com.telvono.belive.R.id.firstList, 2);
    sViewsWithIds.put(com.telvono.belive.R.id.firstGroup, 3);
    sViewsWithIds.put(com.telvono.belive.R.id.creativeFieldsTitle, 4);
    sViewsWithIds.put(com.telvono.belive.R.id.secondList, 5);
    sViewsWithIds.put(com.telvono.belive.R.id.secondGroup, 6);
    sViewsWithIds.put(com.telvono.belive.R.id.toolsTitle, 7);
    sViewsWithIds.put(com.telvono.belive.R.id.thirdList, 8);
    sViewsWithIds.put(com.telvono.belive.R.id.thirdGroup, 9);
    sViewsWithIds.put(com.telvono.belive.R.id.creativesTitle, 10);
    sViewsWithIds.put(com.telvono.belive.R.id.fourthList, 11);
    sViewsWithIds.put(com.telvono.belive.R.id.fourthGroup, 12);
    sViewsWithIds.put(com.telvono.belive.R.id.aboutSubtitle, 13);
  }

  private long mDirtyFlags = -1;

  public FragmentAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are 0 observed local fields, which is why onFieldChange has nothing to match.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (RecyclerView) bindings[2]
        , (Group) bindings[3]
        , (TextView) bindings[4]
        , (RecyclerView) bindings[5]
        , (Group) bindings[6]
        , (TextView) bindings[7]
        , (RecyclerView) bindings[8]
        , (Group) bindings[9]
        , (TextView) bindings[10]
        , (RecyclerView) bindings[11]
        , (Group) bindings[12]
        , (TextView) bindings[13]);
    ((View) bindings[0]).setTag(null);
    // Tags the root with this binding after the root's own tag was cleared just above.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough because no field changes are tracked; it keeps hasPendingBindings true
      // until executeBindings runs.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any variable id is accepted and its value dropped; the method returns true in every case.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass, since no view property is set here.
      mDirtyFlags = 0;
    }
  }
}
