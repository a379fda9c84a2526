/*
 * Holds typed references for an aperture list fragment. A nine-slot array yields a ListView, a
 * search field inside a TextInputLayout with a clear icon, header, title and subtitle texts, and
 * an EmptyStatesView. There are no includes, variables or watched fields. The bind cycle is a
 * single dirty bit that invalidateAll sets and executeBindings clears.
 */
package com.telvono.behance.databinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telvono.becore.ui.components.EmptyStatesView;
public class FragmentApertureBindingImpl extends FragmentApertureBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // searchInput (slot 3) is cast to AppCompatEditText and searchLayout (slot 5) to
    // TextInputLayout, so both layout elements must keep those types.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.behance.R.id.apertureList, 1);
    sViewsWithIds.put(com.telvono.behance.R.id.headerText, 2);
    sViewsWithIds.put(com.telvono.behance.R.id.searchInput, 3);
    sViewsWithIds.put(com.telvono.behance.R.id.clearIcon, 4);
    sViewsWithIds.put(com.telvono.behance.R.id.searchLayout, 5);
    sViewsWithIds.put(com.telvono.behance.R.id.titleText, 6);
    sViewsWithIds.put(com.telvono.behance.R.id.subtitleText, 7);
    sViewsWithIds.put(com.telvono.behance.R.id.emptyStatesView, 8);
  }

  private long mDirtyFlags = -1;

  public FragmentApertureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the root plus eight id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentApertureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0, so onFieldChange below never has anything to report.
    super(bindingComponent, root, 0
        , (ListView) bindings[1]
        , (TextView) bindings[2]
        , (AppCompatEditText) bindings[3]
        , (ImageView) bindings[4]
        , (TextInputLayout) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (EmptyStatesView) bindings[8]);
    ((View) bindings[0]).setTag(null);
    // Tags the root so this instance can be found again from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag and means rebind all.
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
    // Only this binding's own flag counts, since no child binding is linked.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any variable id is reported as set; nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole pass; no view is updated here.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
