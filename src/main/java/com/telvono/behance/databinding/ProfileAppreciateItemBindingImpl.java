/*
 * Maps an inflated item layout's root and eight ID'd views into typed references, with no
 * includes, variables or expressions. mapBindings fills a 9-slot array from the ID table, and the
 * private constructor casts each slot for the base class. A single dirty flag starts set and is
 * cleared when executeBindings runs.
 */
package com.telvono.behance.databinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
public class ProfileAppreciateItemBindingImpl extends ProfileAppreciateItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 8 hold the ID'd views and index 0 is the root, which gives the size 9 used in the
    // public constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.behance.R.id.rootLayout, 1);
    sViewsWithIds.put(com.telvono.behance.R.id.borderTopView, 2);
    sViewsWithIds.put(com.telvono.behance.R.id.badgeIcon, 3);
    sViewsWithIds.put(com.telvono.behance.R.id.thumbnailImage, 4);
    sViewsWithIds.put(com.telvono.behance.R.id.countLabel, 5);
    sViewsWithIds.put(com.telvono.behance.R.id.actionIcon, 6);
    sViewsWithIds.put(com.telvono.behance.R.id.cardContainer, 7);
    sViewsWithIds.put(com.telvono.behance.R.id.footerLayout, 8);
  }

  /**
   * -1 sets every bit, so work is pending before the first pass.
   */
  private long mDirtyFlags = -1;

  public ProfileAppreciateItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  /**
   * Casting by position ties this argument list to the ID table: moving an ID to another slot
   * needs the matching cast moved here.
   */
  private ProfileAppreciateItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (View) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (TextView) bindings[5]
        , (ImageView) bindings[6]
        , (CardView) bindings[7]
        , (LinearLayout) bindings[8]);
    ((View) bindings[0]).setTag(null);
    // Tags the root with this binding so lookups from the view find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the lone dirty bit; requestRebind schedules executeBindings.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields were registered (count 0 above), so change notices are never consumed.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flag completes the pass; there are no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
}
