/*
 * Concrete grid section binding. mapBindings places the root and four mapped views into a
 * five-slot array, and the private constructor casts each slot to its field. A dirty flag, set by
 * invalidateAll and cleared by executeBindings, tells hasPendingBindings whether a rebind is
 * outstanding.
 */
package com.telvono.belive.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ItemLiveTabSectionGridBindingImpl
  extends ItemLiveTabSectionGridBinding
{
  // view id -> binding index
  public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
  static
  {
    viewIdIndexMap.put(2131430176, 1);
    viewIdIndexMap.put(2131430180, 2);
    viewIdIndexMap.put(2131430179, 3);
    viewIdIndexMap.put(2131430178, 4);
  }
  /**
   * Only ever 0 or 1 in this class, and every access holds this object's lock.
   */
  public long dirtyFlags;
  
  public ItemLiveTabSectionGridBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots, one more than viewIdIndexMap's entries, because index 0 is reserved for the
    // root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdIndexMap));
  }

  private ItemLiveTabSectionGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A cast throws ClassCastException if the root is not a ConstraintLayout or a mapped view has
    // a different type.
    this(bindingComponent,
        root,
        (ConstraintLayout) bindings[0],
        (ImageView) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[3],
        (TextView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public ItemLiveTabSectionGridBindingImpl
      (DataBindingComponent paramDataBindingComponent, View paramView, ConstraintLayout paramConstraintLayout,
          ImageView paramImageView, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3)
  {
    super(paramDataBindingComponent, paramView, paramConstraintLayout, paramImageView, paramTextView1, paramTextView2, paramTextView3);
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // Only clears the flag, as this layout binds no expressions.
      this.dirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      return dirtyFlags!=0;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Every id is reported as set, and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
