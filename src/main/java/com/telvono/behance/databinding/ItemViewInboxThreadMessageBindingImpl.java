/*
 * Binds the thirty-four id-bearing views of the inbox thread message item to the typed fields of
 * ItemViewInboxThreadMessageBinding. mapBindings fills a 35-slot array from the inflated tree. The
 * private constructor casts every slot in order and passes them to the superclass. The binding
 * holds no variables, so its dirty flag is the only state. invalidateAll sets that flag,
 * hasPendingBindings reads it and executeBindings resets it, always under the instance lock.
 * Calling invalidateAll from the constructor makes the first pass run after all the fields are in
 * place.
 */
package com.telvono.behance.databinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
public class ItemViewInboxThreadMessageBindingImpl extends ItemViewInboxThreadMessageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Assigns slots 1 to 34 in the order the superclass constructor expects them. Slot 0 is left
    // for the root. Two ids given the same slot would leave one view unbound.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.behance.R.id.frameOne, 1);
    sViewsWithIds.put(com.telvono.behance.R.id.titleView, 2);
    sViewsWithIds.put(com.telvono.behance.R.id.contentGuide, 3);
    sViewsWithIds.put(com.telvono.behance.R.id.timeView, 4);
    sViewsWithIds.put(com.telvono.behance.R.id.frameTwo, 5);
    sViewsWithIds.put(com.telvono.behance.R.id.rootLayout, 6);
    sViewsWithIds.put(com.telvono.behance.R.id.nameView, 7);
    sViewsWithIds.put(com.telvono.behance.R.id.bodyView, 8);
    sViewsWithIds.put(com.telvono.behance.R.id.subjectView, 9);
    sViewsWithIds.put(com.telvono.behance.R.id.avatarImage, 10);
    sViewsWithIds.put(com.telvono.behance.R.id.iconGuide, 11);
    sViewsWithIds.put(com.telvono.behance.R.id.statusView, 12);
    sViewsWithIds.put(com.telvono.behance.R.id.statusTextView, 13);
    sViewsWithIds.put(com.telvono.behance.R.id.mediaFrame, 14);
    sViewsWithIds.put(com.telvono.behance.R.id.attachmentImage, 15);
    sViewsWithIds.put(com.telvono.behance.R.id.countView, 16);
    sViewsWithIds.put(com.telvono.behance.R.id.dateView, 17);
    sViewsWithIds.put(com.telvono.behance.R.id.frameThree, 18);
    sViewsWithIds.put(com.telvono.behance.R.id.footerView, 19);
    sViewsWithIds.put(com.telvono.behance.R.id.actionView, 20);
    sViewsWithIds.put(com.telvono.behance.R.id.message, 21);
    sViewsWithIds.put(com.telvono.behance.R.id.senderMessage, 22);
    sViewsWithIds.put(com.telvono.behance.R.id.sendingStateText, 23);
    sViewsWithIds.put(com.telvono.behance.R.id.sendFailureIndicator, 24);
    sViewsWithIds.put(com.telvono.behance.R.id.senderDeletedMessage, 25);
    sViewsWithIds.put(com.telvono.behance.R.id.scamWarningMessage, 26);
    sViewsWithIds.put(com.telvono.behance.R.id.receiverDeletedMessage, 27);
    sViewsWithIds.put(com.telvono.behance.R.id.declinedMessage, 28);
    sViewsWithIds.put(com.telvono.behance.R.id.paymentStatusUpdateMessage, 29);
    sViewsWithIds.put(com.telvono.behance.R.id.timeStamp, 30);
    sViewsWithIds.put(com.telvono.behance.R.id.periodicTimeStamp, 31);
    sViewsWithIds.put(com.telvono.behance.R.id.messageContentCardView, 32);
    sViewsWithIds.put(com.telvono.behance.R.id.senderMessageContentCardView, 33);
    // R.id.attachmentContentView takes the highest slot, 34, which is why the array below has 35
    // entries.
    sViewsWithIds.put(com.telvono.behance.R.id.attachmentContentView, 34);
  }

  /**
   * The initial value of -1 sets every bit, so a pass counts as pending before invalidateAll
   * narrows the flag to 0x1.
   */
  private long mDirtyFlags = -1;

  public ItemViewInboxThreadMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 35 is the array length: the root plus 34 mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }

  private ItemViewInboxThreadMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 declares no observed fields. Slots 21 to 34 are cast with fully qualified type names
    // but follow the same slot order, so the views in slots 32 to 34 must be FrameLayouts and slot
    // 24 must be an ImageView.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (TextView) bindings[2]
        , (Guideline) bindings[3]
        , (TextView) bindings[4]
        , (FrameLayout) bindings[5]
        , (ConstraintLayout) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (ImageView) bindings[10]
        , (Guideline) bindings[11]
        , (LinearLayout) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (ImageView) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        , (FrameLayout) bindings[18]
        , (TextView) bindings[19]
        , (TextView) bindings[20], (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[23], (android.widget.ImageView) bindings[24], (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[26], (android.widget.TextView) bindings[27], (android.widget.TextView) bindings[28], (android.widget.TextView) bindings[29], (android.widget.TextView) bindings[30], (android.widget.TextView) bindings[31], (android.widget.FrameLayout) bindings[32], (android.widget.FrameLayout) bindings[33], (android.widget.FrameLayout) bindings[34]);
    ((View) bindings[0]).setTag(null);
    // Lets the root view lead back to this binding.
    setRootTag(root);
    // Placed after all the assignments so the scheduled pass never sees an unset field.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps this write consistent with the read in hasPendingBindings and the reset in
    // executeBindings.
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending, including the initial -1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Keeps no variable and reports success for every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so nothing here can make the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resetting the flag is the entire pass, because no expression writes to the views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
