/*
 * Concrete binding for the alert dialog layout. It finds the layout's views by id, passes them to
 * the parent constructor in a fixed slot order and tracks a single dirty flag. No values are
 * pushed into the views, so a rebind only clears the flag.
 */
package com.telvono.becore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BehanceAlertDialogBindingImpl extends BehanceAlertDialogBinding {

  /**
   * Maps each view id to its slot in the bindings array. Five ids fill slots 1 to 5 and the root
   * takes slot 0, which gives the array size of 6 passed to mapBindings.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131428142, 1);
    sViewsWithIds.put(2131428139, 2);
    sViewsWithIds.put(2131428138, 3);
    sViewsWithIds.put(2131428140, 4);
    sViewsWithIds.put(2131428141, 5);
  }

  public BehanceAlertDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private BehanceAlertDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 becomes message, 2 title, 4 btnPositive and 5 btnNegative. Any cast
    // throws ClassCastException if the layout's view type differs, and the root must be a
    // FrameLayout.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[3]
        , (TextView) bindings[2]
        , (Button) bindings[4]
        , (Button) bindings[5]
        , (TextView) bindings[1]
        );
    ((FrameLayout) bindings[0]).setTag(null);
    // Attaches this binding to the root view so it can be fetched from that view later.
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind; until executeBindings runs,
    // hasPendingBindings reports true.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The flag is set under the same lock that hasPendingBindings and executeBindings use, so
        // those methods never read a half-written 64-bit value.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // nothing observable is bound in this layout
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
