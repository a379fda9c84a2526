/*
 * Concrete binding for the dialog. The public constructor walks the inflated view tree with
 * mapBindings, and the private one casts the collected views into the two text view fields. The
 * dirty flag then tracks whether executeBindings still has to run, and that method only clears the
 * flag.
 */
package com.telvono.belive.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class DialogAdobeLiveScheduleBindingImpl
  extends DialogAdobeLiveScheduleBinding
{
  // view id -> binding index
  public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
  static
  {
    viewIdIndexMap.put(2131430462, 1);
    viewIdIndexMap.put(2131430243, 2);
    viewIdIndexMap.put(2131427496, 3);
  }
  public long dirtyFlags;
  
  public DialogAdobeLiveScheduleBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a 4-slot array: slot 0 is the root, and slots 1 to 3 hold the views whose
    // ids appear in viewIdIndexMap.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdIndexMap));
  }

  private DialogAdobeLiveScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 and 2 become the two text views, and the root in slot 0 then has its layout tag
    // cleared.
    this(bindingComponent,
        root,
        (TextView) bindings[1],
        (TextView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    // Records this binding on the root view so the binding can be looked up from that view later.
    setRootTag(root);
    // Runs last so the fields are in place before a rebind is scheduled.
    invalidateAll();
  }

  public DialogAdobeLiveScheduleBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, TextView paramTextView1, TextView paramTextView2)
  {
    super(paramDataBindingComponent, paramView, paramTextView1, paramTextView2);
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      this.dirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      return dirtyFlags!=0;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
