/*
 * Data-binding implementation for an invitation row with accept and decline buttons, an avatar, a
 * message view and a barrier. The public constructor maps views into a six-slot array, and the
 * private one passes slots 1 to 5 to the superclass. Listeners and handlers arrive through
 * setVariable or the typed setters, each of which schedules a rebind. executeBindings then wires
 * the accept button to the stored accept listener and the decline button to a lambda over the
 * decline handler.
 */
package com.telvono.behance.databinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Barrier;
import app.notifications.clicks.InvitationClickAction;
public class InvitationItemViewBindingImpl extends InvitationItemViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.behance.R.id.acceptButton, 1);
    sViewsWithIds.put(com.telvono.behance.R.id.avatarView, 2);
    sViewsWithIds.put(com.telvono.behance.R.id.notificationBarrier, 3);
    sViewsWithIds.put(com.telvono.behance.R.id.declineButton, 4);
    sViewsWithIds.put(com.telvono.behance.R.id.messageView, 5);
  }

  @Nullable
  private View.OnClickListener mDeclineClickListener;
  private long mDirtyFlags = -1;

  public InvitationItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private InvitationItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (ImageView) bindings[2]
        , (Barrier) bindings[3]
        , (Button) bindings[4]
        , (TextView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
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
    // Dispatches on the BR id; both known ids are cast to View.OnClickListener, so an object of
    // another type throws ClassCastException, and any other id returns false and stores nothing.
    if (com.telvono.behance.BR.acceptClickListener == variableId) {
      setAcceptClickListener((View.OnClickListener) variable);
    }     else if (com.telvono.behance.BR.declineClickListener == variableId) {
      setDeclineClickListener((View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAcceptHandler(@Nullable InvitationClickAction acceptHandler) {
    this.mAcceptHandler = acceptHandler;
    // Unlike the listener setters, the handler setters don't call notifyPropertyChanged, so
    // property observers are not told of the change; they only schedule a rebind.
    super.requestRebind();
  }

  @Override
  public void setAcceptClickListener(@Nullable View.OnClickListener acceptClickListener) {
    this.mAcceptClickListener = acceptClickListener;
    notifyPropertyChanged(com.telvono.behance.BR.acceptClickListener);
    super.requestRebind();
  }

  @Override
  public void setDeclineHandler(@Nullable InvitationClickAction declineHandler) {
    this.mDeclineHandler = declineHandler;
    super.requestRebind();
  }

  @Override
  public void setDeclineClickListener(@Nullable View.OnClickListener declineClickListener) {
    this.mDeclineClickListener = declineClickListener;
    notifyPropertyChanged(com.telvono.behance.BR.declineClickListener);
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
    // Copying the field into a final local lets the lambda capture it, so the listener keeps
    // calling the handler that was current at this rebind until the next rebind replaces it.
    final InvitationClickAction declineHandler = mDeclineHandler;
    acceptButton.setOnClickListener(mAcceptClickListener);
    // A null handler clears the decline button's listener instead of installing a lambda that
    // would dereference null.
    declineButton.setOnClickListener(declineHandler == null ? null : v -> declineHandler.onClick());
  }
}
