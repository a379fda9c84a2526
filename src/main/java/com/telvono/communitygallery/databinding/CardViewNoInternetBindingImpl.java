package com.telvono.communitygallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class CardViewNoInternetBindingImpl extends CardViewNoInternetBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags;

  static {
    // One id-mapped view at index 1, the only slot besides 0.
    sViewsWithIds.put(2131429731, 1);
  }

  // clears the dirty flags
  @Override
  public final void g() {
    // Same lock as j() and l(), so the reset is not lost against a concurrent mark.
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  // reports whether any dirty flag is still set
  @Override
  public final boolean j() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // marks the binding dirty and schedules a rebind
  @Override
  public final void l() {
    synchronized(this) {
        // 1L is the only bit used, so any nonzero value means the binding needs work.
        mDirtyFlags = 1L;
    }
    p();
  }

  public CardViewNoInternetBindingImpl(DataBindingComponent bindingComponent, View root, TextView messageText) {
    super(bindingComponent, root, messageText);
  }

}
