/*
 * Binds the settings about layout: eleven text views and rows by id plus an included back-title
 * toolbar binding, handed to ActivitySettingsAboutBinding. The constructor maps the views into a
 * 13-slot array, links the toolbar binding as a contained child and invalidates both. Later bind
 * passes clear this binding's flags and then run the toolbar's pending bindings.
 */
package com.telvono.behance.databinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding;
public class ActivitySettingsAboutBindingImpl extends ActivitySettingsAboutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized 13 like the mapBindings array. The include sits under the root, slot 0, and fills slot
    // 12.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0,
        new String[] {"item_toolbar_with_back_title"},
        new int[] {12},
        new int[] {com.telvono.becore.R.layout.item_toolbar_with_back_title});
    sViewsWithIds = new SparseIntArray();
    // The slot, not the order of these lines, decides where each view lands. thirdTextLayout is 5
    // and thirdText is 6, matching the LinearLayout and TextView casts at those positions in the
    // super call.
    sViewsWithIds.put(com.telvono.behance.R.id.firstText, 1);
    sViewsWithIds.put(com.telvono.behance.R.id.firstTextLayout, 2);
    sViewsWithIds.put(com.telvono.behance.R.id.secondText, 3);
    sViewsWithIds.put(com.telvono.behance.R.id.secondTextLayout, 4);
    sViewsWithIds.put(com.telvono.behance.R.id.thirdTextLayout, 5);
    sViewsWithIds.put(com.telvono.behance.R.id.thirdText, 6);
    sViewsWithIds.put(com.telvono.behance.R.id.fourthTextLayout, 7);
    sViewsWithIds.put(com.telvono.behance.R.id.fourthText, 8);
    sViewsWithIds.put(com.telvono.behance.R.id.fifthTextLayout, 9);
    sViewsWithIds.put(com.telvono.behance.R.id.fifthText, 10);
    sViewsWithIds.put(com.telvono.behance.R.id.sixthTextLayout, 11);
  }

  @Nullable
  private final ItemToolbarWithBackTitleBinding mboundView12;
  private long mDirtyFlags = -1;

  public ActivitySettingsAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivitySettingsAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 1 gives the base one observed field, the one that onFieldChange checks as
    // localFieldId 0.
    super(bindingComponent, root, 1
        , (TextView) bindings[1]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[6]
        , (LinearLayout) bindings[7]
        , (TextView) bindings[8]
        , (LinearLayout) bindings[9]
        , (TextView) bindings[10]
        , (LinearLayout) bindings[11]
        , (ItemToolbarWithBackTitleBinding) bindings[12]);
    ((View) bindings[0]).setTag(null);
    // Assigned before invalidateAll, which dereferences it.
    this.mboundView12 = (ItemToolbarWithBackTitleBinding) bindings[12];
    // Links this as the container, so the toolbar's rebind requests are forwarded here.
    setContainedBinding(this.mboundView12);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    mboundView12.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar counts as pending here, even when this binding's own flags are
    // 0.
    if (mboundView12.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every id is reported as set; nothing is stored.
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
    executeBindingsOn(mboundView12);
  }
}
