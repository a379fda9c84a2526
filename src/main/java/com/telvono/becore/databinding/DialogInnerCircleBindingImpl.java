/*
 * Concrete binding for a dialog layout whose root is a RelativeLayout. Seven view ids are mapped
 * to slots 1 to 7, and the resolved views are cast and passed to the parent in its parameter
 * order. A dirty flag under the object's lock marks a pending rebind, and that rebind only clears
 * the flag.
 */
package com.telvono.becore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogInnerCircleBindingImpl extends DialogInnerCircleBinding {

  /**
   * Seven ids plus the root in slot 0 give the array size of 8 passed to mapBindings.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131430086, 1);
    sViewsWithIds.put(2131428112, 2);
    sViewsWithIds.put(2131429928, 3);
    sViewsWithIds.put(2131429927, 4);
    sViewsWithIds.put(2131430016, 5);
    sViewsWithIds.put(2131429876, 6);
    sViewsWithIds.put(2131427339, 7);
  }

  public DialogInnerCircleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private DialogInnerCircleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 7 is the guideline, 2 iconImage, 6 actionButton, 4 firstText, 3 secondText, 5 thirdText
    // and 1 circleImage. If any slot holds a view of another type, its cast throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (Guideline) bindings[7]
        , (ImageView) bindings[2]
        , (Button) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (ImageView) bindings[1]
        );
    ((RelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Starts the binding dirty, so the first scheduled pass is the one that clears it.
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
