/*
 * Binds the service inquiry form. The root is scanned into 15 slots: the root, thirteen views such
 * as the name and message inputs and the send button, and, in slot 14, the included back/title
 * toolbar binding. State is a single dirty bit field guarded by the binding's own lock. Every
 * invalidation, pending check and binding pass is applied here and then forwarded to the toolbar
 * binding. The constructor stores the toolbar before calling invalidateAll, an order that method
 * depends on.
 */
package com.telvono.behance.databinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding;
public class FragmentServiceSendInquiryBindingImpl extends FragmentServiceSendInquiryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The views take slots 1 to 13, and the toolbar include nested in the root takes 14.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(0,
        new String[] {"item_toolbar_with_back_title"},
        new int[] {14},
        new int[] {com.telvono.becore.R.layout.item_toolbar_with_back_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.behance.R.id.titleText, 1);
    sViewsWithIds.put(com.telvono.behance.R.id.messageText, 2);
    sViewsWithIds.put(com.telvono.behance.R.id.nameText, 3);
    sViewsWithIds.put(com.telvono.behance.R.id.nameInputLayout, 4);
    sViewsWithIds.put(com.telvono.behance.R.id.nameDivider, 5);
    sViewsWithIds.put(com.telvono.behance.R.id.nameEditText, 6);
    sViewsWithIds.put(com.telvono.behance.R.id.divider4, 7);
    sViewsWithIds.put(com.telvono.behance.R.id.sendButton, 8);
    sViewsWithIds.put(com.telvono.behance.R.id.emailInputLayout, 9);
    sViewsWithIds.put(com.telvono.behance.R.id.emailDivider, 10);
    sViewsWithIds.put(com.telvono.behance.R.id.messageEditText, 11);
    sViewsWithIds.put(com.telvono.behance.R.id.divider1, 12);
    sViewsWithIds.put(com.telvono.behance.R.id.footerText, 13);
  }

  @Nullable
  private final ItemToolbarWithBackTitleBinding mboundView14;
  /**
   * -1 sets every bit, so hasPendingBindings reads true even before the first invalidateAll.
   */
  private long mDirtyFlags = -1;

  public FragmentServiceSendInquiryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentServiceSendInquiryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextInputLayout) bindings[4]
        , (View) bindings[5]
        , (AppCompatEditText) bindings[6]
        , (View) bindings[7]
        , (Button) bindings[8]
        , (TextInputLayout) bindings[9]
        , (View) bindings[10]
        , (AppCompatEditText) bindings[11]
        , (View) bindings[12]
        , (TextView) bindings[13]
        , (ItemToolbarWithBackTitleBinding) bindings[14]);
    ((View) bindings[0]).setTag(null);
    this.mboundView14 = (ItemToolbarWithBackTitleBinding) bindings[14];
    // Makes the toolbar a child of this binding so it follows the same lifecycle owner.
    setContainedBinding(this.mboundView14);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the bits rather than adding to them, dropping any 0x1 bit because a full rebind
      // covers it.
      mDirtyFlags = 0x2L;
    }
    mboundView14.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reached only when this binding's own flags are zero.
    if (mboundView14.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // A field id of 0 means the whole observed object changed, which is the only case that
        // sets the 0x1 bit.
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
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
      mDirtyFlags = 0;
    }
    // The toolbar's bindings run after this binding's flags are reset; no expressions of this
    // layout are evaluated.
    executeBindingsOn(mboundView14);
  }
}
