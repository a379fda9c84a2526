/*
 * Binds the freelance project reviews activity layout: eleven views found by id, the included
 * back-spacing toolbar and the root. With no variables declared, its state is one dirty-flag word.
 * Each invalidation, pending check and execution also reaches the toolbar binding.
 */
package com.telvono.behance.databinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.telvono.becore.databinding.ItemToolbarWithBackSpacingBinding;
import com.telvono.becore.ui.components.EmptyStatesView;
public class ActivityFreelanceProjectReviewsBindingImpl extends ActivityFreelanceProjectReviewsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are thirteen slots: 0 is the root, 1 to 10 and 12 are the views by id, and 11 is the
    // included toolbar. The include is registered under slot 0, the view that holds it.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0,
        new String[] {"item_toolbar_with_back_spacing"},
        new int[] {11},
        new int[] {com.telvono.becore.R.layout.item_toolbar_with_back_spacing});
    // Maps each view id to its slot; slot 11 is skipped because the include fills it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.behance.R.id.ivCover, 1);
    sViewsWithIds.put(com.telvono.behance.R.id.cvp, 2);
    sViewsWithIds.put(com.telvono.behance.R.id.reviewsEmptyStates, 3);
    sViewsWithIds.put(com.telvono.behance.R.id.tvHeadline, 4);
    sViewsWithIds.put(com.telvono.behance.R.id.tvName, 5);
    sViewsWithIds.put(com.telvono.behance.R.id.introduction, 6);
    sViewsWithIds.put(com.telvono.behance.R.id.pbFetchingProjectReviews, 7);
    sViewsWithIds.put(com.telvono.behance.R.id.rvReviews, 8);
    sViewsWithIds.put(com.telvono.behance.R.id.svRoot, 9);
    sViewsWithIds.put(com.telvono.behance.R.id.viewOverlay, 10);
    sViewsWithIds.put(com.telvono.behance.R.id.tvFreelancerName, 12);
  }

  @Nullable
  private final ItemToolbarWithBackSpacingBinding mboundView11;
  /**
   * -1 sets every bit, so the binding counts as pending from creation until invalidateAll narrows
   * it to 0x2.
   */
  private long mDirtyFlags = -1;

  public ActivityFreelanceProjectReviewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityFreelanceProjectReviewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in the layout, or the constructor throws
    // ClassCastException.
    super(bindingComponent, root, 1
        , (ImageView) bindings[1]
        , (CardView) bindings[2]
        , (EmptyStatesView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (LinearLayout) bindings[6]
        , (ProgressBar) bindings[7]
        , (RecyclerView) bindings[8]
        , (NestedScrollView) bindings[9]
        , (View) bindings[10]
        , (ItemToolbarWithBackSpacingBinding) bindings[11]
        , (TextView) bindings[12]);
    ((View) bindings[0]).setTag(null);
    this.mboundView11 = (ItemToolbarWithBackSpacingBinding) bindings[11];
    // Makes this the toolbar's containing binding, so the toolbar's rebind requests are routed
    // through this one.
    setContainedBinding(this.mboundView11);
    setRootTag(root);
    // Marks everything dirty at creation, so the first pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    mboundView11.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Checks its own flags first, under the lock; the toolbar is asked only when none are set.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView11.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        if (fieldId == 0) {
          synchronized(this) {
            // A change of field 0 sets bit 0x1 and returns true, which asks for a rebind.
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before binding, so a change that arrives during the pass marks the
      // binding dirty again.
      mDirtyFlags = 0;
    }
    executeBindingsOn(mboundView11);
  }
}
