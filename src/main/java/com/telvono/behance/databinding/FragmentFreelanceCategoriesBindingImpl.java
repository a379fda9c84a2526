/*
 * Binds the freelance-categories layout. Ten slots hold a sectional list, an image, an empty-state
 * view, a FrameLayout, a line view, a search EditText, a group, a title, and the included toolbar
 * binding in slot 9. The dirty flags live here under the object's lock. Invalidation, pending
 * checks and execution are also passed on to the toolbar include.
 */
package com.telvono.behance.databinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import com.google.listview.SectionalListView;
import com.telvono.becore.databinding.ItemToolbarWithIconTitleDoneBinding;
public class FragmentFreelanceCategoriesBindingImpl extends FragmentFreelanceCategoriesBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ten slots: the root at 0, eight views at 1 to 8 and the include at 9.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0,
        new String[] {"item_toolbar_with_icon_title_done"},
        new int[] {9},
        new int[] {com.telvono.becore.R.layout.item_toolbar_with_icon_title_done});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.behance.R.id.listView, 1);
    sViewsWithIds.put(com.telvono.behance.R.id.imageView, 2);
    sViewsWithIds.put(com.telvono.behance.R.id.emptyStatesView, 3);
    // Index 4 is cast to FrameLayout in the constructor, so the view with this id must be one.
    sViewsWithIds.put(com.telvono.behance.R.id.progressBar, 4);
    sViewsWithIds.put(com.telvono.behance.R.id.lineView, 5);
    sViewsWithIds.put(com.telvono.behance.R.id.search, 6);
    sViewsWithIds.put(com.telvono.behance.R.id.group, 7);
    sViewsWithIds.put(com.telvono.behance.R.id.title, 8);
  }

  @Nullable
  private final ItemToolbarWithIconTitleDoneBinding mboundView9;
  private long mDirtyFlags = -1;

  public FragmentFreelanceCategoriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentFreelanceCategoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (SectionalListView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (com.telvono.becore.ui.components.EmptyStatesView) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.view.View) bindings[5]
        , (EditText) bindings[6]
        , (Group) bindings[7]
        , (TextView) bindings[8]
        , (ItemToolbarWithIconTitleDoneBinding) bindings[9]);
    ((View) bindings[0]).setTag(null);
    this.mboundView9 = (ItemToolbarWithIconTitleDoneBinding) bindings[9];
    setContainedBinding(this.mboundView9);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Full invalidation sets bit 0x2. Combined with a 0x1 from onFieldChange the flags read 0x3,
      // and executeBindings resets them to 0 either way.
      mDirtyFlags = 0x2L;
    }
    mboundView9.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the include also counts, so a caller checking hasPendingBindings sees
    // changes made only in the toolbar.
    if (mboundView9.hasPendingBindings()) {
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
    // Runs the include's pending bindings after this binding's flags were cleared. This binding
    // itself sets no view values.
    executeBindingsOn(mboundView9);
  }
}
