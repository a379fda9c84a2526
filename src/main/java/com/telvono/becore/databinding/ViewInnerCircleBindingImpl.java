/*
 * Binds the inner-circle layout from one root view. mapBindings fills a four-slot array, with the
 * root at 0 and three id-mapped views at 1 to 3. The private constructor passes them to the parent
 * in the parent's parameter order. The binding then tracks one dirty bit, which invalidateAll sets
 * and executeBindings clears.
 */
package com.telvono.becore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvono.becore.R;

public class ViewInnerCircleBindingImpl extends ViewInnerCircleBinding {

  /**
   * The slots follow this table: textName is 1, textCount2 is 2 and textCount1 is 3, so the count
   * views are not in numeric order.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textName, 1);
    sViewsWithIds.put(R.id.textCount2, 2);
    sViewsWithIds.put(R.id.textCount1, 3);
  }

  public ViewInnerCircleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 4 is the root slot plus the three ids, so index 3 is valid.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private ViewInnerCircleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent expects textCount1 before textCount2, which is why bindings[3] is passed ahead of
    // bindings[2].
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // The root's tag is cleared after the views are collected, and setRootTag then attaches this
    // binding to it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // This replaces the field initializer's all-ones value with 0x1 and requests the first bind.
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

  // This layout binds no observable fields.
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Zero leaves hasPendingBindings false, and only invalidateAll sets the bit again.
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
