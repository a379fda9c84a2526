/*
 * Binds a statistics details screen that has no included layouts and no observed fields. The
 * constructor maps a fourteen-slot array and passes slots 1 to 13 to the parent class: eight
 * statistic views, three text labels, a SwipeRefreshLayout and a container. The dirty-flag word
 * uses one bit, for full invalidation. executeBindings only clears it, because there are no
 * expressions or children to bind. The class mainly holds view references plus the usual rebind
 * bookkeeping.
 */
package com.telvono.behance.databinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
public class ActivityStatisticsDetailsBindingImpl extends ActivityStatisticsDetailsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to the index the parent constructor reads, not to tree order. For example,
    // swipeRefresh lands in slot 6, which is cast to SwipeRefreshLayout, and statisticFourth lands
    // in slot 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.behance.R.id.statisticFirst, 1);
    sViewsWithIds.put(com.telvono.behance.R.id.statisticSecond, 2);
    sViewsWithIds.put(com.telvono.behance.R.id.statisticThird, 3);
    sViewsWithIds.put(com.telvono.behance.R.id.textView, 4);
    sViewsWithIds.put(com.telvono.behance.R.id.textView1, 5);
    sViewsWithIds.put(com.telvono.behance.R.id.swipeRefresh, 6);
    sViewsWithIds.put(com.telvono.behance.R.id.statisticFourth, 7);
    sViewsWithIds.put(com.telvono.behance.R.id.statisticFifth, 8);
    sViewsWithIds.put(com.telvono.behance.R.id.statisticSixth, 9);
    sViewsWithIds.put(com.telvono.behance.R.id.textView2, 10);
    sViewsWithIds.put(com.telvono.behance.R.id.statisticSeventh, 11);
    sViewsWithIds.put(com.telvono.behance.R.id.statisticEighth, 12);
    sViewsWithIds.put(com.telvono.behance.R.id.statisticsContainer, 13);
  }

  private long mDirtyFlags = -1;

  public ActivityStatisticsDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is one root slot plus the thirteen id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityStatisticsDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: nothing is observed, which is why onFieldChange returns false for every
    // input.
    super(bindingComponent, root, 0
        , (com.telvono.network.profile.ui.customviews.UserStatisticView) bindings[1]
        , (com.telvono.network.profile.ui.customviews.UserStatisticView) bindings[2]
        , (com.telvono.network.profile.ui.customviews.UserStatisticView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (SwipeRefreshLayout) bindings[6]
        , (com.telvono.network.profile.ui.customviews.UserStatisticView) bindings[7]
        , (com.telvono.network.profile.ui.customviews.UserStatisticView) bindings[8]
        , (com.telvono.network.profile.ui.customviews.UserStatisticView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (com.telvono.network.profile.ui.customviews.UserStatisticView) bindings[11]
        , (com.telvono.network.profile.ui.customviews.UserStatisticView) bindings[12]
        , (android.widget.LinearLayout) bindings[13]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // With no local fields, bit 0x1 is the only flag, and it stands for rebind all.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings, and again after every
      // invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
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
    // No field is registered, so there is never a change to accept.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole bind step; no view is written here.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
