/*
 * Concrete binding for the connection-problem layout. It maps five view ids to slots 1 to 5, casts
 * the resolved views with the root ConstraintLayout and passes them to the parent. Its only state
 * is a dirty flag guarded by the object's lock, and a rebind just clears that flag.
 */
package com.telvono.becore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EmptyStateProblemConnectingBindingImpl extends EmptyStateProblemConnectingBinding {

  /**
   * Slots 1 to 5 are mapped from these ids, and the root fills slot 0 for an array size of 6. The
   * first three ids are the same ones EmptyStateBasicBindingImpl maps to slots 1 to 3.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131429097, 1);
    sViewsWithIds.put(2131429098, 2);
    sViewsWithIds.put(2131429096, 3);
    sViewsWithIds.put(2131429071, 4);
    sViewsWithIds.put(2131429072, 5);
  }

  public EmptyStateProblemConnectingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private EmptyStateProblemConnectingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 4 becomes reloadButton, 5 progressBar, 0 rootLayout, 3 errorDescription and 1 errorIcon. Slot
    // 0 must be a ConstraintLayout or the cast throws.
    super(bindingComponent, root, 0
        , (Button) bindings[4]
        , (ProgressBar) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    // Clears the plain tag on the root through rootLayout, which holds the slot 0 view; the root
    // is then tagged with this binding.
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules the pass that calls executeBindings, which here only zeroes the
    // flag.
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
