/*
 * Builds the proposal dialog binding. mapBindings walks the view tree into a 42-slot array, using
 * sIncludes to create the toolbar's own binding in slot 2 and sViewsWithIds to place the other
 * identified views. The private constructor then casts each slot to its parent field. Invalidation
 * and pending checks reach the toolbar too: invalidateAll also invalidates it, and
 * hasPendingBindings also asks it. executeBindings clears this binding's flags, then runs the
 * toolbar.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProjectProposalDialogBindingImpl extends ProjectProposalDialogBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(40);
    // Slot 1 is the parent holding the include. The three arrays give, for each include, its
    // layout name, its target slot 2 and its layout id, so they must stay the same length.
    sIncludes.setIncludes(1,
        new String[] {"item_toolbar_with_back_title"},
        new int[] {2},
        new int[] {2131624464});
    // Maps view ids to slots 3 to 41; every slot must stay below the 42 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131428794, 3);
    sViewsWithIds.put(2131430633, 4);
    sViewsWithIds.put(2131430632, 5);
    sViewsWithIds.put(2131430530, 6);
    sViewsWithIds.put(2131429709, 7);
    sViewsWithIds.put(2131428941, 8);
    sViewsWithIds.put(2131428932, 9);
    sViewsWithIds.put(2131429004, 10);
    sViewsWithIds.put(2131430033, 11);
    sViewsWithIds.put(2131430104, 12);
    sViewsWithIds.put(2131430105, 13);
    sViewsWithIds.put(2131430103, 14);
    sViewsWithIds.put(2131430001, 15);
    sViewsWithIds.put(2131430002, 16);
    sViewsWithIds.put(2131428146, 17);
    sViewsWithIds.put(2131430000, 18);
    sViewsWithIds.put(2131429964, 19);
    sViewsWithIds.put(2131429965, 20);
    sViewsWithIds.put(2131429962, 21);
    sViewsWithIds.put(2131430885, 22);
    sViewsWithIds.put(2131430884, 23);
    sViewsWithIds.put(2131430886, 24);
    sViewsWithIds.put(2131429005, 25);
    sViewsWithIds.put(2131429190, 26);
    sViewsWithIds.put(2131429191, 27);
    sViewsWithIds.put(2131429189, 28);
    sViewsWithIds.put(2131430336, 29);
    sViewsWithIds.put(2131430337, 30);
    sViewsWithIds.put(2131430335, 31);
    sViewsWithIds.put(2131429006, 32);
    sViewsWithIds.put(2131429040, 33);
    sViewsWithIds.put(2131429232, 34);
    sViewsWithIds.put(2131430243, 35);
    sViewsWithIds.put(2131428600, 36);
    sViewsWithIds.put(2131429188, 37);
    sViewsWithIds.put(2131430334, 38);
    sViewsWithIds.put(2131429100, 39);
    sViewsWithIds.put(com.telvono.behance.R.id.collaboratorsCardview, 40);
    sViewsWithIds.put(com.telvono.behance.R.id.behanceProLabel, 41);
  }
  /**
   * Starts with all bits set; the constructor's invalidateAll then narrows it to the full-rebind
   * bit.
   */
  public long mDirtyFlags = -1L;

  public ProjectProposalDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, 
      @NonNull View root) {
    // 42 slots: 0 for the root, 1 for the include parent, 2 for the toolbar binding and 3 to 41
    // for the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
  }

  private ProjectProposalDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves the one observed field, the toolbar binding that
    // onFieldChange handles as field 0.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[17]
        , (android.widget.RelativeLayout) bindings[36]
        , (android.widget.ScrollView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[25]
        , (android.view.View) bindings[32]
        , (android.widget.TextView) bindings[33]
        , (com.telvono.becore.ui.components.EmptyStatesView) bindings[39]
        , (android.widget.Button) bindings[37]
        , (android.widget.TextView) bindings[28]
        , (android.widget.RelativeLayout) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
        , (android.widget.TextView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[21]
        , (android.widget.RelativeLayout) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[18]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.Button) bindings[35]
        , (android.widget.Button) bindings[38]
        , (android.widget.TextView) bindings[31]
        , (android.widget.RelativeLayout) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding) bindings[2]
        , (android.widget.TextView) bindings[23]
        , (android.widget.RelativeLayout) bindings[22]
        , (android.widget.TextView) bindings[24]
        , (androidx.cardview.widget.CardView) bindings[40], (android.widget.TextView) bindings[41]);
    ((android.widget.LinearLayout) bindings[1]).setTag(null);
    this.contentLayout.setTag(null);
    // Make this binding the container of the included toolbar binding
    ViewDataBinding toolbar = this.toolbarBinding;
    if (toolbar != null) {
      setContainedBinding(toolbar);
    }
    // The root tag is set before invalidateAll, so the binding is attached to its root before the
    // first rebind is requested.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    // Bit 0x2 marks a full rebind. Bit 0x1 is left for toolbar changes recorded by onFieldChange.
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidating the toolbar here means a full rebind of the dialog also refreshes the included
    // toolbar on the next pass.
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar alone is enough to report true, even when this binding's flags
    // are 0.
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the included toolbar binding
        com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding toolbar =
            (com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding) object;
        // Only fieldId 0 sets the toolbar bit and returns true; any other id falls through to
        // false, so no rebind is scheduled.
        if (fieldId == 0) {
          synchronized(this) {
              // OR keeps a full-rebind bit already set; for example, flags of 0x2 become 0x3.
              mDirtyFlags |= 0x1L;
          }
          return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the toolbar runs, so a change reported during that run sets a bit
      // again and stays pending.
      mDirtyFlags = 0L;
    }
    // Runs the toolbar's pending bindings as part of this binding's pass.
    executeBindingsOn(toolbarBinding);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
