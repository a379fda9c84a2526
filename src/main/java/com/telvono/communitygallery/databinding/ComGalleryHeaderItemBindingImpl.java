package com.telvono.communitygallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ComGalleryHeaderItemBindingImpl extends ComGalleryHeaderItemBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags;

  static {
    // Three id-mapped views fill indices 1 to 3.
    sViewsWithIds.put(2131429197, 1);
    sViewsWithIds.put(2131428094, 2);
    sViewsWithIds.put(2131429878, 3);
  }

  // clears the dirty flags
  @Override
  public final void g() {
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
        // 1L is the only bit used, so j() stays true until g() sets it back to 0.
        mDirtyFlags = 1L;
    }
    p();
  }

  public ComGalleryHeaderItemBindingImpl(View root, ImageView avatarImage, TextView nameText,
      TextView subtitleText, ConstraintLayout headerLayout, DataBindingComponent bindingComponent) {
    // Forwards in the parent's order, root first and binding component last, not the order of the
    // other bindings.
    super(root, avatarImage, nameText, subtitleText, headerLayout, bindingComponent);
  }

}
