/*
 * Builds the concrete binding for two ImageViews and a TextView. mapBindings fills four slots from
 * the inflated root using viewIndexMap, and the private constructor casts them into the superclass
 * fields. dirtyFlags, guarded by the instance lock, only records whether a rebind is due.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Four slots: 0 is the ConstraintLayout root, 1 and 2 are the avatars, and 3 is nameText. With no
 * observed fields, onFieldChange() always returns false and invalidateAll() only resets dirtyFlags to 1.
 */
public class InboxThreadMultiRecipientAvatarViewBindingImpl
  extends InboxThreadMultiRecipientAvatarViewBinding
{
  public static final SparseIntArray viewIndexMap = new SparseIntArray();
  /**
   * Starts at -1, so hasPendingBindings() is true before the first rebind.
   */
  public long dirtyFlags = -1L;
  
  static
  {
    // Keys are view ids, and the values 1 to 3 are the slots the constructor reads.
    viewIndexMap.put(2131429811, 1);
    viewIndexMap.put(2131429812, 2);
    viewIndexMap.put(2131430193, 3);
  }
  
  public InboxThreadMultiRecipientAvatarViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // The 4 is slot 0 plus three mapped views, and null means no includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIndexMap));
  }
  
  private InboxThreadMultiRecipientAvatarViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (ImageView)bindings[1], (ImageView)bindings[2], (TextView)bindings[3]);
    ((ConstraintLayout)bindings[0]).setTag(null);
    setRootTag(root);
    // Called last, so the rebind it requests sees a fully built binding.
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // Nothing is bound; clearing the flag ends the pending state.
      this.dirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any id is accepted and ignored.
    boolean variableSet = true;
    return variableSet;
  }
}
