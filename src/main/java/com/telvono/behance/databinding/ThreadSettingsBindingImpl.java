/*
 * Maps an inflated layout's root and forty ID'd views into typed references for the base class;
 * the layout has no includes, variables or expressions. The public constructor has mapBindings
 * fill a 41-slot array from the ID table built once in the static block, and the private
 * constructor casts every slot in that same order. Among the views are a ComposeView, which can
 * host Compose content, and a ConstraintLayout Barrier, which is mapped and cast like any other
 * view. A single dirty flag, written under a lock on this binding, is set by invalidateAll and
 * cleared by executeBindings.
 */
package com.telvono.behance.databinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
public class ThreadSettingsBindingImpl extends ThreadSettingsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 40 are keyed by resource ID and 0 is the root, so the array size is 40 + 1 = 41.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.behance.R.id.placeholderOne, 1);
    sViewsWithIds.put(com.telvono.behance.R.id.composeView, 2);
    sViewsWithIds.put(com.telvono.behance.R.id.titleText, 3);
    sViewsWithIds.put(com.telvono.behance.R.id.subtitleText, 4);
    sViewsWithIds.put(com.telvono.behance.R.id.contentLayout, 5);
    sViewsWithIds.put(com.telvono.behance.R.id.avatarImage, 6);
    sViewsWithIds.put(com.telvono.behance.R.id.statusImage, 7);
    sViewsWithIds.put(com.telvono.behance.R.id.actionImageOne, 8);
    sViewsWithIds.put(com.telvono.behance.R.id.actionImageTwo, 9);
    sViewsWithIds.put(com.telvono.behance.R.id.timeText, 10);
    sViewsWithIds.put(com.telvono.behance.R.id.dateText, 11);
    sViewsWithIds.put(com.telvono.behance.R.id.menuImage, 12);
    sViewsWithIds.put(com.telvono.behance.R.id.badgeBarrier, 13);
    sViewsWithIds.put(com.telvono.behance.R.id.closeButton, 14);
    sViewsWithIds.put(com.telvono.behance.R.id.attachImage, 15);
    sViewsWithIds.put(com.telvono.behance.R.id.countText, 16);
    sViewsWithIds.put(com.telvono.behance.R.id.inquiryCard, 17);
    sViewsWithIds.put(com.telvono.behance.R.id.headerLayout, 18);
    sViewsWithIds.put(com.telvono.behance.R.id.nameText, 19);
    sViewsWithIds.put(com.telvono.behance.R.id.emailText, 20);
    sViewsWithIds.put(com.telvono.behance.R.id.roleText, 21);
    sViewsWithIds.put(com.telvono.behance.R.id.statusText, 22);
    sViewsWithIds.put(com.telvono.behance.R.id.dateIcon, 23);
    sViewsWithIds.put(com.telvono.behance.R.id.timeIcon, 24);
    sViewsWithIds.put(com.telvono.behance.R.id.checkOutIcon, 25);
    sViewsWithIds.put(com.telvono.behance.R.id.checkInIcon, 26);
    sViewsWithIds.put(com.telvono.behance.R.id.loadingProgress, 27);
    sViewsWithIds.put(com.telvono.behance.R.id.labelText, 28);
    sViewsWithIds.put(com.telvono.behance.R.id.placeholderTwo, 29);
    sViewsWithIds.put(com.telvono.behance.R.id.valueText, 30);
    sViewsWithIds.put(com.telvono.behance.R.id.hintText, 31);
    sViewsWithIds.put(com.telvono.behance.R.id.arrowImage, 32);
    sViewsWithIds.put(com.telvono.behance.R.id.leftLayout, 33);
    sViewsWithIds.put(com.telvono.behance.R.id.rightLayout, 34);
    sViewsWithIds.put(com.telvono.behance.R.id.leftText, 35);
    sViewsWithIds.put(com.telvono.behance.R.id.rightText, 36);
    sViewsWithIds.put(com.telvono.behance.R.id.footerText, 37);
    sViewsWithIds.put(com.telvono.behance.R.id.divider, 38);
    sViewsWithIds.put(com.telvono.behance.R.id.placeholderThree, 39);
    sViewsWithIds.put(com.telvono.behance.R.id.footerLabel, 40);
  }

  /**
   * -1 has all 64 bits set, so the binding reads as dirty from construction.
   */
  private long mDirtyFlags = -1;

  public ThreadSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree once and returns an array where index n holds the view whose ID
    // maps to n in the table, with the root at 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
  }

  private ThreadSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order is the slot order: slot 2 is the ComposeView and slot 13 the Barrier, for
    // example. Adding an ID means adding its slot to the table, raising the count in the public
    // constructor and inserting a cast here at the matching position.
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (ComposeView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (ConstraintLayout) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (ImageView) bindings[8]
        , (ImageView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (ImageView) bindings[12]
        , (Barrier) bindings[13]
        , (ImageButton) bindings[14]
        , (ImageView) bindings[15]
        , (TextView) bindings[16]
        , (CardView) bindings[17]
        , (LinearLayout) bindings[18]
        , (TextView) bindings[19]
        , (TextView) bindings[20]
        , (TextView) bindings[21]
        , (TextView) bindings[22]
        , (ImageView) bindings[23]
        , (ImageView) bindings[24]
        , (ImageView) bindings[25]
        , (ImageView) bindings[26]
        , (ProgressBar) bindings[27]
        , (TextView) bindings[28]
        , (ConstraintLayout) bindings[29]
        , (TextView) bindings[30]
        , (TextView) bindings[31]
        , (ImageView) bindings[32]
        , (LinearLayout) bindings[33]
        , (LinearLayout) bindings[34]
        , (TextView) bindings[35]
        , (TextView) bindings[36]
        , (TextView) bindings[37]
        , (View) bindings[38]
        , (ConstraintLayout) bindings[39]
        , (TextView) bindings[40]);
    ((View) bindings[0]).setTag(null);
    // Tags the root with this binding so a lookup from the view returns this object.
    setRootTag(root);
    // Leaves the binding dirty and schedules its first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit this binding ever sets.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same lock as the writers, so it sees the latest flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // This layout has no variables, so every id is accepted, nothing is kept and the result is
    // true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields nothing is observed, so no notice is handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The pass only resets the flag; none of the forty views receive bound values here.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
