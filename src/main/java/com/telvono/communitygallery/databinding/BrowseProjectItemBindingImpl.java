/*
 * Concrete binding for the browse project item layout, which has no variables. The public
 * constructor runs mapBindings over the inflated root, which fills a six-slot array using the id
 * table below. The private constructor casts those slots into the base fields. Its one dirty flag
 * only records that a rebind was asked for, because executeBindings has nothing to bind and just
 * clears it.
 */
package com.telvono.communitygallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

public class BrowseProjectItemBindingImpl extends BrowseProjectItemBinding {

  /**
   * Maps each view id to its slot in the bindings array, filling slots 1 to 5; slot 0 holds the
   * root FrameLayout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Zero means nothing is pending; the three binding methods read and write it only under this
   * object's monitor.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(2131429198, 1);
    sViewsWithIds.put(2131429199, 2);
    sViewsWithIds.put(2131428081, 3);
    sViewsWithIds.put(2131429200, 4);
    sViewsWithIds.put(2131429881, 5);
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
        // 1L is the only bit this binding uses, so hasPendingBindings() reports pending work until executeBindings() resets it to
        // 0.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  public BrowseProjectItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private BrowseProjectItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: slot 3 is the plain view, slots 1 and 2 are the
    // card and image, and 4 and 5 are the subtitle and title.
    this(bindingComponent, root, (View) bindings[3], (CardView) bindings[1], (ImageView) bindings[2],
        (TextView) bindings[4], (TextView) bindings[5]);
    // The invalidateAll call at the end of this constructor overwrites this with 1, so a new
    // binding reports pending work until its first executeBindings.
    mDirtyFlags = -1L;
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public BrowseProjectItemBindingImpl(DataBindingComponent bindingComponent, View root, View view,
      CardView cardView, ImageView imageView, TextView subtitleText, TextView titleText) {
    super(bindingComponent, root, view, cardView, imageView, subtitleText, titleText);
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
