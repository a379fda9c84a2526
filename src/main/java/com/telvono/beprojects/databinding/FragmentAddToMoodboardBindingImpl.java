/*
 * Concrete binding for the add-to-moodboard screen. It has no variables and no observable fields,
 * so each rebind just clears the dirty flag and leaves the views to the caller. Construction runs
 * mapBindings over a seven-slot array, with slot 0 the root and slots 1 to 6 the views with ids.
 * It then passes the cast views to the base class, tags the root and requests a first rebind.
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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
public class FragmentAddToMoodboardBindingImpl extends FragmentAddToMoodboardBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers here must match the casts in the private constructor. For example,
    // rvAddToMoodboardsList lands in slot 4 and is cast to RecyclerView there.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.beprojects.R.id.textMoodboard, 1);
    sViewsWithIds.put(com.telvono.beprojects.R.id.inputViewText, 2);
    sViewsWithIds.put(com.telvono.beprojects.R.id.viewEndIconClose, 3);
    sViewsWithIds.put(com.telvono.beprojects.R.id.rvAddToMoodboardsList, 4);
    sViewsWithIds.put(com.telvono.beprojects.R.id.emptyView, 5);
    sViewsWithIds.put(com.telvono.beprojects.R.id.progressView, 6);
  }

  private long mDirtyFlags = -1;

  public FragmentAddToMoodboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of seven is one root slot plus the six views with ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentAddToMoodboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (EditText) bindings[2]
        , (ImageView) bindings[3]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[5]
        , (ProgressBar) bindings[6]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Leaves the binding dirty with a rebind requested, so hasPendingBindings stays true until
    // executeBindings runs.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag under the same lock that invalidateAll uses keeps it consistent when a
    // rebind is requested from another thread.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
