/*
 * Binds a layout whose root LinearLayout holds an included toolbar and a RecyclerView. mapBindings
 * fills three slots, and the private constructor hands slots 2 and 1 to the superclass. The
 * dirty-flag methods update dirtyFlags under the instance lock before forwarding to the toolbar
 * binding.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding;

/**
 * One included toolbar, watched as local field 0 and tracked by dirtyFlags bit 1. invalidateAll() resets the
 * flags to bit 2 alone.
 */
public class FragmentTypographyBindingImpl
  extends FragmentTypographyBinding
{
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  public static final SparseIntArray viewIndexMap;
  /**
   * Starts at -1, so hasPendingBindings() is true until the first executeBindings(). It is read
   * and written under the instance lock.
   */
  public long dirtyFlags = -1L;
  
  static
  {
    // Three slots: 0 is the root, 1 is the toolbar include and 2 is the RecyclerView. The 3 must
    // equal the count given to mapBindings.
    includedLayouts = new ViewDataBinding.IncludedLayouts(3);
    String[] layouts = { "item_toolbar_with_back_title" };
    // The include sits under slot 0 and fills slot 1.
    includedLayouts.setIncludes(0, layouts, new int[] { 1 }, new int[] { 2131624464 });
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(2131430205, 2);
  }
  
  public FragmentTypographyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIndexMap));
  }
  
  private FragmentTypographyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The 1 is the local field count, the single id 0 that onFieldChange() handles.
    super(bindingComponent, root, 1, (RecyclerView)bindings[2], (ItemToolbarWithBackTitleBinding)bindings[1]);
    ((LinearLayout)bindings[0]).setTag(null);
    // Registers the toolbar as contained in this binding when the layout supplied it.
    if (this.toolbar != null) {
      setContainedBinding(this.toolbar);
    }
    setRootTag(root);
    // Kept last so the toolbar field is set before invalidateAll() calls into it.
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // Cleared before the toolbar runs, so a change it reports meanwhile sets a new bit instead
      // of being lost.
      this.dirtyFlags = 0L;
    }
    executeBindingsOn(this.toolbar);
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    // A clean parent still reports pending work while the toolbar has any.
    if (this.toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Example: after this call dirtyFlags is 2. A later toolbar change ORs in 1 to make 3, and
      // executeBindings() sets it back to 0.
      this.dirtyFlags = 2L;
    }
    this.toolbar.invalidateAll();
    requestRebind();
  }
  
  // Marks the included toolbar binding as dirty when it reports a change.
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Any other local field id or fieldId returns false, telling the caller nothing was marked.
    if (localFieldId == 0) {
      ItemToolbarWithBackTitleBinding binding = (ItemToolbarWithBackTitleBinding)object;
      if (fieldId == 0) {
        synchronized (this)
        {
          this.dirtyFlags |= 1L;
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts every id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }
}
