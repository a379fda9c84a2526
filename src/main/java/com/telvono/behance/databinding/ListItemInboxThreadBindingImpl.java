/*
 * Binds the eleven id-bearing views of the inbox thread row and applies up to two click listeners
 * to it. The row is bound for the thread as a whole, and the avatar view also gets a listener of
 * its own. The public constructor maps the tree into a 12-slot array. The private constructor
 * casts each slot, including the custom multi-recipient avatar view, and passes them to the
 * superclass. The listener setters store their argument in superclass fields and request a rebind.
 * executeBindings resets the dirty flag and then attaches whichever listeners are non-null.
 */
package com.telvono.behance.databinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.telvono.network.inbox.ui.InboxThreadMultiRecipientAvatarView;
public class ListItemInboxThreadBindingImpl extends ListItemInboxThreadBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root. R.id.avatarView goes to slot 3, which the constructor casts to
    // InboxThreadMultiRecipientAvatarView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.behance.R.id.unreadIcon, 1);
    sViewsWithIds.put(com.telvono.behance.R.id.rootLayout, 2);
    sViewsWithIds.put(com.telvono.behance.R.id.avatarView, 3);
    sViewsWithIds.put(com.telvono.behance.R.id.avatarBarrier, 4);
    sViewsWithIds.put(com.telvono.behance.R.id.titleText, 5);
    sViewsWithIds.put(com.telvono.behance.R.id.unreadIndicator, 6);
    sViewsWithIds.put(com.telvono.behance.R.id.attachmentIcon, 7);
    sViewsWithIds.put(com.telvono.behance.R.id.timestampText, 8);
    sViewsWithIds.put(com.telvono.behance.R.id.subjectText, 9);
    sViewsWithIds.put(com.telvono.behance.R.id.previewText, 10);
    sViewsWithIds.put(com.telvono.behance.R.id.stateIcon, 11);
  }

  /**
   * -1 sets every bit, so the binding counts as pending before invalidateAll sets 0x1.
   */
  private long mDirtyFlags = -1;

  public ListItemInboxThreadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots: the root plus the 11 ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ListItemInboxThreadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 declares no observed fields, and the casts follow the slot numbers from sViewsWithIds.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (InboxThreadMultiRecipientAvatarView) bindings[3]
        , (Barrier) bindings[4]
        , (TextView) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (ImageView) bindings[11]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Schedules the first pass after every view field is assigned.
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
    // Stores nothing and reports every variable id as handled. The listeners come in through the
    // dedicated setters instead.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setOnThreadClickListener(@Nullable View.OnClickListener onThreadClickListener) {
    // Only the reference changes here. The click listener reaches the root view during
    // executeBindings.
    this.threadClickListener = onThreadClickListener;
    super.requestRebind();
  }

  @Override
  public void setOnAvatarClickListener(@Nullable View.OnClickListener onAvatarClickListener) {
    this.avatarClickListener = onAvatarClickListener;
    // Like the thread listener, this is attached to avatarView only inside executeBindings.
    super.requestRebind();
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
    // Only listeners handed to the setters: the threads adapter sets the row's own listener on the root.
    if (threadClickListener != null) getRoot().setOnClickListener(threadClickListener);
    if (avatarClickListener != null) avatarView.setOnClickListener(avatarClickListener);
  }
}
