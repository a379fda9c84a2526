/*
 * Binds a discover-filters layout whose top level holds several root views. mapBindings searches
 * all of the roots to fill nineteen slots. Slots 1 to 18 are cast into four repeated groups of
 * layout, icon, title and text, plus a divider and a group. There are no includes, variables or
 * observed fields, so invalidateAll, hasPendingBindings and executeBindings only set, test and
 * clear a single dirty bit.
 */
package com.telvono.behance.databinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
public class FragmentDiscoverFiltersImageBindingImpl extends FragmentDiscoverFiltersImageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ids take slots 1 to 18 and slot 0 is left out of the map, so the array passed to mapBindings
    // has 19 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.behance.R.id.firstLayout, 1);
    sViewsWithIds.put(com.telvono.behance.R.id.firstIcon, 2);
    sViewsWithIds.put(com.telvono.behance.R.id.firstTitle, 3);
    sViewsWithIds.put(com.telvono.behance.R.id.firstText, 4);
    sViewsWithIds.put(com.telvono.behance.R.id.secondLayout, 5);
    sViewsWithIds.put(com.telvono.behance.R.id.secondIcon, 6);
    sViewsWithIds.put(com.telvono.behance.R.id.secondTitle, 7);
    sViewsWithIds.put(com.telvono.behance.R.id.secondText, 8);
    sViewsWithIds.put(com.telvono.behance.R.id.thirdLayout, 9);
    sViewsWithIds.put(com.telvono.behance.R.id.thirdIcon, 10);
    sViewsWithIds.put(com.telvono.behance.R.id.thirdTitle, 11);
    sViewsWithIds.put(com.telvono.behance.R.id.thirdText, 12);
    sViewsWithIds.put(com.telvono.behance.R.id.divider, 13);
    sViewsWithIds.put(com.telvono.behance.R.id.group, 14);
    sViewsWithIds.put(com.telvono.behance.R.id.lastLayout, 15);
    sViewsWithIds.put(com.telvono.behance.R.id.lastIcon, 16);
    sViewsWithIds.put(com.telvono.behance.R.id.lastTitle, 17);
    sViewsWithIds.put(com.telvono.behance.R.id.lastText, 18);
  }

  private long mDirtyFlags = -1;

  public FragmentDiscoverFiltersImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 19, sIncludes, sViewsWithIds));
  }

  private FragmentDiscoverFiltersImageBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // The first root becomes the binding's root view. The 0 declares that no fields are observed,
    // which is why onFieldChange below always returns false.
    super(bindingComponent, roots[0], 0
        , (ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (TextView) bindings[4]
        , (ConstraintLayout) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (TextView) bindings[8]
        , (ConstraintLayout) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (TextView) bindings[12]
        , (android.view.View) bindings[13]
        , (Group) bindings[14]
        , (ConstraintLayout) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (TextView) bindings[18]);
    // Tags every root in the array with this binding, not just the first. Unlike the single-root
    // bindings, no root tag is cleared beforehand.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The single bit 0x1 is the only pending marker. hasPendingBindings reports true from here
      // until executeBindings sets the flags back to 0.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
