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
   * titleText takes slot 1 and doneButton takes slot 2, the reverse of the base constructor's
   * parameter order.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleText, 1);
    sViewsWithIds.put(R.id.doneButton, 2);
  }

  public ItemToolbarWithCenterTitleDoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Three slots, for the root plus the two ids above.
    this(bindingComponent, roots, ViewDataBinding.m(bindingComponent, roots, 3, sViewsWithIds));
  }
  private ItemToolbarWithCenterTitleDoneBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Because of that order, bindings[2] is passed first as doneButton and bindings[1] is passed
    // last as titleText.
    super(bindingComponent, roots[0], 0
        , (android.widget.Button) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout.setTag(null);
    t(roots);
    j();
  }

  @Override
  public final void j() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    q();
  }

  @Override
  public final boolean h() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  // This layout binds no observable fields.
  @Override
  public final boolean o(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void e() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
