package com.telvono.communitygallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

public class BrowseProjectItemBindingImpl extends BrowseProjectItemBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags;

  static {
    // Indices start at 1 and run to 5 with no gaps; slot 0 is not mapped to an id here.
    sViewsWithIds.put(2131429198, 1);
    sViewsWithIds.put(2131429199, 2);
    sViewsWithIds.put(2131428081, 3);
    sViewsWithIds.put(2131429200, 4);
    sViewsWithIds.put(2131429881, 5);
  }

  // clears the dirty flags
  @Override
  public final void g() {
    // Every read and write of mDirtyFlags holds this lock, so a flag set on one thread is seen by
    // the others.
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
        // 1L is the only bit this binding uses, so j() reports pending work until g() resets it to
        // 0.
        mDirtyFlags = 1L;
    }
    p();
  }

  public BrowseProjectItemBindingImpl(DataBindingComponent bindingComponent, View root, View view,
      CardView cardView, ImageView imageView, TextView subtitleText, TextView titleText) {
    super(bindingComponent, root, view, cardView, imageView, subtitleText, titleText);
  }

}
