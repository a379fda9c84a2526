/*
 * Binds the load-progress layout from a single root view. mapBindings places the root
 * RelativeLayout in slot 0 and the ProgressBar in slot 1, and the constructor passes the
 * ProgressBar to the parent. A single dirty bit, set by invalidateAll and cleared by
 * executeBindings, is all the state this binding tracks.
 */
package com.telvono.becore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvono.becore.R;

public class ItemViewLoadProgressBindingImpl extends ItemViewLoadProgressBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // progressBar takes slot 1 because slot 0 always holds the root view.
    sViewsWithIds.put(R.id.progressBar, 1);
  }

  public ItemViewLoadProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // This constructor takes one root View instead of an array, and the count 2 covers the root
    // plus the progress bar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private ItemViewLoadProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[1]
        );
    ((RelativeLayout) bindings[0]).setTag(null);
    // The RelativeLayout tag is cleared on the line above after mapBindings has used it, and then
    // this binding is recorded on the root.
    setRootTag(root);
    // The initializer's all-ones value becomes 0x1 here, so a bind is pending as soon as
    // construction ends.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  // This layout binds no observable fields.
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // No bound values exist in this layout, so executing bindings only marks the binding
        // clean.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
