/*
 * Binds the centred-title toolbar by collecting its views into a three-slot array and passing them
 * to the parent in the parent's parameter order. A single dirty bit is then set, and a rebind is
 * requested. executeBindings only clears that bit, because nothing in the layout is bound to data.
 */
package com.telvono.becore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvono.becore.R;

public class ItemToolbarWithCenterTitleDoneBindingImpl extends ItemToolbarWithCenterTitleDoneBinding {

  /**
   * The slots follow this table rather than the parent's parameter order, so titleText is at slot
   * 1 and doneButton at slot 2.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleText, 1);
    sViewsWithIds.put(R.id.doneButton, 2);
  }

  public ItemToolbarWithCenterTitleDoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // The count 3 is the root slot plus the two ids, with indexes 0 to 2.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, null, sViewsWithIds));
  }
  private ItemToolbarWithCenterTitleDoneBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // The parent takes doneButton first, so bindings[2] is passed ahead of the root in bindings[0]
    // and the title in bindings[1].
    super(bindingComponent, roots[0], 0
        , (android.widget.Button) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    // The root's tag is cleared only after mapBindings has returned, and setRootTag then stores
    // this binding on the roots.
    this.rootLayout.setTag(null);
    setRootTag(roots);
    // The field initializer's all-ones value is replaced here by 0x1 before the first rebind is
    // requested.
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
        // After a bind, hasPendingBindings returns false until invalidateAll runs again.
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
