/*
 * Binds the service detail layout. A single scan fills 16 slots with the root, fourteen named
 * views and, at slot 15, the binding of the included back/title toolbar. The outer binding tracks
 * its own dirty bits and repeats every invalidation, pending check and binding pass on the toolbar
 * binding, so the toolbar never lags behind the screen. invalidateAll must run last in the
 * constructor, after the toolbar field is assigned, because invalidateAll calls into that field.
 */
package com.telvono.behance.databinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding;
import com.telvono.becore.ui.components.EmptyStatesView;
public class FragmentServiceDetailBindingImpl extends FragmentServiceDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The include lives under slot 0 and takes the last slot, 15, which is why the array holds 16
    // entries rather than 15.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(0,
        new String[] {"item_toolbar_with_back_title"},
        new int[] {15},
        new int[] {com.telvono.becore.R.layout.item_toolbar_with_back_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.behance.R.id.titleText, 1);
    sViewsWithIds.put(com.telvono.behance.R.id.scrollView, 2);
    sViewsWithIds.put(com.telvono.behance.R.id.subtitleText, 3);
    sViewsWithIds.put(com.telvono.behance.R.id.priceText, 4);
    sViewsWithIds.put(com.telvono.behance.R.id.descriptionText, 5);
    sViewsWithIds.put(com.telvono.behance.R.id.emptyStatesView, 6);
    sViewsWithIds.put(com.telvono.behance.R.id.detailsGroup, 7);
    sViewsWithIds.put(com.telvono.behance.R.id.recyclerView, 8);
    sViewsWithIds.put(com.telvono.behance.R.id.actionText, 9);
    sViewsWithIds.put(com.telvono.behance.R.id.rootLayout, 10);
    sViewsWithIds.put(com.telvono.behance.R.id.actionButton, 11);
    sViewsWithIds.put(com.telvono.behance.R.id.topBand, 12);
    sViewsWithIds.put(com.telvono.behance.R.id.footerText, 13);
    sViewsWithIds.put(com.telvono.behance.R.id.hintText, 14);
  }

  @Nullable
  private final ItemToolbarWithBackTitleBinding mboundView15;
  private long mDirtyFlags = -1;

  public FragmentServiceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private FragmentServiceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed fields; slot 0 is watched, and its changes arrive in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (TextView) bindings[1]
        , (NestedScrollView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (EmptyStatesView) bindings[6]
        , (Group) bindings[7]
        , (RecyclerView) bindings[8]
        , (TextView) bindings[9]
        , (ConstraintLayout) bindings[10]
        , (Button) bindings[11]
        , (View) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (ItemToolbarWithBackTitleBinding) bindings[15]);
    ((View) bindings[0]).setTag(null);
    // Must be assigned before invalidateAll below, which calls invalidateAll on it; a null here
    // would throw.
    this.mboundView15 = (ItemToolbarWithBackTitleBinding) bindings[15];
    setContainedBinding(this.mboundView15);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 requests a full rebind; 0x1 is reserved for a change reported through onFieldChange.
      mDirtyFlags = 0x2L;
    }
    mboundView15.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The screen counts as pending when either this binding or the toolbar has unapplied changes;
    // this binding's own flags are checked first, under the lock.
    if (mboundView15.hasPendingBindings()) {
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
    // Only slot 0 with field id 0, meaning the whole object changed, sets the 0x1 bit; every other
    // combination is ignored and returns false.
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
    // This layout binds no expressions itself, so a pass only clears the flags and runs the
    // toolbar's pending bindings.
    executeBindingsOn(mboundView15);
  }
}
