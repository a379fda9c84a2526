/*
 * Binds the galleries dialog layout. Nine slots hold three guidelines, a button, a RecyclerView, a
 * content RelativeLayout, a progress bar and an empty-state view. There are no includes, variables
 * or observed fields, so the class's only state is one dirty bit.
 */
package com.telvono.behance.databinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import androidx.constraintlayout.widget.Guideline;
public class FragmentFreGalleriesDialogBindingImpl extends FragmentFreGalleriesDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ids fill slots 1 to 8 and the root takes 0, which is why mapBindings is given 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.behance.R.id.horizontalGuideline, 1);
    sViewsWithIds.put(com.telvono.behance.R.id.button, 2);
    sViewsWithIds.put(com.telvono.behance.R.id.recyclerView, 3);
    sViewsWithIds.put(com.telvono.behance.R.id.verticalGuideline, 4);
    sViewsWithIds.put(com.telvono.behance.R.id.verticalGuideline2, 5);
    sViewsWithIds.put(com.telvono.behance.R.id.contentLayout, 6);
    sViewsWithIds.put(com.telvono.behance.R.id.progressBar, 7);
    sViewsWithIds.put(com.telvono.behance.R.id.noResultsView, 8);
  }

  private long mDirtyFlags = -1;

  public FragmentFreGalleriesDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentFreGalleriesDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields, so onFieldChange never has a case to handle.
    super(bindingComponent, root, 0
        , (Guideline) bindings[1]
        , (Button) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (Guideline) bindings[4]
        , (Guideline) bindings[5]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.ProgressBar) bindings[7]
        , (com.telvono.becore.ui.components.EmptyStatesView) bindings[8]);
    ((View) bindings[0]).setTag(null);
    // The root's tag was cleared just above, and this call then tags the root with this binding,
    // so afterwards the tag points at this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Set to 0x1 both at construction and on each later call. executeBindings brings it back to
      // zero, and hasPendingBindings reads it in between.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
