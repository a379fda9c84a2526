/*
 * Binds the main screen layout: thirteen views by id plus an included bottom-navigation binding,
 * all handed to ActivityMainBinding. The constructor maps them, links the child binding and calls
 * invalidateAll, which marks both dirty and requests a rebind. executeBindings then clears this
 * binding's flags and runs the child's pending bindings.
 */
package com.telvono.behance.databinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;
public class ActivityMainBindingImpl extends ActivityMainBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The 15 matches the mapBindings slot count. The root, slot 0, holds the
    // item_main_bottom_navigation include, whose binding goes into slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(0,
        new String[] {"item_main_bottom_navigation"},
        new int[] {4},
        new int[] {com.telvono.behance.R.layout.item_main_bottom_navigation});
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a slot in the bindings array, and the slots must match the super call's
    // argument order. Slot 4 is absent because the include fills it.
    sViewsWithIds.put(com.telvono.behance.R.id.rootLayout, 1);
    sViewsWithIds.put(com.telvono.behance.R.id.frameLayout, 2);
    sViewsWithIds.put(com.telvono.behance.R.id.linearLayout, 3);
    sViewsWithIds.put(com.telvono.behance.R.id.fragmentContainer, 5);
    sViewsWithIds.put(com.telvono.behance.R.id.viewPager, 6);
    sViewsWithIds.put(com.telvono.behance.R.id.coordinatorLayout, 7);
    sViewsWithIds.put(com.telvono.behance.R.id.mainContainer, 8);
    sViewsWithIds.put(com.telvono.behance.R.id.contentLayout, 9);
    sViewsWithIds.put(com.telvono.behance.R.id.firstGuideline, 10);
    sViewsWithIds.put(com.telvono.behance.R.id.secondGuideline, 11);
    sViewsWithIds.put(com.telvono.behance.R.id.thirdGuideline, 12);
    sViewsWithIds.put(com.telvono.behance.R.id.fourthGuideline, 13);
    sViewsWithIds.put(com.telvono.behance.R.id.cardView, 14);
  }

  @Nullable
  private final ItemMainBottomNavigationBinding mboundView4;
  private long mDirtyFlags = -1;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 1 gives the base one observed field, the one that onFieldChange checks as
    // localFieldId 0.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[1]
        , (FrameLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (ItemMainBottomNavigationBinding) bindings[4]
        , (FrameLayout) bindings[5]
        , (ViewPager2) bindings[6]
        , (CoordinatorLayout) bindings[7]
        , (FrameLayout) bindings[8]
        , (ConstraintLayout) bindings[9]
        , (Guideline) bindings[10]
        , (Guideline) bindings[11]
        , (Guideline) bindings[12]
        , (Guideline) bindings[13]
        , (CardView) bindings[14]);
    ((View) bindings[0]).setTag(null);
    // Assigned before invalidateAll, which calls mboundView4.invalidateAll and would fail on null.
    this.mboundView4 = (ItemMainBottomNavigationBinding) bindings[4];
    // Makes this the container of the included binding, so the child's rebind requests are
    // forwarded here.
    setContainedBinding(this.mboundView4);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    mboundView4.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The child is asked outside the lock, and its pending work alone makes this return true.
    if (mboundView4.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable is stored; every id is reported as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Example: with the flags at 0 after a bind pass, localFieldId 0 with fieldId 0 sets them to
    // 0x1 and returns true. Any other pair returns false.
    switch (localFieldId) {
      case 0:
        if (fieldId == 0) {
          synchronized(this) {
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
      mDirtyFlags = 0;
    }
    executeBindingsOn(mboundView4);
  }
}
