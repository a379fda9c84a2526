/*
 * Concrete binding for the community gallery screen, which nests the no-internet card binding as
 * an include. The public constructor lets mapBindings fill ten slots using the include table and
 * the id table. The private constructor casts those slots into the base fields and links the
 * included binding. Dirty state lives in two places, this object's flag and the included binding's
 * own, so invalidateAll, hasPendingBindings and executeBindings each act on both.
 */
package com.telvono.communitygallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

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
    // Sized to the ten binding slots. The include inside the view at slot 1 is named
    // card_view_no_internet, its binding goes to slot 2, and the layout id given beside it is used
    // when binding that slot.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(1,
    new String[] {"card_view_no_internet"},
    new int[] {2},
    new int[] {2131624277});
    // Only slots 3 to 9 come from view ids; slots 0 to 2 (the root, the ConstraintLayout and the
    // include) are filled without this table.
    sViewsWithIds = new SparseIntArray();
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
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
    // This runs after the flag reset and outside the lock, so the included card's pending bindings
    // are flushed whenever this binding executes.
    executeBindingsOn(noInternetBinding);
  }

  // reports whether this or the included binding has pending work
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included card counts as pending here too, even when this object's own
    // flag is 0.
    if (noInternetBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  // marks this and the included binding dirty and schedules a rebind
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 2 is just a non-zero marker, because hasPendingBindings only tests for zero.
        mDirtyFlags = 2L;
    }
    // Marking the included binding first means it is already dirty before requestRebind() is reached.
    noInternetBinding.invalidateAll();
    requestRebind();
  }

  public FragmentCommunityGalleryBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentCommunityGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The guidelines are not in slot order: start is slot 8, end 5, top 7 and bottom 6. Swipe
    // refresh is slot 3, the list slot 4 and the card slot 9.
    this(bindingComponent, root, (ConstraintLayout) bindings[1], (CardViewNoInternetBinding) bindings[2],
        (TopOffsetSwipeRefresh) bindings[3], (RecyclerView) bindings[4], (Guideline) bindings[8],
        (Guideline) bindings[5], (Guideline) bindings[7], (Guideline) bindings[6],
        (CardView) bindings[9]);
    // invalidateAll at the end of this constructor overwrites this with 2 and also invalidates the
    // included card.
    mDirtyFlags = -1L;
    rootLayout.setTag(null);
    // The included no-internet card points back to its containing binding. Slot 2 can be null,
    // so the back-reference is set only when the included binding exists.
    if (noInternetBinding != null) {
      setContainedBinding(noInternetBinding);
    }
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public FragmentCommunityGalleryBindingImpl(DataBindingComponent bindingComponent, View root,
      ConstraintLayout rootLayout, CardViewNoInternetBinding noInternetBinding,
      TopOffsetSwipeRefresh swipeRefresh, RecyclerView recyclerView, Guideline guidelineStart,
      Guideline guidelineEnd, Guideline guidelineTop, Guideline guidelineBottom,
      CardView cardView) {
    super(bindingComponent, root, rootLayout, noInternetBinding, swipeRefresh, recyclerView,
        guidelineStart, guidelineEnd, guidelineTop, guidelineBottom, cardView);
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
