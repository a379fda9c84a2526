/*
 * Binds the location search filter layout: an empty-state view, a title and a list, plus two
 * included layouts, a search bar and a toolbar with a done action. The static tables place the
 * views in slots 1 to 3 and the includes in slots 4 and 5. Both includes are registered as
 * contained bindings and are observed as local fields 0 and 1, each with its own dirty bit below
 * the full-rebind bit. invalidateAll, hasPendingBindings and executeBindings each call both
 * includes, the search bar first.
 */
package com.telvono.behance.databinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.telvono.becore.databinding.CustomViewSearchBarBinding;
import com.telvono.becore.databinding.ItemToolbarWithIconTitleDoneBinding;
import com.telvono.becore.ui.components.EmptyStatesView;
public class FragmentLocationFilterTypeSearchBindingImpl extends FragmentLocationFilterTypeSearchBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: 0 for the root, 1 to 3 for views, 4 for the search bar and 5 for the toolbar.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The two name, slot and layout arrays are read by position, so the search bar lands in slot 4
    // and the toolbar in slot 5.
    sIncludes.setIncludes(0,
        new String[] {"custom_view_search_bar", "item_toolbar_with_icon_title_done"},
        new int[] {4, 5},
        new int[] {com.telvono.becore.R.layout.custom_view_search_bar, com.telvono.becore.R.layout.item_toolbar_with_icon_title_done});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.behance.R.id.emptyStatesView, 1);
    sViewsWithIds.put(com.telvono.behance.R.id.titleTextView, 2);
    sViewsWithIds.put(com.telvono.behance.R.id.recyclerView, 3);
  }

  @Nullable
  private final CustomViewSearchBarBinding mboundView4;
  @Nullable
  private final ItemToolbarWithIconTitleDoneBinding mboundView5;
  /**
   * All bits set until invalidateAll leaves only 0x4.
   */
  private long mDirtyFlags = -1;

  public FragmentLocationFilterTypeSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentLocationFilterTypeSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 counts the observed local fields: 0 is the search bar and 1 the toolbar. Casts must
    // match the slot order of the tables.
    super(bindingComponent, root, 2
        , (EmptyStatesView) bindings[1]
        , (TextView) bindings[2]
        , (RecyclerView) bindings[3]
        , (CustomViewSearchBarBinding) bindings[4]
        , (ItemToolbarWithIconTitleDoneBinding) bindings[5]);
    ((View) bindings[0]).setTag(null);
    this.mboundView4 = (CustomViewSearchBarBinding) bindings[4];
    // Both includes are registered as contained so they rebind along with this binding.
    setContainedBinding(this.mboundView4);
    this.mboundView5 = (ItemToolbarWithIconTitleDoneBinding) bindings[5];
    setContainedBinding(this.mboundView5);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bits follow the observed fields: 0x1 is the search bar, 0x2 the toolbar, and 0x4, one bit
      // past them, is the full rebind.
      mDirtyFlags = 0x4L;
    }
    // Both includes are invalidated too, so the whole screen rebinds.
    mboundView4.invalidateAll();
    mboundView5.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either include counts as pending here; the search bar is checked first, and
    // the first true ends the check.
    if (mboundView4.hasPendingBindings()) {
      return true;
    }
    if (mboundView5.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Field id 0 on the search bar sets 0x1 and returns true; other ids return false.
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1:
        // The same rule for the toolbar, which sets 0x2 instead.
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Binds the includes in the same order as the slots, search bar first and then toolbar.
    executeBindingsOn(mboundView4);
    executeBindingsOn(mboundView5);
  }
}
