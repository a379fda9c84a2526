/*
 * Concrete binding for a layout with one image view and one text view. It holds no variables, so
 * its only state is a dirty flag: invalidateAll raises the flag and schedules a rebind, and
 * executeBindings clears it.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ListItemFeedTypeExpandBindingImpl
    extends ListItemFeedTypeExpandBinding
{
  // view id -> binding index
  public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
  static
  {
    viewIdIndexMap.put(2131429081, 1);
    viewIdIndexMap.put(2131429391, 2);
  }
  /**
   * Holds 1 after invalidateAll and 0 once executeBindings has run. It is read and written only
   * under this object's lock.
   */
  public long dirtyFlags;
  
  public ListItemFeedTypeExpandBindingImpl
      (View paramView, ImageView paramImageView, TextView paramTextView, DataBindingComponent paramDataBindingComponent)
  {
    super(paramView, paramImageView, paramTextView, paramDataBindingComponent);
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
    // No variable is stored here, and any id and value returns true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
