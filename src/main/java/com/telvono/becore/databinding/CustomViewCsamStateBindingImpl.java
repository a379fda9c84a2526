/*
 * Concrete binding for this layout. Five view ids are resolved into slots 1 to 5, cast and passed
 * by position to the parent. A dirty flag kept under the object's lock records whether a rebind is
 * pending, and the rebind itself only clears that flag.
 */
package com.telvono.becore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CustomViewCsamStateBindingImpl extends CustomViewCsamStateBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131430632, 1);
    sViewsWithIds.put(2131428932, 2);
    sViewsWithIds.put(2131429003, 3);
    sViewsWithIds.put(2131430242, 4);
    sViewsWithIds.put(2131429339, 5);
  }

  public CustomViewCsamStateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private CustomViewCsamStateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 becomes buttonAction, 5 firstText, 4 fourthText and 1 thirdText; slot 3 is passed as
    // dividerVertical. The root in slot 0 must be a ConstraintLayout, or its cast throws.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (View) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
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
    // Nothing is written to the views here. Clearing the flag is the whole rebind, and afterwards
    // hasPendingBindings returns false.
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
