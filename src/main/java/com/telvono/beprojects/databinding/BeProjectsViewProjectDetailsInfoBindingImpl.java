/*
 * Maps the info layout's six text views into a 7-slot array through the id table, casts them in
 * slot order for the abstract binding, and afterwards keeps only a dirty bit. invalidateAll sets
 * the bit and requests a rebind; executeBindings writes nothing to the views and clears it.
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
import android.widget.TextView;
public class BeProjectsViewProjectDetailsInfoBindingImpl extends BeProjectsViewProjectDetailsInfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 belongs to the root; title through reportContent take slots 1 to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.beprojects.R.id.title, 1);
    sViewsWithIds.put(com.telvono.beprojects.R.id.id, 2);
    sViewsWithIds.put(com.telvono.beprojects.R.id.views, 3);
    sViewsWithIds.put(com.telvono.beprojects.R.id.appreciations, 4);
    sViewsWithIds.put(com.telvono.beprojects.R.id.publishDate, 5);
    sViewsWithIds.put(com.telvono.beprojects.R.id.reportContent, 6);
  }

  private long mDirtyFlags = -1;

  public BeProjectsViewProjectDetailsInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private BeProjectsViewProjectDetailsInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, publishDate is slot 5, so bindings[5] becomes the fifth TextView argument; the
    // 0 means no observed fields.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Requests the first rebind once the views are set and the binding is attached to the root.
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
    // Every id is reported as set, and the value is ignored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
