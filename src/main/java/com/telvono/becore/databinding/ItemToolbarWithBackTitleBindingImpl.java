/*
 * Builds the back-and-title toolbar binding by having mapBindings place the root in slot 0 and the
 * three id-mapped views in slots 1 to 3. The views are then cast and handed to the parent. After
 * that, invalidateAll sets one dirty bit and requests a rebind. executeBindings clears the bit,
 * and hasPendingBindings reports whether it is set.
 */
package com.telvono.becore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvono.becore.R;

public class ItemToolbarWithBackTitleBindingImpl extends ItemToolbarWithBackTitleBinding {

  /**
   * Ids map to array slots: backButton to 1, titleDivider to 2 and titleText to 3, with the root
   * implicit at 0.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.backButton, 1);
    sViewsWithIds.put(R.id.titleDivider, 2);
    sViewsWithIds.put(R.id.titleText, 3);
  }

  public ItemToolbarWithBackTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // The size 4 is one root slot plus three ids, matching the highest index 3 that the private
    // constructor reads.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, null, sViewsWithIds));
  }
  private ItemToolbarWithBackTitleBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (android.widget.ImageButton) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // The root's plain tag is cleared once the views have been collected, and setRootTag then
    // records this binding on the roots.
    this.rootLayout.setTag(null);
    setRootTag(roots);
    // The constructor ends by marking the binding dirty, so hasPendingBindings returns true until
    // the scheduled executeBindings runs.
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
        // Zero means no pending work, and only invalidateAll sets a bit again.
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
