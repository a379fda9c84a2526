/*
 * Maps an inflated layout's root and 17 ID'd views into typed references for the base class; the
 * layout has no includes, variables or expressions. The public constructor has mapBindings fill an
 * 18-slot array from the ID table, and the private constructor casts each slot in table order. The
 * dirty-flag word only records whether a pass is still owed: invalidateAll sets it,
 * executeBindings clears it, and no other method here changes it.
 */
package com.telvono.behance.databinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
public class MoodboardViewerFragmentBindingImpl extends MoodboardViewerFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is reserved for the root, so IDs run from 1 to 17, giving the array size 18 passed in
    // the public constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.behance.R.id.headerView, 1);
    sViewsWithIds.put(com.telvono.behance.R.id.controlsGroup, 2);
    sViewsWithIds.put(com.telvono.behance.R.id.ownerAvatarView, 3);
    sViewsWithIds.put(com.telvono.behance.R.id.ownerNameView, 4);
    sViewsWithIds.put(com.telvono.behance.R.id.subtitleView, 5);
    sViewsWithIds.put(com.telvono.behance.R.id.detailsView, 6);
    sViewsWithIds.put(com.telvono.behance.R.id.titleView, 7);
    sViewsWithIds.put(com.telvono.behance.R.id.emptyGroup, 8);
    sViewsWithIds.put(com.telvono.behance.R.id.emptyImageView, 9);
    sViewsWithIds.put(com.telvono.behance.R.id.startGuideline, 10);
    sViewsWithIds.put(com.telvono.behance.R.id.itemsList, 11);
    sViewsWithIds.put(com.telvono.behance.R.id.coverView, 12);
    sViewsWithIds.put(com.telvono.behance.R.id.backButton, 13);
    sViewsWithIds.put(com.telvono.behance.R.id.pageCounterView, 14);
    sViewsWithIds.put(com.telvono.behance.R.id.captionView, 15);
    sViewsWithIds.put(com.telvono.behance.R.id.endGuideline, 16);
    sViewsWithIds.put(com.telvono.behance.R.id.bottomView, 17);
  }

  /**
   * Every bit set, so hasPendingBindings reports true until the first executeBindings.
   */
  private long mDirtyFlags = -1;

  public MoodboardViewerFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private MoodboardViewerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means no observable objects are tracked, which is why onFieldChange has
    // nothing to handle. A slot holding a view of another type throws ClassCastException here.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (Group) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (Group) bindings[8]
        , (ImageView) bindings[9]
        , (Guideline) bindings[10]
        , (RecyclerView) bindings[11]
        , (ImageView) bindings[12]
        , (ImageButton) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (Guideline) bindings[16]
        , (View) bindings[17]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view so a later lookup from the view returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit covers the whole layout; requestRebind then schedules executeBindings instead of
      // running it inline.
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
    // Any id is accepted and nothing is stored; true is returned for every input.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole pass, since no expressions bind into these views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
