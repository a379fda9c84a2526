/*
 * Concrete category item binding. mapBindings gathers four slots, and the private constructor
 * passes them to the view-first constructor as the image, text and card views. A dirty flag tracks
 * whether executeBindings still needs to run.
 */
package com.telvono.belive.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

public class ItemLiveTabCategoryBindingImpl
  extends ItemLiveTabCategoryBinding
{
  // view id -> binding index
  public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
  static
  {
    viewIdIndexMap.put(2131430174, 1);
    viewIdIndexMap.put(2131430176, 2);
    viewIdIndexMap.put(2131430180, 3);
  }
  public long dirtyFlags;
  
  public ItemLiveTabCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root at 0, the card view at 1, the image view at 2 and the text view at 3,
    // matching the indices stored in viewIdIndexMap.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdIndexMap));
  }

  private ItemLiveTabCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's order, so slot 1 is passed fourth, as the card view.
    this(root,
        (ImageView) bindings[2],
        (TextView) bindings[3],
        (CardView) bindings[1],
        bindingComponent);
    ((View) bindings[0]).setTag(null);
    // Records this binding on the root view after the root's layout tag was cleared.
    setRootTag(root);
    invalidateAll();
  }

  public ItemLiveTabCategoryBindingImpl
      (View paramView, ImageView paramImageView, TextView paramTextView, CardView paramCardView, DataBindingComponent paramDataBindingComponent)
  {
    super(paramView, paramImageView, paramTextView, paramCardView, paramDataBindingComponent);
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // There are no expressions to apply, so running the binding just marks it clean.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
