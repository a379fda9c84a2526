/*
 * Binds the freelance payment view holder layout by collecting eleven id-mapped child views,
 * including a RecyclerView, and passing them to the parent class in slot order. No included
 * layouts, variables or observed fields exist, so the state is only a dirty flag. invalidateAll
 * sets the flag and asks for a rebind, executeBindings clears it, and hasPendingBindings checks
 * it.
 */
package com.telvono.behance.databinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
public class ViewholderFreelancePaymentBindingImpl extends ViewholderFreelancePaymentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The numbers are slots in the bindings array. Slot 0 is reserved for the root, so the mapped
    // views use 1 through 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.behance.R.id.attachmentList, 1);
    sViewsWithIds.put(com.telvono.behance.R.id.divider, 2);
    sViewsWithIds.put(com.telvono.behance.R.id.actionContainer, 3);
    sViewsWithIds.put(com.telvono.behance.R.id.amountView, 4);
    sViewsWithIds.put(com.telvono.behance.R.id.dateView, 5);
    sViewsWithIds.put(com.telvono.behance.R.id.paymentStatus, 6);
    sViewsWithIds.put(com.telvono.behance.R.id.paymentStatusBg, 7);
    sViewsWithIds.put(com.telvono.behance.R.id.paymentStatusBgInner, 8);
    sViewsWithIds.put(com.telvono.behance.R.id.rootLayout, 9);
    sViewsWithIds.put(com.telvono.behance.R.id.titleView, 10);
    sViewsWithIds.put(com.telvono.behance.R.id.valueView, 11);
  }

  /**
   * The field starts with every bit set and stays nonzero until executeBindings runs.
   */
  private long mDirtyFlags = -1;

  public ViewholderFreelancePaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 12 slots are the root plus eleven mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ViewholderFreelancePaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable fields are declared, hence the 0. Each cast must match the element type at
    // that slot in the layout, or construction throws a ClassCastException.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (View) bindings[2]
        , (FrameLayout) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (CardView) bindings[7]
        , (ConstraintLayout) bindings[8]
        , (ConstraintLayout) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]);
    ((View) bindings[0]).setTag(null);
    // The root's tag is cleared just above, before this binding is stored on it.
    setRootTag(root);
    // The -1 from the field initializer becomes 0x1, and a rebind is scheduled.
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
      // With nothing to evaluate, clearing the flags completes the bind, and hasPendingBindings
      // returns false afterwards.
      mDirtyFlags = 0;
    }
  }
}
