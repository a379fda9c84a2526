/*
 * Concrete schedule section binding. mapBindings walks the inflated tree into five slots, and the
 * private constructor casts the root to rootLayout and slots 1 to 4 to the image and text views.
 * executeBindings only resets the dirty flag because the layout has no variables.
 */
package com.telvono.belive.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ItemLiveTabSectionAdobeScheduleBindingImpl
  extends ItemLiveTabSectionAdobeScheduleBinding
{
  // view id -> binding index
  public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
  static
  {
    viewIdIndexMap.put(2131430176, 1);
    viewIdIndexMap.put(2131429864, 2);
    viewIdIndexMap.put(2131430180, 3);
    viewIdIndexMap.put(2131430177, 4);
  }
  /**
   * Shared by the binding methods under this object's lock; 1 means a rebind is pending.
   */
  public long dirtyFlags;
  
  public ItemLiveTabSectionAdobeScheduleBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 5 is the root slot plus four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdIndexMap));
  }

  private ItemLiveTabSectionAdobeScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, the view mapped to index 3 arrives as firstTextView and the view mapped to
    // index 4 as secondTextView.
    this(bindingComponent,
        root,
        (ImageView) bindings[1],
        (ConstraintLayout) bindings[0],
        (ImageView) bindings[2],
        (TextView) bindings[3],
        (TextView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    // Lets this binding be found from the root view after the root's layout tag was cleared.
    setRootTag(root);
    // Sets the flag to 1 and asks for a rebind.
    invalidateAll();
  }

  public ItemLiveTabSectionAdobeScheduleBindingImpl
      (DataBindingComponent paramDataBindingComponent, View paramView, ImageView paramImageView1,
          ConstraintLayout paramConstraintLayout, ImageView paramImageView2, TextView paramTextView1, TextView paramTextView2)
  {
    super(paramDataBindingComponent, paramView, paramImageView1, paramConstraintLayout, paramImageView2, paramTextView1, paramTextView2);
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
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
    // Returns true for every id, and no value is kept.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
