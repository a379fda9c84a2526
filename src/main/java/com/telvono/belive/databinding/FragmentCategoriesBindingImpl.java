/*
 * Concrete categories binding built from an inflated view. mapBindings gathers the views into an
 * array by index, the private constructor casts them into the typed fields, and a single dirty
 * flag records whether a rebind is pending. There are no variables or expressions, so
 * executeBindings only resets that flag.
 */
package com.telvono.belive.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.becore.ui.components.EmptyStatesView;

public class FragmentCategoriesBindingImpl
  extends FragmentCategoriesBinding
{
  // view id -> binding index
  public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
  /**
   * 1 means a rebind is pending and 0 means none. It is guarded by this object's lock, which also
   * stops reads of this long from seeing a half-written value.
   */
  public long dirtyFlags;
  
  static {
    viewIdIndexMap.put(2131430184, 1);
    viewIdIndexMap.put(2131430182, 2);
    viewIdIndexMap.put(2131428991, 3);
  }
  
  public FragmentCategoriesBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdIndexMap));
  }

  private FragmentCategoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root in slot 0 doubles as the constraintLayout field. The first map entry lands in slot
    // 1 and becomes the empty-state view.
    this(bindingComponent,
        root,
        (EmptyStatesView) bindings[1],
        (ConstraintLayout) bindings[0],
        (RecyclerView) bindings[2],
        (TextView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // This is the last step, so the typed fields exist before a rebind is requested.
    invalidateAll();
  }

  public FragmentCategoriesBindingImpl
      (DataBindingComponent paramDataBindingComponent, View paramView,
       EmptyStatesView paramEmptyStatesView, ConstraintLayout paramConstraintLayout,
       RecyclerView paramRecyclerView, TextView paramTextView)
  {
    super(paramDataBindingComponent, paramView, paramEmptyStatesView, paramConstraintLayout, paramRecyclerView, paramTextView);
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this) {
      this.dirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this) {
      // True from invalidateAll until the next executeBindings.
      return dirtyFlags != 0L;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 1L;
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
