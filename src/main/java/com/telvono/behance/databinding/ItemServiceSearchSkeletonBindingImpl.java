/*
 * Binds the sixteen id-bearing views of the skeleton (placeholder) variant of the service search
 * item to the fields of ItemServiceSearchSkeletonBinding. The public constructor collects the
 * views with mapBindings into a 17-slot array. The private constructor casts each slot in order
 * and passes the views to the superclass. Dirty tracking uses one long: the constructor sets it
 * through invalidateAll, and executeBindings clears it without touching any view.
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
import com.google.android.material.imageview.ShapeableImageView;
public class ItemServiceSearchSkeletonBindingImpl extends ItemServiceSearchSkeletonBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers start at 1 because mapBindings puts the root at index 0. For example,
    // R.id.locationView lands in slot 6 and must be a TextView for the later cast.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.behance.R.id.cardContainer, 1);
    sViewsWithIds.put(com.telvono.behance.R.id.container, 2);
    sViewsWithIds.put(com.telvono.behance.R.id.titleView, 3);
    sViewsWithIds.put(com.telvono.behance.R.id.subtitleView, 4);
    sViewsWithIds.put(com.telvono.behance.R.id.priceView, 5);
    sViewsWithIds.put(com.telvono.behance.R.id.locationView, 6);
    sViewsWithIds.put(com.telvono.behance.R.id.avatarImage, 7);
    sViewsWithIds.put(com.telvono.behance.R.id.thumbnailImage, 8);
    sViewsWithIds.put(com.telvono.behance.R.id.iconImage, 9);
    sViewsWithIds.put(com.telvono.behance.R.id.secondaryLayout, 10);
    sViewsWithIds.put(com.telvono.behance.R.id.skeletonAvatar, 11);
    sViewsWithIds.put(com.telvono.behance.R.id.skeletonDate, 12);
    sViewsWithIds.put(com.telvono.behance.R.id.badgeImage, 13);
    sViewsWithIds.put(com.telvono.behance.R.id.tertiaryLayout, 14);
    sViewsWithIds.put(com.telvono.behance.R.id.statusBadge, 15);
    sViewsWithIds.put(com.telvono.behance.R.id.actionTextView, 16);
  }

  /**
   * All bits are set until invalidateAll replaces them with 0x1, so a pending pass is reported
   * from construction onward.
   */
  private long mDirtyFlags = -1;

  public ItemServiceSearchSkeletonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 slots hold the root plus the 16 ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ItemServiceSearchSkeletonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observed fields. The order of the cast arguments must match the superclass
    // constructor's parameters as well as the slot numbers.
    super(bindingComponent, root, 0
        , (CardView) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (ShapeableImageView) bindings[7]
        , (ShapeableImageView) bindings[8]
        , (ImageView) bindings[9]
        , (LinearLayout) bindings[10]
        , (View) bindings[11]
        , (TextView) bindings[12]
        , (ShapeableImageView) bindings[13]
        , (View) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]);
    ((View) bindings[0]).setTag(null);
    // Attaches this binding to the root so that view can lead back to it.
    setRootTag(root);
    // Schedules the first pass only after all the view fields are set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the initial -1, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable is kept, and every id is reported as handled.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change notification ever marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole pass, since this layout binds no values.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
