/*
 * Concrete binding for a layout that may inflate to several root views. Ids are resolved across
 * all of the roots, slot 0 holds the first root, and the text field in slot 1 goes to the parent.
 * A lock-guarded dirty flag is the only state that a rebind touches.
 */
package com.telvono.becore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CustomViewSearchBarBindingImpl extends CustomViewSearchBarBinding {

  /**
   * Three ids fill slots 1 to 3 and slot 0 is the first root, so the array has 4 slots.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131430324, 1);
    sViewsWithIds.put(2131428703, 2);
    sViewsWithIds.put(2131430426, 3);
  }

  public CustomViewSearchBarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, null, sViewsWithIds));
  }
  private CustomViewSearchBarBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // roots[0] is the view the parent treats as its root, and it must be a ConstraintLayout. Slots
    // 2 and 3 go to the two ImageButton parameters.
    super(bindingComponent, roots[0], 0
        , (ImageButton) bindings[2]
        , (EditText) bindings[1]
        , (ImageButton) bindings[3]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(roots);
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
