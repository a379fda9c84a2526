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
 * observed fields, o() always returns false and j() only resets dirtyFlags to 1.
 */
public class InboxThreadMultiRecipientAvatarViewBindingImpl
  extends InboxThreadMultiRecipientAvatarViewBinding
{
  public static final SparseIntArray viewIndexMap = new SparseIntArray();
  public long dirtyFlags = -1L;
  
  static
  {
    viewIndexMap.put(2131429811, 1);
    viewIndexMap.put(2131429812, 2);
    viewIndexMap.put(2131430193, 3);
  }
  
  public InboxThreadMultiRecipientAvatarViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 4, null, viewIndexMap));
  }
  
  private InboxThreadMultiRecipientAvatarViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (ImageView)bindings[1], (ImageView)bindings[2], (TextView)bindings[3]);
    ((ConstraintLayout)bindings[0]).setTag(null);
    r(root);
    j();
  }
  
  @Override
  public final void e()
  {
    synchronized (this)
    {
      this.dirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public final boolean h()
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
  public final void j()
  {
    synchronized (this)
    {
      this.dirtyFlags = 1L;
    }
    q();
  }
  
  @Override
  public final boolean o(int localFieldId, int fieldId, Object object)
  {
    return false;
  }
}
