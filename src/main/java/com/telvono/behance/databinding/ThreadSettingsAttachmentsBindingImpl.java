/*
 * Maps an inflated layout to typed references plus an included toolbar binding placed in slot 1,
 * with no variables or expressions of its own. mapBindings fills a 7-slot array using both static
 * tables, and the private constructor hands the slots to the base class and keeps the toolbar
 * binding as a child. Pending work is the dirty-flag word plus whatever the child reports, and
 * executeBindings clears the word and then runs the child.
 */
package com.telvono.behance.databinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding;
import com.telvono.becore.ui.components.EmptyStatesView;
import com.telvono.becore.ui.components.TopOffsetSwipeRefresh;
public class ThreadSettingsAttachmentsBindingImpl extends ThreadSettingsAttachmentsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The 7 slots are the root at 0, the include at 1 and the ID'd views at 2 to 6. The include
    // hangs under the root and binds the toolbar layout into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0,
        new String[] {"item_toolbar_with_back_title"},
        new int[] {1},
        new int[] {com.telvono.becore.R.layout.item_toolbar_with_back_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.behance.R.id.attachmentsList, 2);
    sViewsWithIds.put(com.telvono.behance.R.id.progressBar, 3);
    sViewsWithIds.put(com.telvono.behance.R.id.swipeRefresh, 4);
    sViewsWithIds.put(com.telvono.behance.R.id.rootLayout, 5);
    sViewsWithIds.put(com.telvono.behance.R.id.emptyStatesView, 6);
  }

  @Nullable
  private final ItemToolbarWithBackTitleBinding mboundView1;
  /**
   * Every bit set, until the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1;

  public ThreadSettingsAttachmentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ThreadSettingsAttachmentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one local field, which onFieldChange handles as id 0.
    super(bindingComponent, root, 1
        , (ItemToolbarWithBackTitleBinding) bindings[1]
        , (RecyclerView) bindings[2]
        , (ProgressBar) bindings[3]
        , (TopOffsetSwipeRefresh) bindings[4]
        , (ConstraintLayout) bindings[5]
        , (EmptyStatesView) bindings[6]);
    ((View) bindings[0]).setTag(null);
    this.mboundView1 = (ItemToolbarWithBackTitleBinding) bindings[1];
    // Marks this binding as the toolbar binding's container before the root is tagged and the
    // first invalidation runs.
    setContainedBinding(this.mboundView1);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-invalidate bit and 0x1 stays reserved for local field 0; the child is
      // invalidated as well, then one rebind is requested.
      mDirtyFlags = 0x2L;
    }
    mboundView1.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The child's pending work counts as this binding's, so a clean parent with a dirty toolbar
    // still returns true.
    if (mboundView1.hasPendingBindings()) {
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
        // Field id 0 stands for the whole object changing; it sets 0x1 and returns true so the
        // base class requests a rebind.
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
    // Cleared before the child runs, so a change arriving during the pass sets new bits for the
    // next one.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(mboundView1);
  }
}
