/*
 * Binds a layout whose root LinearLayout holds two TextViews, a RecyclerView and two included
 * bindings. mapBindings fills a six-slot array from the inflated root, and the private constructor
 * casts those slots into the superclass fields. executeBindings(), hasPendingBindings() and
 * invalidateAll() each handle dirtyFlags under the instance lock first, then forward to the
 * toolbar and search bar bindings.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.becore.databinding.CustomViewSearchBarBinding;
import com.telvono.becore.databinding.ItemToolbarWithIconTitleDoneBinding;

/**
 * Binding with two included layouts, watched as local fields 0 (search bar) and 1 (toolbar). In
 * dirtyFlags they own bits 1 and 2, and invalidateAll() resets the flags to bit 4 alone.
 */
public class FragmentToolsFilterBindingImpl extends FragmentToolsFilterBinding
{
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  
  public static final SparseIntArray viewIndexMap;
  
  /**
   * Starts as -1, with every bit set, so hasPendingBindings() reports pending work until executeBindings() clears it. It is read
   * and written only under the instance lock.
   */
  public long dirtyFlags = -1L;
  
  static
  {
    // Six slots: 0 is the root, 1 and 2 are the includes, and 3 to 5 are the views in
    // viewIndexMap. The count must match the 6 passed to mapBindings.
    includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    String[] layouts = { "item_toolbar_with_icon_title_done", "custom_view_search_bar" };
    // Both includes sit under slot 0. The arrays pair by position, so
    // item_toolbar_with_icon_title_done fills slot 1 and custom_view_search_bar fills slot 2,
    // which is the order the constructor casts them in.
    includedLayouts.setIncludes(0, layouts, new int[] { 1, 2 }, new int[] { 2131624466, 2131624285 });
    viewIndexMap = new SparseIntArray();
    // Each key is a view id found by mapBindings, and its value is the slot that view lands in.
    // Slots 3 and 5 are the TextViews and slot 4 is the RecyclerView.
    viewIndexMap.put(2131429180, 3);
    viewIndexMap.put(2131430665, 4);
    viewIndexMap.put(2131429846, 5);
  }
  
  public FragmentToolsFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // mapBindings walks the root once and returns the filled slot array, which the private
    // constructor then unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIndexMap));
  }
  
  private FragmentToolsFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The 2 is the local field count, matching ids 0 and 1 in onFieldChange().
    super(bindingComponent, root, 2, (TextView)bindings[3], (TextView)bindings[5], (CustomViewSearchBarBinding)bindings[2], (RecyclerView)bindings[4], (ItemToolbarWithIconTitleDoneBinding)bindings[1]);
    ((LinearLayout)bindings[0]).setTag(null);
    // Registers each include as contained by this binding, but only when the inflated layout
    // supplied it.
    if (this.searchBarBinding != null) {
      setContainedBinding(this.searchBarBinding);
    }
    if (this.toolbarBinding != null) {
      setContainedBinding(this.toolbarBinding);
    }
    setRootTag(root);
    // Runs last because it calls into both included bindings, which must already be stored.
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // Flags are cleared before the includes run, so a change they report meanwhile sets a fresh
      // bit instead of being wiped.
      this.dirtyFlags = 0L;
    }
    // There are no variables here, so the only work is flushing the includes, toolbar first.
    executeBindingsOn(this.toolbarBinding);
    executeBindingsOn(this.searchBarBinding);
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
    // Even when this binding is clean, pending work in either include still counts as pending.
    if (this.toolbarBinding.hasPendingBindings()) {
      return true;
    }
    if (this.searchBarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Leaves dirtyFlags non-zero, so hasPendingBindings() stays true until the next
      // executeBindings().
      this.dirtyFlags = 4L;
    }
    this.toolbarBinding.invalidateAll();
    this.searchBarBinding.invalidateAll();
    // Called after both includes are invalidated, so the scheduled rebind finds all three bindings
    // dirty.
    requestRebind();
  }
  
  // Marks the included binding that reported a change as dirty.
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Example: the search bar reporting fieldId 0 on local field 0 sets bit 1 and returns true.
    // Any other fieldId or local field id falls through to false.
    if (localFieldId != 0) {
      if (localFieldId == 1) {
        ItemToolbarWithIconTitleDoneBinding binding = (ItemToolbarWithIconTitleDoneBinding)object;
        if (fieldId == 0) {
          synchronized (this)
          {
            this.dirtyFlags |= 2L;
            return true;
          }
        }
      }
    } else {
      CustomViewSearchBarBinding binding = (CustomViewSearchBarBinding)object;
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
    // Returns true for any id and ignores the value.
    boolean variableSet = true;
    return variableSet;
  }
}
