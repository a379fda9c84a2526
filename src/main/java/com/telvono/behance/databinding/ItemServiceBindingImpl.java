/*
 * Data-binding implementation for a service card item: a card layout with title, subtitle, price,
 * category and rating texts, a flexbox of tags, a cover image view, an avatar frame and image, and
 * an action button. The public constructor maps these into a 12-slot array, and the private one
 * casts slots 1 to 11 into superclass fields. No values are bound to them, so executeBindings only
 * clears the pending flag that invalidateAll sets.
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
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.telvono.network.services.view.ServiceCardCoverImageView;
public class ItemServiceBindingImpl extends ItemServiceBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers must line up with the casts below: avatarFrame and avatarImage sit at 8 and 11
    // and are passed as plain View, while coverImageView at 7 must be a ServiceCardCoverImageView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.behance.R.id.cardLayout, 1);
    sViewsWithIds.put(com.telvono.behance.R.id.titleView, 2);
    sViewsWithIds.put(com.telvono.behance.R.id.subtitleView, 3);
    sViewsWithIds.put(com.telvono.behance.R.id.priceView, 4);
    sViewsWithIds.put(com.telvono.behance.R.id.tagsLayout, 5);
    sViewsWithIds.put(com.telvono.behance.R.id.categoryView, 6);
    sViewsWithIds.put(com.telvono.behance.R.id.coverImageView, 7);
    sViewsWithIds.put(com.telvono.behance.R.id.avatarFrame, 8);
    sViewsWithIds.put(com.telvono.behance.R.id.ratingView, 9);
    sViewsWithIds.put(com.telvono.behance.R.id.actionButton, 10);
    sViewsWithIds.put(com.telvono.behance.R.id.avatarImage, 11);
  }

  private long mDirtyFlags = -1;

  public ItemServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: the root at 0 plus the eleven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ItemServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (FlexboxLayout) bindings[5]
        , (TextView) bindings[6]
        , (ServiceCardCoverImageView) bindings[7]
        , (View) bindings[8]
        , (TextView) bindings[9]
        , (Button) bindings[10]
        , (View) bindings[11]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding pending right after mapping so requestRebind schedules a first
    // executeBindings, which here only resets the flag.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
