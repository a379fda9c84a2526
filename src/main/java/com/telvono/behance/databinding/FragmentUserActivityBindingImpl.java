/*
 * Binds a layout with a CoordinatorLayout root and five other views, with no variables or
 * includes. mapBindings fills six slots using viewIndexMap, and the private constructor casts
 * slots 1 to 5 into the superclass fields. The dirty-flag methods only track whether a first or
 * forced rebind is due.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvono.becore.ui.components.EmptyStatesView;
import com.telvono.becore.ui.components.EndlessScrollRecyclerView;
import com.telvono.becore.ui.components.TopOffsetSwipeRefresh;

/**
 * No included layouts and no observed fields (localFieldCount 0), so onFieldChange() always returns false.
 * dirtyFlags only moves between -1, 1 and 0.
 */
public class FragmentUserActivityBindingImpl
  extends FragmentUserActivityBinding
{
  public static final SparseIntArray viewIndexMap = new SparseIntArray();
  public long dirtyFlags = -1L;
  
  static
  {
    // Slots 1 to 5 become the swipe refresh, the recycler, the notification layout, the
    // error-state view and the empty-state view, in that order, matching the casts in the
    // constructor.
    viewIndexMap.put(2131430771, 1);
    viewIndexMap.put(2131430770, 2);
    viewIndexMap.put(2131430769, 3);
    viewIndexMap.put(2131430768, 4);
    viewIndexMap.put(2131430767, 5);
  }
  
  public FragmentUserActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // null means there are no included layouts. The 6 covers the root at slot 0 plus the five
    // mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIndexMap));
  }
  
  private FragmentUserActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The 0 means no local fields, so nothing is ever observed.
    super(bindingComponent, root, 0, (EmptyStatesView)bindings[5], (EmptyStatesView)bindings[4], (RelativeLayout)bindings[3], (EndlessScrollRecyclerView)bindings[2], (TopOffsetSwipeRefresh)bindings[1]);
    ((CoordinatorLayout)bindings[0]).setTag(null);
    setRootTag(root);
    // Sets dirtyFlags to 1 and asks for a rebind, which only clears the flag since there is
    // nothing to bind.
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // Clearing the flag is the whole job, because there are no expressions to evaluate.
      this.dirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // With no includes, the flag alone decides the answer.
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // No observables are registered, so no change can be tracked.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every id is accepted and ignored.
    boolean variableSet = true;
    return variableSet;
  }
}
