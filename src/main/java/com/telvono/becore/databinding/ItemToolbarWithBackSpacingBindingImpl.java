package com.telvono.becore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvono.becore.R;

public class ItemToolbarWithBackSpacingBindingImpl extends ItemToolbarWithBackSpacingBinding {

  /**
   * Only backButton needs a slot, because slot 0 is always the root layout.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.backButton, 1);
  }

  public ItemToolbarWithBackSpacingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Two slots, for the root and backButton.
    this(bindingComponent, roots, ViewDataBinding.m(bindingComponent, roots, 2, sViewsWithIds));
  }
  private ItemToolbarWithBackSpacingBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (android.widget.ImageButton) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.rootLayout.setTag(null);
    t(roots);
    j();
  }

  /**
   * Sets only bit 0x1 under the lock, then calls q() outside it.
   */
  @Override
  public final void j() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    q();
  }

  @Override
  public final boolean h() {
    // Reads the flags under the same lock that j() and e() use to write them.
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
