/*
 * Concrete binding for the basic empty-state layout. It resolves five view ids, passes the root
 * ConstraintLayout and the found views to the parent, and keeps only a lock-guarded dirty flag.
 * Because the root is itself a parent field, the constructor can clear the root's tag through
 * rootLayout.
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

public class EmptyStateBasicBindingImpl extends EmptyStateBasicBinding {

  /**
   * These ids map to slots 1 to 5; the root occupies slot 0, so mapBindings is asked for 6 slots.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131429097, 1);
    sViewsWithIds.put(2131429098, 2);
    sViewsWithIds.put(2131429096, 3);
    sViewsWithIds.put(2131429078, 4);
    sViewsWithIds.put(2131429079, 5);
  }

  public EmptyStateBasicBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private EmptyStateBasicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is cast to ConstraintLayout and becomes rootLayout. Slot 4 becomes emptyStateNetworkReload, 5
    // progressBar, 3 errorDescription and 1 errorIcon.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (Button) bindings[4]
        , (ProgressBar) bindings[5]
        , (TextView) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    // rootLayout is the same object as slot 0, so this clears the root's plain tag before
    // setRootTag attaches the binding to that view.
    rootLayout.setTag(null);
    setRootTag(root);
    // Flags the binding dirty, so hasPendingBindings stays true until the scheduled pass runs.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
    // No view values change here; clearing the flag is the entire rebind.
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
