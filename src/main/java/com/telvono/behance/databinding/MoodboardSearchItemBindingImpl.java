/*
 * Binds the eleven id-bearing views of the moodboard search card (background, overlay, dividers,
 * images and title) to the fields of MoodboardSearchItemBinding. The public constructor maps the
 * inflated tree into a 12-slot array. The private constructor casts each slot to its type and
 * passes them to the superclass, then calls invalidateAll. Because the layout has no variables,
 * the dirty flag is the only state. executeBindings only clears it.
 */
package com.telvono.behance.databinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
public class MoodboardSearchItemBindingImpl extends MoodboardSearchItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 belongs to the root. The ids below fill slots 1 to 11, matching the order of the
    // superclass constructor's view parameters.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.behance.R.id.backgroundView, 1);
    sViewsWithIds.put(com.telvono.behance.R.id.cardView, 2);
    sViewsWithIds.put(com.telvono.behance.R.id.overlayView, 3);
    sViewsWithIds.put(com.telvono.behance.R.id.titleView, 4);
    sViewsWithIds.put(com.telvono.behance.R.id.thumbnailView, 5);
    sViewsWithIds.put(com.telvono.behance.R.id.badgeView, 6);
    sViewsWithIds.put(com.telvono.behance.R.id.previewView, 7);
    sViewsWithIds.put(com.telvono.behance.R.id.topDivider, 8);
    sViewsWithIds.put(com.telvono.behance.R.id.bottomDivider, 9);
    sViewsWithIds.put(com.telvono.behance.R.id.iconView, 10);
    sViewsWithIds.put(com.telvono.behance.R.id.spacerView, 11);
  }

  /**
   * Every bit is set at first, so a pass is reported as pending until executeBindings resets the
   * flag.
   */
  private long mDirtyFlags = -1;

  public MoodboardSearchItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots: the root plus the 11 mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private MoodboardSearchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observed fields. Plain View casts accept any view, but R.id.cardView must be
    // a CardView and the image ids must be ImageViews.
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (CardView) bindings[2]
        , (View) bindings[3]
        , (TextView) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (View) bindings[8]
        , (View) bindings[9]
        , (ImageView) bindings[10]
        , (View) bindings[11]);
    ((View) bindings[0]).setTag(null);
    // Records this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    // Called after every assignment, so the scheduled first pass sees all the fields.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Held under the lock so this write stays consistent with the read in hasPendingBindings and
      // the reset in executeBindings.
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
    // Keeps no variable and returns true whatever the id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so this never marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The pass consists only of this reset, because no expressions write to the views.
      mDirtyFlags = 0;
    }
  }
}
