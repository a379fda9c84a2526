/*
 * Binds the invalid brief card layout by collecting fifteen id-mapped child views and passing them
 * to the parent class in slot order. The layout has no included layouts, variables or observed
 * fields. The only state is a dirty flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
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
public class ViewInboxInvalidBriefCardBindingImpl extends ViewInboxInvalidBriefCardBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each value is a slot in the bindings array. Numbering starts at 1 because slot 0 is the
    // root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.behance.R.id.cardView, 1);
    sViewsWithIds.put(com.telvono.behance.R.id.titleText, 2);
    sViewsWithIds.put(com.telvono.behance.R.id.headerBottomSpacer, 3);
    sViewsWithIds.put(com.telvono.behance.R.id.headerBottomRow, 4);
    sViewsWithIds.put(com.telvono.behance.R.id.contentLayout, 5);
    sViewsWithIds.put(com.telvono.behance.R.id.nameText, 6);
    sViewsWithIds.put(com.telvono.behance.R.id.avatarImage, 7);
    sViewsWithIds.put(com.telvono.behance.R.id.iconImage, 8);
    sViewsWithIds.put(com.telvono.behance.R.id.messageText, 9);
    sViewsWithIds.put(com.telvono.behance.R.id.detailText, 10);
    sViewsWithIds.put(com.telvono.behance.R.id.footerText, 11);
    sViewsWithIds.put(com.telvono.behance.R.id.deletedUserText, 12);
    sViewsWithIds.put(com.telvono.behance.R.id.messageTitle, 13);
    sViewsWithIds.put(com.telvono.behance.R.id.messageContent, 14);
    sViewsWithIds.put(com.telvono.behance.R.id.timeDeleted, 15);
  }

  /**
   * Starts at -1, with every bit set, so the binding counts as dirty until executeBindings first
   * runs.
   */
  private long mDirtyFlags = -1;

  public ViewInboxInvalidBriefCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 16 slots are the root at 0 plus the fifteen mapped views at 1 through 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ViewInboxInvalidBriefCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields, which is why onFieldChange never reports a change.
    super(bindingComponent, root, 0
        , (CardView) bindings[1]
        , (TextView) bindings[2]
        , (View) bindings[3]
        , (LinearLayout) bindings[4]
        , (ConstraintLayout) bindings[5]
        , (TextView) bindings[6]
        , (ImageView) bindings[7]
        , (ImageView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[15]);
    ((View) bindings[0]).setTag(null);
    // The root's tag is cleared just above so that setRootTag can store this binding on it.
    setRootTag(root);
    // The -1 set by the field initializer is replaced with 0x1, and a rebind is scheduled.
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
      // Clearing the flags is all the work there is. hasPendingBindings then returns false until
      // the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
