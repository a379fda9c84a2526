/*
 * Binds the file attachment view holder layout by collecting nine id-mapped child views and
 * handing them to the parent class in slot order. The layout has no includes, variables or
 * observed fields, so the only state is a dirty flag. The constructor and invalidateAll set the
 * flag and request a rebind. executeBindings clears it, and hasPendingBindings reports whether it
 * is still set.
 */
package com.telvono.behance.databinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
public class ViewholderFileAttachmentBindingImpl extends ViewholderFileAttachmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The values are slots in the bindings array. Slot 0 is the root, so the mapped views use 1
    // through 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.behance.R.id.iconView, 1);
    sViewsWithIds.put(com.telvono.behance.R.id.rootLayout, 2);
    sViewsWithIds.put(com.telvono.behance.R.id.thumbnailView, 3);
    sViewsWithIds.put(com.telvono.behance.R.id.nameView, 4);
    sViewsWithIds.put(com.telvono.behance.R.id.sizeView, 5);
    sViewsWithIds.put(com.telvono.behance.R.id.actionIcon, 6);
    sViewsWithIds.put(com.telvono.behance.R.id.guideline, 7);
    sViewsWithIds.put(com.telvono.behance.R.id.progressContainer, 8);
    sViewsWithIds.put(com.telvono.behance.R.id.cardView, 9);
  }

  /**
   * All bits start set, so the binding counts as dirty until its first executeBindings.
   */
  private long mDirtyFlags = -1;

  public ViewholderFileAttachmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 10 slots are the root plus the nine mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ViewholderFileAttachmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means there are no observable fields to track, which is consistent with onFieldChange
    // always returning false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (ImageView) bindings[6]
        , (Guideline) bindings[7]
        , (FrameLayout) bindings[8]
        , (CardView) bindings[9]);
    ((View) bindings[0]).setTag(null);
    // The root's tag was cleared on the line above so that this binding can be stored on it.
    setRootTag(root);
    // The initial -1 becomes 0x1 and a rebind is scheduled, so hasPendingBindings stays true until
    // that rebind runs.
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
      // Resetting to 0 is the whole binding step, because the layout has no expressions to
      // evaluate.
      mDirtyFlags = 0;
    }
  }
}
