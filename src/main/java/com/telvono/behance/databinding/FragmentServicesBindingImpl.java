/*
 * Binds the services list screen. One scan of the root fills five slots: a padding view, the
 * empty-state view and the services RecyclerView take slots 1 to 3, and the included back/title
 * toolbar binding takes slot 4. The dirty flags of this binding and of the toolbar are kept in
 * step, because invalidation and binding passes on this object are passed straight to the toolbar
 * binding.
 */
package com.telvono.behance.databinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding;
import com.telvono.becore.ui.components.EmptyStatesView;
public class FragmentServicesBindingImpl extends FragmentServicesBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: the root, three views, then the toolbar include nested in the root.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0,
        new String[] {"item_toolbar_with_back_title"},
        new int[] {4},
        new int[] {com.telvono.becore.R.layout.item_toolbar_with_back_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.behance.R.id.paddingView, 1);
    sViewsWithIds.put(com.telvono.behance.R.id.emptyStatesView, 2);
    sViewsWithIds.put(com.telvono.behance.R.id.servicesRecyclerView, 3);
  }

  @Nullable
  private final ItemToolbarWithBackTitleBinding mboundView4;
  /**
   * Bit 0x1 is set when watched slot 0 reports a change, and bit 0x2 when everything must be
   * rebound.
   */
  private long mDirtyFlags = -1;

  public FragmentServicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentServicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (View) bindings[1]
        , (EmptyStatesView) bindings[2]
        , (RecyclerView) bindings[3]
        , (ItemToolbarWithBackTitleBinding) bindings[4]);
    ((View) bindings[0]).setTag(null);
    this.mboundView4 = (ItemToolbarWithBackTitleBinding) bindings[4];
    setContainedBinding(this.mboundView4);
    setRootTag(root);
    // Schedules the first binding pass for both this binding and the toolbar.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    mboundView4.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending toolbar work also makes this screen pending, even when its own flags are clear.
    if (mboundView4.hasPendingBindings()) {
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
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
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
    // The flags were zeroed first, so a rebind request raised while the toolbar binds is kept.
    executeBindingsOn(mboundView4);
  }
}
