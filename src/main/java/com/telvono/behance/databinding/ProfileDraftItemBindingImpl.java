/*
 * Maps an inflated item layout's root and fourteen ID'd views, including two BlurView instances,
 * into typed references for the base class. There are no includes, variables or expressions.
 * mapBindings builds a 15-slot array from the ID table, and the private constructor casts each
 * slot in order. A single dirty flag is set on invalidation and cleared when executeBindings runs,
 * both under a lock on this binding.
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
import eightbitlab.com.blurview.BlurView;
public class ProfileDraftItemBindingImpl extends ProfileDraftItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 14 with 0 left for the root; the count 15 in the public constructor is the
    // highest slot plus one.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.behance.R.id.rootLayout, 1);
    sViewsWithIds.put(com.telvono.behance.R.id.coverCard, 2);
    sViewsWithIds.put(com.telvono.behance.R.id.contentOverlay, 3);
    sViewsWithIds.put(com.telvono.behance.R.id.titleLabel, 4);
    sViewsWithIds.put(com.telvono.behance.R.id.coverBlur, 5);
    sViewsWithIds.put(com.telvono.behance.R.id.coverImage, 6);
    sViewsWithIds.put(com.telvono.behance.R.id.subtitleLabel, 7);
    sViewsWithIds.put(com.telvono.behance.R.id.secondaryCard, 8);
    sViewsWithIds.put(com.telvono.behance.R.id.secondaryBlur, 9);
    sViewsWithIds.put(com.telvono.behance.R.id.secondaryBadge, 10);
    sViewsWithIds.put(com.telvono.behance.R.id.secondaryLabel, 11);
    sViewsWithIds.put(com.telvono.behance.R.id.secondaryDivider, 12);
    sViewsWithIds.put(com.telvono.behance.R.id.tertiaryCard, 13);
    sViewsWithIds.put(com.telvono.behance.R.id.footerLayout, 14);
  }

  /**
   * Every bit set, so a fresh binding reports pending work.
   */
  private long mDirtyFlags = -1;

  public ProfileDraftItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ProfileDraftItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2, 8 and 13 are CardView and 5 and 9 are BlurView; each cast must match the view class
    // the layout declares at that ID, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (CardView) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (BlurView) bindings[5]
        , (ImageView) bindings[6]
        , (TextView) bindings[7]
        , (CardView) bindings[8]
        , (BlurView) bindings[9]
        , (ImageView) bindings[10]
        , (TextView) bindings[11]
        , (View) bindings[12]
        , (CardView) bindings[13]
        , (LinearLayout) bindings[14]);
    ((View) bindings[0]).setTag(null);
    // Associates this binding with the root view for later lookup.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit covers the whole layout; requestRebind defers executeBindings instead of running
      // it inline.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same lock that invalidateAll and executeBindings write under.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id without storing anything; the result is true for every input.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields, so no notice is ever handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resetting to 0 ends the pass; nothing else is bound.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
