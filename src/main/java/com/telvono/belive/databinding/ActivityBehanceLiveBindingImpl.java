/*
 * Binds the live player screen. At construction it maps the root's views into a 23-slot array and
 * casts each slot to the base class's typed view fields. It keeps the three included layouts
 * (inner circle, toolbar with back, video player) as child bindings. Its own state is the
 * mDirtyFlags bit set, guarded by this object's lock: invalidateAll and onFieldChange set bits,
 * and hasPendingBindings reads them together with the children's. executeBindings clears them and
 * passes the rebind on to each child.
 */
package com.telvono.belive.databinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.telvono.becore.databinding.ItemToolbarWithBackBinding;
import com.telvono.becore.databinding.ViewInnerCircleBinding;
import com.telvono.becore.ui.components.EmptyStatesView;
public class ActivityBehanceLiveBindingImpl extends ActivityBehanceLiveBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized to the 23 mapped slots; the three layouts are included under slot 0, the root, and
    // their bindings land in slots 12, 18 and 20.
    sIncludes = new ViewDataBinding.IncludedLayouts(23);
    sIncludes.setIncludes(0,
        new String[] {"view_inner_circle", "item_toolbar_with_back", "view_video_player"},
        new int[] {12, 18, 20},
        new int[] {com.telvono.becore.R.layout.view_inner_circle, com.telvono.becore.R.layout.item_toolbar_with_back, com.telvono.belive.R.layout.view_video_player});
    // Maps each view id to its slot. For example, R.id.tabLayout goes to slot 14, which the
    // constructor casts to TabLayout; slots 12, 18 and 20 are left to the includes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.belive.R.id.guideline, 1);
    sViewsWithIds.put(com.telvono.belive.R.id.infoContainer, 2);
    sViewsWithIds.put(com.telvono.belive.R.id.motionLayout, 3);
    sViewsWithIds.put(com.telvono.belive.R.id.profileViewBehanceLinkImageViewBtn, 4);
    sViewsWithIds.put(com.telvono.belive.R.id.chatBtn, 5);
    sViewsWithIds.put(com.telvono.belive.R.id.placeholderView, 6);
    sViewsWithIds.put(com.telvono.belive.R.id.barrier, 7);
    sViewsWithIds.put(com.telvono.belive.R.id.view34, 8);
    sViewsWithIds.put(com.telvono.belive.R.id.emptyStatesView, 9);
    sViewsWithIds.put(com.telvono.belive.R.id.guideline11, 10);
    sViewsWithIds.put(com.telvono.belive.R.id.guideline12, 11);
    sViewsWithIds.put(com.telvono.belive.R.id.group, 13);
    sViewsWithIds.put(com.telvono.belive.R.id.tabLayout, 14);
    sViewsWithIds.put(com.telvono.belive.R.id.viewPager, 15);
    sViewsWithIds.put(com.telvono.belive.R.id.progressBar, 16);
    sViewsWithIds.put(com.telvono.belive.R.id.loadingOverlay, 17);
    sViewsWithIds.put(com.telvono.belive.R.id.titleText, 19);
    sViewsWithIds.put(com.telvono.belive.R.id.subtitleText, 21);
    sViewsWithIds.put(com.telvono.belive.R.id.coverImage, 22);
  }

  @Nullable
  private final ViewInnerCircleBinding mboundView12;
  @Nullable
  private final ItemToolbarWithBackBinding mboundView18;
  @Nullable
  private final ViewVideoPlayerBinding mboundView20;
  /**
   * Starts with all bits set, so the binding reports pending work from construction; the
   * constructor's invalidateAll then narrows it to 0x8.
   */
  private long mDirtyFlags = -1;

  public ActivityBehanceLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private ActivityBehanceLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the number of observed local fields, matching cases 0 to 2 in onFieldChange.
    super(bindingComponent, root, 3
        , (Guideline) bindings[1]
        , (FrameLayout) bindings[2]
        , (MotionLayout) bindings[3]
        , (AppCompatImageView) bindings[4]
        , (ImageView) bindings[5]
        , (View) bindings[6]
        , (Barrier) bindings[7]
        , (View) bindings[8]
        , (EmptyStatesView) bindings[9]
        , (Guideline) bindings[10]
        , (Guideline) bindings[11]
        , (ViewInnerCircleBinding) bindings[12]
        , (Group) bindings[13]
        , (TabLayout) bindings[14]
        , (ViewPager2) bindings[15]
        , (ProgressBar) bindings[16]
        , (View) bindings[17]
        , (ItemToolbarWithBackBinding) bindings[18]
        , (TextView) bindings[19]
        , (ViewVideoPlayerBinding) bindings[20]
        , (TextView) bindings[21]
        , (ImageView) bindings[22]);
    ((View) bindings[0]).setTag(null);
    // The child bindings must be assigned before invalidateAll, which calls invalidateAll on each
    // of them.
    this.mboundView12 = (ViewInnerCircleBinding) bindings[12];
    setContainedBinding(this.mboundView12);
    this.mboundView18 = (ItemToolbarWithBackBinding) bindings[18];
    setContainedBinding(this.mboundView18);
    this.mboundView20 = (ViewVideoPlayerBinding) bindings[20];
    setContainedBinding(this.mboundView20);
    // Stores this binding on the root view so the library can find it from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the bit above the three field bits 0x1, 0x2 and 0x4. The children are invalidated
      // too, so the next pass rebinds them.
      mDirtyFlags = 0x8L;
    }
    mboundView12.invalidateAll();
    mboundView18.invalidateAll();
    mboundView20.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Any included layout with pending work counts, even when this binding's own flags are clear.
    if (mboundView12.hasPendingBindings()) {
      return true;
    }
    if (mboundView18.hasPendingBindings()) {
      return true;
    }
    if (mboundView20.hasPendingBindings()) {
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
        // Only a field id of 0 marks the slot. For example, local field 1 with field id 0 turns
        // flags of 0 into 0x2 and returns true; any other field id returns false.
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1:
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
      case 2:
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x4L;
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
      // Clears the flags before running the children and sets no view property itself, so all
      // remaining work lies in the three included bindings.
      mDirtyFlags = 0;
    }
    executeBindingsOn(mboundView12);
    executeBindingsOn(mboundView18);
    executeBindingsOn(mboundView20);
  }
}
