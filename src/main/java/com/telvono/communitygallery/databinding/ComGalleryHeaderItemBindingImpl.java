package com.telvono.communitygallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ComGalleryHeaderItemBindingImpl extends ComGalleryHeaderItemBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags;

  static {
    // Three id-mapped views fill indices 1 to 3.
    sViewsWithIds.put(2131429197, 1);
    sViewsWithIds.put(2131428094, 2);
    sViewsWithIds.put(2131429878, 3);
  }

  // clears the dirty flags
  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  // reports whether any dirty flag is still set
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // marks the binding dirty and schedules a rebind
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 1L is the only bit used, so hasPendingBindings() stays true until executeBindings() sets it back to 0.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  public ComGalleryHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ComGalleryHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // This constructor takes the view first and the component last. Its root, slot 0, is
    // kept as headerLayout, so its tag is cleared through that field.
    this(root, (ImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[3],
        (ConstraintLayout) bindings[0], bindingComponent);
    mDirtyFlags = -1L;
    headerLayout.setTag(null);
    // The root view carries the binding under the data binding tag id.
    setRootTag(root);
    invalidateAll();
  }

  public ComGalleryHeaderItemBindingImpl(View root, ImageView avatarImage, TextView nameText,
      TextView subtitleText, ConstraintLayout headerLayout, DataBindingComponent bindingComponent) {
    // Forwards in the parent's order, root first and binding component last, not the order of the
    // other bindings.
    super(root, avatarImage, nameText, subtitleText, headerLayout, bindingComponent);
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
