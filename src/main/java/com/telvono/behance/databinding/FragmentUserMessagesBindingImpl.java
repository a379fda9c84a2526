/*
 * Binds a 32-slot layout whose root is a RelativeLayout, with no variables, includes or observed
 * fields. viewIndexMap assigns slots 1 to 31 to view ids, mapBindings fills the array from the
 * inflated root, and the private constructor casts each slot to the type the superclass
 * constructor expects. The dirty-flag methods only record whether a rebind is due, and
 * executeBindings() has nothing to evaluate.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentUserMessagesBindingImpl
  extends FragmentUserMessagesBinding
{
  /**
   * Built once in the static block and read by mapBindings for every instance.
   */
  public static final SparseIntArray viewIndexMap = new SparseIntArray();
  /**
   * -1 sets every bit, so hasPendingBindings() stays true until executeBindings() runs. With no observed fields, only invalidateAll() sets it
   * again, to 1.
   */
  public long dirtyFlags = -1L;
  
  static
  {
    // Slots 1 to 20 are keyed by literal ids and slots 21 to 31 by named ids. Each slot from 1 to
    // 31 appears once, and slot 0 is the root.
    viewIndexMap.put(2131430612, 1);
    viewIndexMap.put(2131430314, 2);
    viewIndexMap.put(2131429264, 3);
    viewIndexMap.put(2131429427, 4);
    viewIndexMap.put(2131430682, 5);
    viewIndexMap.put(2131429813, 6);
    viewIndexMap.put(2131429122, 7);
    viewIndexMap.put(2131429823, 8);
    viewIndexMap.put(2131430356, 9);
    viewIndexMap.put(2131428055, 10);
    viewIndexMap.put(2131428915, 11);
    viewIndexMap.put(2131430322, 12);
    viewIndexMap.put(2131428629, 13);
    viewIndexMap.put(2131430319, 14);
    viewIndexMap.put(2131430325, 15);
    viewIndexMap.put(2131430318, 16);
    viewIndexMap.put(2131428703, 17);
    viewIndexMap.put(2131428910, 18);
    viewIndexMap.put(2131430324, 19);
    viewIndexMap.put(2131429711, 20);
    // Adding a view needs three matching changes: a new key here, a larger count in mapBindings
    // and a cast in the constructor.
    viewIndexMap.put(com.telvono.behance.R.id.searchContainer, 21);
    viewIndexMap.put(com.telvono.behance.R.id.searchField, 22);
    viewIndexMap.put(com.telvono.behance.R.id.clearSearchField, 23);
    viewIndexMap.put(com.telvono.behance.R.id.inboxHeaderTextView, 24);
    viewIndexMap.put(com.telvono.behance.R.id.multiSelectToolbar, 25);
    viewIndexMap.put(com.telvono.behance.R.id.selectedAssetsCount, 26);
    viewIndexMap.put(com.telvono.behance.R.id.threadFragmentContainer, 27);
    viewIndexMap.put(com.telvono.behance.R.id.searchResultsFragmentContainer, 28);
    viewIndexMap.put(com.telvono.behance.R.id.threadMessagesContainer, 29);
    viewIndexMap.put(com.telvono.behance.R.id.cancelButtonSpace, 30);
    viewIndexMap.put(com.telvono.behance.R.id.inboxToolbar, 31);
  }
  
  public FragmentUserMessagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // The 32 is slot 0 plus the 31 mapped slots, and null means no includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, viewIndexMap));
  }
  
  private FragmentUserMessagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Example: bindings[10] goes first as closeImage and bindings[13] second as sendButton. Slot
    // numbers follow the layout, while argument order follows the superclass signature.
    super(bindingComponent, root, 0, (ImageView)bindings[10], (Button)bindings[13], (ImageButton)bindings[17], (ImageView)bindings[18], (ImageView)bindings[11], (FrameLayout)bindings[7], (FrameLayout)bindings[3], (ConstraintLayout)bindings[4], (FrameLayout)bindings[20], (ConstraintLayout)bindings[6], (ImageView)bindings[8], (Space)bindings[16], (FrameLayout)bindings[14], (ConstraintLayout)bindings[12], (EditText)bindings[19], (ConstraintLayout)bindings[15], (FrameLayout)bindings[2], (TextView)bindings[9], (FrameLayout)bindings[1], (TextView)bindings[5], (android.widget.LinearLayout) bindings[21], (android.widget.EditText) bindings[22], (android.widget.ImageButton) bindings[23], (android.widget.TextView) bindings[24], (android.widget.LinearLayout) bindings[25], (android.widget.TextView) bindings[26], (android.widget.FrameLayout) bindings[27], (android.widget.FrameLayout) bindings[28], (android.widget.FrameLayout) bindings[29], (android.view.View) bindings[30], (android.widget.LinearLayout) bindings[31]);
    ((RelativeLayout)bindings[0]).setTag(null);
    setRootTag(root);
    // Leaves dirtyFlags at 1 and requests the first rebind.
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // Only the flag changes; there are no expressions to run.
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
      // Bit 1 is the only bit in use after construction, so any non-zero value means a rebind is
      // pending.
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Always false, because with 0 local fields no observer is registered.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any id is accepted and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }
}
