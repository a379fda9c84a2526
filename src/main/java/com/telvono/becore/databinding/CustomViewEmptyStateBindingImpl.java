/*
 * Binds the empty-state view, which has no variables of its own, to its seven id'd views and its
 * two included layouts, and keeps the included bindings in step with it. mapBindings fills a
 * ten-slot array, and the constructor casts each slot into the holder's fields. invalidateAll,
 * hasPendingBindings and executeBindings each track this binding's own dirty bits and also pass
 * the call on to both included bindings.
 */
package com.telvono.becore.databinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;
public class CustomViewEmptyStateBindingImpl extends CustomViewEmptyStateBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ten slots: 0 for the root, 1 to 7 for the views listed in sViewsWithIds, and 8 and 9 for the
    // two layouts included in the root.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0,
        new String[] {"empty_state_basic", "empty_state_problem_connecting"},
        new int[] {8, 9},
        new int[] {com.telvono.becore.R.layout.empty_state_basic, com.telvono.becore.R.layout.empty_state_problem_connecting});
    // Each id's number is the slot its view lands in, so the casts in the constructor must follow
    // this order; for example, actionButton goes to slot 1 and is cast to Button.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.becore.R.id.actionButton, 1);
    sViewsWithIds.put(com.telvono.becore.R.id.scrollView, 2);
    sViewsWithIds.put(com.telvono.becore.R.id.messageText, 3);
    sViewsWithIds.put(com.telvono.becore.R.id.contentLayout, 4);
    sViewsWithIds.put(com.telvono.becore.R.id.iconImage, 5);
    sViewsWithIds.put(com.telvono.becore.R.id.marginView, 6);
    sViewsWithIds.put(com.telvono.becore.R.id.titleText, 7);
  }

  @Nullable
  private final EmptyStateBasicBinding mboundView8;
  @Nullable
  private final EmptyStateProblemConnectingBinding mboundView9;
  /**
   * Starts with every bit set, until the constructor's invalidateAll replaces it with 0x4.
   */
  private long mDirtyFlags = -1;

  public CustomViewEmptyStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private CustomViewEmptyStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of local fields that onFieldChange watches, matching its cases 0 and 1.
    super(bindingComponent, root, 2
        , (Button) bindings[1]
        , (ScrollView) bindings[2]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[4]
        , (ImageView) bindings[5]
        , (Space) bindings[6]
        , (TextView) bindings[7]
        , (EmptyStateBasicBinding) bindings[8]
        , (EmptyStateProblemConnectingBinding) bindings[9]);
    ((View) bindings[0]).setTag(null);
    this.mboundView8 = (EmptyStateBasicBinding) bindings[8];
    // Registers the included binding as contained in this one before any rebind is requested.
    setContainedBinding(this.mboundView8);
    this.mboundView9 = (EmptyStateProblemConnectingBinding) bindings[9];
    setContainedBinding(this.mboundView9);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 marks a full rebind, while bits 0x1 and 0x2 come from onFieldChange.
      mDirtyFlags = 0x4L;
    }
    mboundView8.invalidateAll();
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
    if (mboundView8.hasPendingBindings()) {
      return true;
    }
    if (mboundView9.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Holds no variables, so any id is accepted and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Only a change reported with field id 0 sets the bit for its local field: local field 0
        // sets 0x1 and local field 1 sets 0x2. Any other pairing returns false and leaves the
        // flags unchanged.
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1:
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
      // The flags are cleared before the included bindings run, since this layout has no
      // expressions of its own to apply.
      mDirtyFlags = 0;
    }
    executeBindingsOn(mboundView8);
    executeBindingsOn(mboundView9);
  }
}
