/*
 * Binds the main settings layout: seventeen rows, labels and a divider by id plus an included
 * back-title toolbar binding, all handed to ActivitySettingsBinding. The constructor fills a
 * 19-slot array, links the toolbar as a contained binding and marks everything dirty.
 * hasPendingBindings and executeBindings then cover both this binding's flags and the toolbar's.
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
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 19 matches the mapBindings slot count: the root at 0, seventeen id views at 1 to 17 and the
    // toolbar include at 18.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(0,
        new String[] {"item_toolbar_with_back_title"},
        new int[] {18},
        new int[] {com.telvono.becore.R.layout.item_toolbar_with_back_title});
    sViewsWithIds = new SparseIntArray();
    // The slot numbers must match the argument order in the super call. For example, slot 17,
    // divider, is cast to a plain View and slot 16 to TextView.
    sViewsWithIds.put(com.telvono.behance.R.id.notifications, 1);
    sViewsWithIds.put(com.telvono.behance.R.id.titleText, 2);
    sViewsWithIds.put(com.telvono.behance.R.id.layout, 3);
    sViewsWithIds.put(com.telvono.behance.R.id.emailText, 4);
    sViewsWithIds.put(com.telvono.behance.R.id.layout2, 5);
    sViewsWithIds.put(com.telvono.behance.R.id.passwordText, 6);
    sViewsWithIds.put(com.telvono.behance.R.id.layout3, 7);
    sViewsWithIds.put(com.telvono.behance.R.id.languageText, 8);
    sViewsWithIds.put(com.telvono.behance.R.id.notificationsLayout, 9);
    sViewsWithIds.put(com.telvono.behance.R.id.privacyText, 10);
    sViewsWithIds.put(com.telvono.behance.R.id.dataLayout, 11);
    sViewsWithIds.put(com.telvono.behance.R.id.helpText, 12);
    sViewsWithIds.put(com.telvono.behance.R.id.linearLayout, 13);
    sViewsWithIds.put(com.telvono.behance.R.id.aboutText, 14);
    sViewsWithIds.put(com.telvono.behance.R.id.logoutText, 15);
    sViewsWithIds.put(com.telvono.behance.R.id.versionText, 16);
    sViewsWithIds.put(com.telvono.behance.R.id.divider, 17);
  }

  @Nullable
  private final ItemToolbarWithBackTitleBinding mboundView18;
  /**
   * -1 sets every bit until invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1;

  public ActivitySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 1 gives the base one observed field, checked in onFieldChange as
    // localFieldId 0.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[1]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[6]
        , (LinearLayout) bindings[7]
        , (TextView) bindings[8]
        , (LinearLayout) bindings[9]
        , (TextView) bindings[10]
        , (LinearLayout) bindings[11]
        , (TextView) bindings[12]
        , (LinearLayout) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (View) bindings[17]
        , (ItemToolbarWithBackTitleBinding) bindings[18]);
    ((View) bindings[0]).setTag(null);
    // Assigned before invalidateAll, which calls mboundView18.invalidateAll and would fail on
    // null.
    this.mboundView18 = (ItemToolbarWithBackTitleBinding) bindings[18];
    // Links this as the toolbar's container, so the toolbar's rebind requests are forwarded here.
    setContainedBinding(this.mboundView18);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // The toolbar is invalidated too, so a full rebind of this screen rebinds it as well.
    mboundView18.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The toolbar is queried outside the lock, and its pending work alone makes this return true.
    if (mboundView18.hasPendingBindings()) {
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
    // Example: with the flags at 0, a report with localFieldId 0 and fieldId 0 sets 0x1 and
    // returns true. Any other pair leaves the flags alone and returns false.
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
    executeBindingsOn(mboundView18);
  }
}
