/*
 * Binds the eight id-bearing views of the lightbox item, including a zoomable PhotoView, to the
 * fields of ItemViewLightboxBinding. The public constructor maps the tree into a 9-slot array. The
 * private constructor casts each slot and passes it to the superclass, then marks the binding
 * dirty. As no variables exist, the long dirty flag is the only state, raised by invalidateAll and
 * cleared by executeBindings.
 */
package com.telvono.behance.databinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;
import com.github.chrisbanes.photoview.PhotoView;
public class ItemViewLightboxBindingImpl extends ItemViewLightboxBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root. R.id.photoView goes to slot 2 and must be a PhotoView for the
    // constructor's cast.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.behance.R.id.frameLayout, 1);
    sViewsWithIds.put(com.telvono.behance.R.id.photoView, 2);
    sViewsWithIds.put(com.telvono.behance.R.id.titleView, 3);
    sViewsWithIds.put(com.telvono.behance.R.id.imageView, 4);
    sViewsWithIds.put(com.telvono.behance.R.id.captionView, 5);
    sViewsWithIds.put(com.telvono.behance.R.id.pageView, 6);
    sViewsWithIds.put(com.telvono.behance.R.id.caption, 7);
    sViewsWithIds.put(com.telvono.behance.R.id.overlayImage, 8);
  }

  /**
   * -1 sets every bit, so the binding counts as pending until the first pass resets it.
   */
  private long mDirtyFlags = -1;

  public ItemViewLightboxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots hold the root and the 8 ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemViewLightboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observed fields, and the casts must follow the slot numbers assigned above.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (PhotoView) bindings[2]
        , (TextView) bindings[3]
        , (ImageView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (Guideline) bindings[7]
        , (ImageView) bindings[8]);
    ((View) bindings[0]).setTag(null);
    // Ties this binding to its root view so it can be found again from that view.
    setRootTag(root);
    // Runs after every field is assigned, so the first pass sees a complete binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Returns true for any id without storing the value.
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
      // The pass only resets the flag, since the layout binds no values.
      mDirtyFlags = 0;
    }
  }
}
