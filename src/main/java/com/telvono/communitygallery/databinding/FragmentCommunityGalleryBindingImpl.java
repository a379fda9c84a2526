package com.telvono.communitygallery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.becore.ui.components.TopOffsetSwipeRefresh;

public class FragmentCommunityGalleryBindingImpl extends FragmentCommunityGalleryBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags;

  static {
    // Ten slots cover indices 0 through 9. Indices 1 and 2 appear in the include entry below, and
    // the id map fills 3 to 9.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.a(1,
    new int[] {2},
    new int[] {2131624277},
    new String[] {"card_view_no_internet"});
    sViewsWithIds = new SparseIntArray();
    // Starts at 3 because indices 1 and 2 are already used by the include entry.
    sViewsWithIds.put(2131428698, 3);
    sViewsWithIds.put(2131429201, 4);
    sViewsWithIds.put(2131429960, 5);
    sViewsWithIds.put(2131429966, 6);
    sViewsWithIds.put(2131429964, 7);
    sViewsWithIds.put(2131429943, 8);
    sViewsWithIds.put(2131430031, 9);
  }

  // clears the dirty flags and runs the included binding
  @Override
  public final void g() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
    // Called after the lock is released, so the included binding's own locking never nests inside
    // this one.
    noInternetBinding.h();
  }

  // reports whether this or the included binding has pending work
  @Override
  public final boolean j() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked outside this object's lock. Pending work in the included binding alone is enough to
    // return true.
    if (noInternetBinding.j()) {
        return true;
    }
    return false;
  }

  // marks this and the included binding dirty and schedules a rebind
  @Override
  public final void l() {
    synchronized(this) {
        // Bit 0 (1L) belongs to the one local field, so the flag for the whole binding moves up to
        // bit 1 (2L). The other bindings use 1L.
        mDirtyFlags = 2L;
    }
    // Marking the included binding first means it is already dirty before p() is reached.
    noInternetBinding.l();
    p();
  }

  public FragmentCommunityGalleryBindingImpl(DataBindingComponent bindingComponent, View root,
      ConstraintLayout rootLayout, CardViewNoInternetBinding noInternetBinding,
      TopOffsetSwipeRefresh swipeRefresh, RecyclerView recyclerView, Guideline guidelineStart,
      Guideline guidelineEnd, Guideline guidelineTop, Guideline guidelineBottom,
      CardView cardView) {
    super(bindingComponent, root, rootLayout, noInternetBinding, swipeRefresh, recyclerView,
        guidelineStart, guidelineEnd, guidelineTop, guidelineBottom, cardView);
  }

}
