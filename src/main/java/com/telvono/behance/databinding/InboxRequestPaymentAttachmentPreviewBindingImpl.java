/*
 * Binds an eight-slot layout whose root ConstraintLayout is slot 0 and is also stored as
 * rootLayout. mapBindings fills the slots from the inflated root via viewIndexMap, and the private
 * constructor hands them to the superclass. There are no variables or observed fields, so the
 * dirty-flag methods only record whether a rebind is due.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class InboxRequestPaymentAttachmentPreviewBindingImpl
  extends InboxRequestPaymentAttachmentPreviewBinding
{
  public static final SparseIntArray viewIndexMap = new SparseIntArray();
  public long dirtyFlags = -1L;
  
  static
  {
    // Slots 1 to 7 each get one id. In the constructor, slot 4 becomes titleText and slot 6
    // becomes amountText.
    viewIndexMap.put(2131429981, 1);
    viewIndexMap.put(2131429446, 2);
    viewIndexMap.put(2131427944, 3);
    viewIndexMap.put(2131429969, 4);
    viewIndexMap.put(2131429968, 5);
    viewIndexMap.put(2131429961, 6);
    viewIndexMap.put(2131429892, 7);
  }
  
  public InboxRequestPaymentAttachmentPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // The 8 is the root plus the seven mapped views, and null means no includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIndexMap));
  }
  
  private InboxRequestPaymentAttachmentPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (LinearLayout)bindings[3], (ConstraintLayout)bindings[2], (TextView)bindings[7], (TextView)bindings[4], (TextView)bindings[6], (CardView)bindings[1], (LinearLayout)bindings[5], (ConstraintLayout)bindings[0]);
    // Reads rootLayout, so it must come after super() has stored slot 0 in that field.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets dirtyFlags to 1 and requests the first rebind.
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // Clearing the flag makes hasPendingBindings() false; nothing else is bound.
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
    // With no local fields, no change ever marks this binding.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and ignores the value.
    boolean variableSet = true;
    return variableSet;
  }
}
