/*
 * Binds the hire-creatives filter layout, a larger form of sections, inputs, radio buttons, a
 * switch and buttons, to typed fields on its superclass. A static table gives each of 58 view ids
 * a slot from 1 to 58. The public constructor has the base class walk the inflated tree into a
 * 59-slot array, and the private constructor casts each slot and passes it on by position. No
 * variables or observed fields exist, so binding reduces to setting and clearing a single dirty
 * flag.
 */
package com.telvono.behance.databinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import com.google.android.material.textfield.TextInputLayout;
/**
 * A binding for the whole filter screen. Callers reach the views through the superclass's fields,
 * while this class only wires the view tree to them.
 */
public class FragmentHireCreativesFilterBindingImpl extends FragmentHireCreativesFilterBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps view id to slot. Slot 0 is left for the root, and the last entry, footerText at 58,
    // sets the array length 59. Adding a view to the layout means adding an entry, raising the
    // array length and adding a constructor argument in the matching position.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.behance.R.id.allRadio, 1);
    sViewsWithIds.put(com.telvono.behance.R.id.applyButton, 2);
    sViewsWithIds.put(com.telvono.behance.R.id.filterSectionOne, 3);
    sViewsWithIds.put(com.telvono.behance.R.id.filterSectionTwoBarrier, 4);
    sViewsWithIds.put(com.telvono.behance.R.id.filterSectionTwo, 5);
    sViewsWithIds.put(com.telvono.behance.R.id.keywordDivider, 6);
    sViewsWithIds.put(com.telvono.behance.R.id.keywordIcon, 7);
    sViewsWithIds.put(com.telvono.behance.R.id.keywordHint, 8);
    sViewsWithIds.put(com.telvono.behance.R.id.budgetLabel, 9);
    sViewsWithIds.put(com.telvono.behance.R.id.filterSectionThree, 10);
    sViewsWithIds.put(com.telvono.behance.R.id.locationIcon, 11);
    sViewsWithIds.put(com.telvono.behance.R.id.locationHint, 12);
    sViewsWithIds.put(com.telvono.behance.R.id.locationLabel, 13);
    sViewsWithIds.put(com.telvono.behance.R.id.locationDivider, 14);
    sViewsWithIds.put(com.telvono.behance.R.id.locationSection, 15);
    sViewsWithIds.put(com.telvono.behance.R.id.nameDivider, 16);
    sViewsWithIds.put(com.telvono.behance.R.id.nameIcon, 17);
    sViewsWithIds.put(com.telvono.behance.R.id.nameHint, 18);
    sViewsWithIds.put(com.telvono.behance.R.id.locationValue, 19);
    sViewsWithIds.put(com.telvono.behance.R.id.radioLocal, 20);
    sViewsWithIds.put(com.telvono.behance.R.id.radioRemote, 21);
    sViewsWithIds.put(com.telvono.behance.R.id.remoteDivider, 22);
    sViewsWithIds.put(com.telvono.behance.R.id.remoteSection, 23);
    sViewsWithIds.put(com.telvono.behance.R.id.skillsSection, 24);
    sViewsWithIds.put(com.telvono.behance.R.id.skillsDivider, 25);
    sViewsWithIds.put(com.telvono.behance.R.id.skillsIcon, 26);
    sViewsWithIds.put(com.telvono.behance.R.id.skillsHint, 27);
    sViewsWithIds.put(com.telvono.behance.R.id.skillsValue, 28);
    sViewsWithIds.put(com.telvono.behance.R.id.locationLayout, 29);
    sViewsWithIds.put(com.telvono.behance.R.id.nameInput, 30);
    sViewsWithIds.put(com.telvono.behance.R.id.nameLayout, 31);
    sViewsWithIds.put(com.telvono.behance.R.id.keywordInput, 32);
    sViewsWithIds.put(com.telvono.behance.R.id.locationToRemoteDivider, 33);
    sViewsWithIds.put(com.telvono.behance.R.id.budgetSection, 34);
    sViewsWithIds.put(com.telvono.behance.R.id.budgetDivider, 35);
    sViewsWithIds.put(com.telvono.behance.R.id.budgetIcon, 36);
    sViewsWithIds.put(com.telvono.behance.R.id.filterSectionThreeBarrier, 37);
    sViewsWithIds.put(com.telvono.behance.R.id.budgetValue, 38);
    sViewsWithIds.put(com.telvono.behance.R.id.toggleDivider, 39);
    sViewsWithIds.put(com.telvono.behance.R.id.toggleIcon, 40);
    sViewsWithIds.put(com.telvono.behance.R.id.toggleLabel, 41);
    sViewsWithIds.put(com.telvono.behance.R.id.toggleContainer, 42);
    sViewsWithIds.put(com.telvono.behance.R.id.toggleSwitch, 43);
    sViewsWithIds.put(com.telvono.behance.R.id.resetButton, 44);
    sViewsWithIds.put(com.telvono.behance.R.id.scrollView, 45);
    sViewsWithIds.put(com.telvono.behance.R.id.radioAny, 46);
    sViewsWithIds.put(com.telvono.behance.R.id.groupOne, 47);
    sViewsWithIds.put(com.telvono.behance.R.id.groupTwo, 48);
    sViewsWithIds.put(com.telvono.behance.R.id.groupThree, 49);
    sViewsWithIds.put(com.telvono.behance.R.id.groupIcon, 50);
    sViewsWithIds.put(com.telvono.behance.R.id.groupHint, 51);
    sViewsWithIds.put(com.telvono.behance.R.id.sectionTitle, 52);
    sViewsWithIds.put(com.telvono.behance.R.id.footerSection, 53);
    sViewsWithIds.put(com.telvono.behance.R.id.headerSection, 54);
    sViewsWithIds.put(com.telvono.behance.R.id.headerDivider, 55);
    sViewsWithIds.put(com.telvono.behance.R.id.headerIcon, 56);
    sViewsWithIds.put(com.telvono.behance.R.id.headerHint, 57);
    sViewsWithIds.put(com.telvono.behance.R.id.footerText, 58);
  }

  /**
   * All bits set until the constructor's invalidateAll replaces them with 0x1, so a binding caught
   * mid-construction still reports pending work.
   */
  private long mDirtyFlags = -1;

  public FragmentHireCreativesFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 59 is one more than the highest slot (58). A smaller count would leave later views without a
    // slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
  }

  private FragmentHireCreativesFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observed local fields. The casts follow the slot order of
    // sViewsWithIds, so slot 30 must hold the AppCompatEditText for nameInput and slot 43 the
    // SwitchCompat. Swapping two ids in the table without swapping their casts throws a
    // ClassCastException here.
    super(bindingComponent, root, 0
        , (RadioButton) bindings[1]
        , (Button) bindings[2]
        , (ConstraintLayout) bindings[3]
        , (Barrier) bindings[4]
        , (ConstraintLayout) bindings[5]
        , (View) bindings[6]
        , (ImageView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (ConstraintLayout) bindings[10]
        , (ImageView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (View) bindings[14]
        , (ConstraintLayout) bindings[15]
        , (View) bindings[16]
        , (ImageView) bindings[17]
        , (TextView) bindings[18]
        , (TextView) bindings[19]
        , (RadioButton) bindings[20]
        , (RadioButton) bindings[21]
        , (View) bindings[22]
        , (ConstraintLayout) bindings[23]
        , (ConstraintLayout) bindings[24]
        , (View) bindings[25]
        , (ImageView) bindings[26]
        , (TextView) bindings[27]
        , (TextView) bindings[28]
        , (TextInputLayout) bindings[29]
        , (AppCompatEditText) bindings[30]
        , (TextInputLayout) bindings[31]
        , (AppCompatEditText) bindings[32]
        , (View) bindings[33]
        , (ConstraintLayout) bindings[34]
        , (View) bindings[35]
        , (ImageView) bindings[36]
        , (Barrier) bindings[37]
        , (TextView) bindings[38]
        , (View) bindings[39]
        , (ImageView) bindings[40]
        , (TextView) bindings[41]
        , (FrameLayout) bindings[42]
        , (SwitchCompat) bindings[43]
        , (Button) bindings[44]
        , (ScrollView) bindings[45]
        , (RadioButton) bindings[46]
        , (Group) bindings[47]
        , (Group) bindings[48]
        , (Group) bindings[49]
        , (ImageView) bindings[50]
        , (TextView) bindings[51]
        , (TextView) bindings[52]
        , (ConstraintLayout) bindings[53]
        , (ConstraintLayout) bindings[54]
        , (View) bindings[55]
        , (ImageView) bindings[56]
        , (TextView) bindings[57]
        , (TextView) bindings[58]);
    ((View) bindings[0]).setTag(null);
    // Tags the root with this binding so the root view can be resolved back to it later.
    setRootTag(root);
    // Marks the binding dirty and queues its first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the single flag and means a full rebind; no other bits are ever set in this class.
      mDirtyFlags = 0x1L;
    }
    // Requests a deferred pass of executeBindings from the base class.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings has run once, and again after each
      // invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id and keeps nothing, since the layout defines no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this always reports no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, the bind only resets the flags to zero.
      mDirtyFlags = 0;
    }
  }
}
