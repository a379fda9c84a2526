/*
 * Binds the inquiry-job form layout, with its sections, checkboxes, radio buttons, a switch, text
 * inputs and a submit button, to typed superclass fields. It also wires in an included back-arrow
 * toolbar layout. The static tables place the views in slots 1 to 30 and the toolbar include in
 * slot 31 of a 32-slot array built by the base class. The constructor registers the toolbar as a
 * contained binding. invalidateAll, hasPendingBindings and executeBindings pass through to it, and
 * the only observed field is that include.
 */
package com.telvono.behance.databinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
/**
 * No data expressions are evaluated here, so all bind-time work happens in the dirty flags and the
 * contained toolbar binding.
 */
public class FragmentInquiryJobBindingImpl extends FragmentInquiryJobBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 32 slots: 0 for the root, 1 to 30 for views and 31 for the included toolbar.
    sIncludes = new ViewDataBinding.IncludedLayouts(32);
    // The toolbar is included directly under slot 0, the root, and its binding occupies slot 31.
    sIncludes.setIncludes(0,
        new String[] {"item_toolbar_with_back_icon_title"},
        new int[] {31},
        new int[] {com.telvono.becore.R.layout.item_toolbar_with_back_icon_title});
    // Maps each view id to its slot. An id must be unique here, since a later put for the same id
    // replaces the earlier slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.behance.R.id.topLayout, 1);
    sViewsWithIds.put(com.telvono.behance.R.id.middleLayout, 2);
    sViewsWithIds.put(com.telvono.behance.R.id.bottomLayout, 3);
    sViewsWithIds.put(com.telvono.behance.R.id.headerText, 4);
    sViewsWithIds.put(com.telvono.behance.R.id.subtitleText, 5);
    sViewsWithIds.put(com.telvono.behance.R.id.checkBox, 6);
    sViewsWithIds.put(com.telvono.behance.R.id.labelText, 7);
    sViewsWithIds.put(com.telvono.behance.R.id.divider, 8);
    sViewsWithIds.put(com.telvono.behance.R.id.firstRadioButton, 9);
    sViewsWithIds.put(com.telvono.behance.R.id.alarmsWarningsLayout, 10);
    sViewsWithIds.put(com.telvono.behance.R.id.secondRadioButton, 11);
    sViewsWithIds.put(com.telvono.behance.R.id.alarmPhoneLayout, 12);
    sViewsWithIds.put(com.telvono.behance.R.id.footerText, 13);
    sViewsWithIds.put(com.telvono.behance.R.id.switchContainer, 14);
    sViewsWithIds.put(com.telvono.behance.R.id.switchView, 15);
    sViewsWithIds.put(com.telvono.behance.R.id.inputLayout, 16);
    sViewsWithIds.put(com.telvono.behance.R.id.divider, 17);
    sViewsWithIds.put(com.telvono.behance.R.id.editText, 18);
    sViewsWithIds.put(com.telvono.behance.R.id.secondInputLayout, 19);
    sViewsWithIds.put(com.telvono.behance.R.id.secondDivider, 20);
    sViewsWithIds.put(com.telvono.behance.R.id.secondEditText, 21);
    sViewsWithIds.put(com.telvono.behance.R.id.thirdInputLayout, 22);
    sViewsWithIds.put(com.telvono.behance.R.id.thirdEditText, 23);
    sViewsWithIds.put(com.telvono.behance.R.id.secondCheckBox, 24);
    sViewsWithIds.put(com.telvono.behance.R.id.scrollView, 25);
    sViewsWithIds.put(com.telvono.behance.R.id.submitButton, 26);
    sViewsWithIds.put(com.telvono.behance.R.id.fourthInputLayout, 27);
    sViewsWithIds.put(com.telvono.behance.R.id.thirdDivider, 28);
    sViewsWithIds.put(com.telvono.behance.R.id.fourthEditText, 29);
    sViewsWithIds.put(com.telvono.behance.R.id.footerLayout, 30);
  }

  @Nullable
  private final com.telvono.becore.databinding.ItemToolbarWithBackIconTitleBinding mboundView31;
  /**
   * All bits set until invalidateAll narrows it to 0x2, so the binding reads as pending from the
   * start.
   */
  private long mDirtyFlags = -1;

  public FragmentInquiryJobBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 32 must stay one past the toolbar's slot, 31, or the include has nowhere to go.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }

  private FragmentInquiryJobBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields, the toolbar include. Arguments are positional,
    // so each cast must match both the view type in that slot and the superclass parameter order;
    // a mismatch throws a ClassCastException while the screen is built.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.CheckBox) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[8]
        , (android.widget.RadioButton) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.RadioButton) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (androidx.appcompat.widget.SwitchCompat) bindings[15]
        , (com.google.android.material.textfield.TextInputLayout) bindings[16]
        , (android.view.View) bindings[17]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
        , (com.google.android.material.textfield.TextInputLayout) bindings[19]
        , (android.view.View) bindings[20]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
        , (com.google.android.material.textfield.TextInputLayout) bindings[22]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[23]
        , (android.widget.CheckBox) bindings[24]
        , (android.widget.ScrollView) bindings[25]
        , (android.widget.Button) bindings[26]
        , (com.google.android.material.textfield.TextInputLayout) bindings[27]
        , (android.view.View) bindings[28]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[29]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
        , (com.telvono.becore.databinding.ItemToolbarWithBackIconTitleBinding) bindings[31]);
    ((View) bindings[0]).setTag(null);
    // Keeps its own handle on the include so invalidateAll, hasPendingBindings and executeBindings
    // can pass calls to it.
    this.mboundView31 = (com.telvono.becore.databinding.ItemToolbarWithBackIconTitleBinding) bindings[31];
    // Marks the toolbar binding as contained in this one so it joins this binding's rebind cycle.
    setContainedBinding(this.mboundView31);
    // Stores this binding on the root view for later lookup from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 means a full rebind, and 0x1 is reserved for a change on the toolbar include. After
      // invalidateAll the flags are exactly 0x2.
      mDirtyFlags = 0x2L;
    }
    // Invalidates the include too, so the toolbar is bound again along with the form.
    mboundView31.invalidateAll();
    // Queues executeBindings rather than binding on this call.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar counts as pending for the whole form, even when this binding's
    // own flags are zero.
    if (mboundView31.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id and stores nothing, since this layout has no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Only field id 0 on local field 0, the toolbar, marks bit 0x1 and returns true; any other
        // id returns false and leaves the flags alone.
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
    // Binds the toolbar after this binding clears its own flags.
    executeBindingsOn(mboundView31);
  }
}
