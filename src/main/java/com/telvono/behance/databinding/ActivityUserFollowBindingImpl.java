/*
 * Binds a follow-list screen. Nine slots hold the root, seven id-mapped views and an included
 * back-title toolbar at slot 7, with the follow RecyclerView after it at slot 8. The toolbar
 * binding is kept in its own field and linked as a child. Invalidation, the pending check and each
 * bind pass cover this binding's dirty flags first and then the toolbar's.
 */
package com.telvono.behance.databinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
public class ActivityUserFollowBindingImpl extends ActivityUserFollowBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots, 0 to 8. The include takes slot 7, which is why the id table below skips 7 and
    // puts followList at 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0,
        new String[] {"item_toolbar_with_back_title"},
        new int[] {7},
        new int[] {com.telvono.becore.R.layout.item_toolbar_with_back_title});
    // Ids 1 to 6 are in the order the parent constructor reads them: texts, avatar, name, progress
    // bar, refresh layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.behance.R.id.titleText, 1);
    sViewsWithIds.put(com.telvono.behance.R.id.subtitleText, 2);
    sViewsWithIds.put(com.telvono.behance.R.id.avatarImage, 3);
    sViewsWithIds.put(com.telvono.behance.R.id.nameText, 4);
    sViewsWithIds.put(com.telvono.behance.R.id.loadingProgress, 5);
    sViewsWithIds.put(com.telvono.behance.R.id.refreshLayout, 6);
    sViewsWithIds.put(com.telvono.behance.R.id.followList, 8);
  }

  /**
   * The same object the parent receives as its toolbar argument, kept here to forward
   * invalidation, pending checks and binding.
   */
  @Nullable
  private final com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding mboundView7;
  private long mDirtyFlags = -1;

  public ActivityUserFollowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityUserFollowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 6 is cast to SwipeRefreshLayout and slot 8 to RecyclerView. Moving these ids in the
    // layout requires the types here to still match.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ProgressBar) bindings[5]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
        , (com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]);
    ((View) bindings[0]).setTag(null);
    this.mboundView7 = (com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding) bindings[7];
    // Links the toolbar to this binding as its container before the first invalidateAll runs.
    setContainedBinding(this.mboundView7);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The single local field owns 0x1, so 0x2 flags a full rebind.
      mDirtyFlags = 0x2L;
    }
    mboundView7.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reached only when this binding's own flags are zero; the toolbar's pending state is still
    // reported.
    if (mboundView7.hasPendingBindings()) {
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
        // Field id 0 on local field 0 sets bit 0x1 and reports the change as handled. Every other
        // combination returns false.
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
      // Reset first so that bits set while the toolbar binds survive for the next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(mboundView7);
  }
}
