/*
 * Concrete binding for the add-moodboard row. It declares no variables and watches no fields, so
 * binding changes nothing on the views. Construction fills a six-slot array through mapBindings,
 * with slot 0 the root and slots 1 to 5 the views with ids. It casts them into the base-class
 * fields in the order set by sViewsWithIds, tags the root and requests one rebind, which only
 * clears the dirty flag.
 */
package com.telvono.beprojects.databinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
public class ViewAddMoodboardBindingImpl extends ViewAddMoodboardBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.beprojects.R.id.addPromptLayout, 1);
    sViewsWithIds.put(com.telvono.beprojects.R.id.editorLayout, 2);
    sViewsWithIds.put(com.telvono.beprojects.R.id.newMoodboardTitleLabel, 3);
    sViewsWithIds.put(com.telvono.beprojects.R.id.nameEditText, 4);
    sViewsWithIds.put(com.telvono.beprojects.R.id.progressBar, 5);
  }

  private long mDirtyFlags = -1;

  public ViewAddMoodboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five views with ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ViewAddMoodboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[3]
        , (EditText) bindings[4]
        , (ProgressBar) bindings[5]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // invalidateAll sets the flag to 1 and calls requestRebind. A freshly built row therefore
    // reports pending bindings until executeBindings clears them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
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
    // No observed fields exist, since the local field count passed to the base class is 0, so no
    // field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
