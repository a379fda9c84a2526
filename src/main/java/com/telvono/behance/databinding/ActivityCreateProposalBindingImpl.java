/*
 * Builds the proposal screen's binding from an inflated view tree. A static id-to-slot table and
 * an include description guide mapBindings() as it fills a 67-slot array, and the private
 * constructor casts each slot and passes it to the base class. The included payment-upsell layout
 * sits in slot 2 as a binding of its own and is chained to this one, so invalidateAll(),
 * hasPendingBindings() and executeBindings() each reach it too. There are no variables. The only
 * state is dirtyFlags, which the methods below read and write only while synchronized on this.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ActivityCreateProposalBindingImpl extends ActivityCreateProposalBinding {
  /**
   * Tells mapBindings() which tagged views are include points, so that it creates a
   * LayoutPaymentUpsellBinding there instead of storing a plain view.
   */
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  /**
   * Maps view ids to bindings slots for views found by id rather than by binding tag. Each slot
   * must appear only once, or two views would overwrite the same entry.
   */
  public static final SparseIntArray viewIdMap;

  static {
    // 50 is the total number of slots, 0 to 49, matching the count passed to mapBindings() in the
    // constructor.
    includedLayouts = new ViewDataBinding.IncludedLayouts(50);
    // The three arrays are read in parallel: entry 0 gives the included layout's name, the slot
    // its binding takes and its layout resource id. Adding an include means extending all three
    // together.
    String[] layouts =
        new String[] {"layout_payment_upsell"};
    int[] includeIds = new int[] {
        2
    };
    int[] layoutIds = new int[] {
        2131624478
    };
    // Attaches the include to the view in slot 1, the container that holds it. The constructor
    // exposes that view as attachmentsContainer.
    includedLayouts.setIncludes(1, layouts, includeIds, layoutIds);
    // Slots 3 to 49 come from the literal ids below, and slots 50 to 66 from named ids.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(2131430178, 3);
    viewIdMap.put(2131430678, 4);
    viewIdMap.put(2131428119, 5);
    viewIdMap.put(2131430682, 6);
    viewIdMap.put(2131430774, 7);
    viewIdMap.put(2131430772, 8);
    viewIdMap.put(2131430773, 9);
    viewIdMap.put(2131428693, 10);
    viewIdMap.put(2131430677, 11);
    viewIdMap.put(2131428794, 12);
    viewIdMap.put(2131430632, 13);
    viewIdMap.put(2131430636, 14);
    viewIdMap.put(2131429698, 15);
    viewIdMap.put(2131429703, 16);
    viewIdMap.put(2131429960, 17);
    viewIdMap.put(2131430102, 18);
    viewIdMap.put(2131428853, 19);
    viewIdMap.put(2131428855, 20);
    viewIdMap.put(2131428856, 21);
    viewIdMap.put(2131429959, 22);
    viewIdMap.put(2131429970, 23);
    viewIdMap.put(2131429969, 24);
    viewIdMap.put(2131427945, 25);
    viewIdMap.put(2131428136, 26);
    viewIdMap.put(2131428146, 27);
    viewIdMap.put(2131428145, 28);
    viewIdMap.put(2131429963, 29);
    viewIdMap.put(2131430051, 30);
    viewIdMap.put(2131430050, 31);
    viewIdMap.put(2131429183, 32);
    viewIdMap.put(2131430805, 33);
    viewIdMap.put(2131429966, 34);
    viewIdMap.put(2131429967, 35);
    viewIdMap.put(2131430750, 36);
    viewIdMap.put(2131430748, 37);
    viewIdMap.put(2131430749, 38);
    viewIdMap.put(2131430747, 39);
    viewIdMap.put(2131430751, 40);
    viewIdMap.put(2131430746, 41);
    viewIdMap.put(2131428769, 42);
    viewIdMap.put(2131428770, 43);
    viewIdMap.put(2131428768, 44);
    viewIdMap.put(2131429153, 45);
    viewIdMap.put(2131429231, 46);
    viewIdMap.put(2131430363, 47);
    viewIdMap.put(2131429062, 48);
    viewIdMap.put(2131430069, 49);
    // The named R ids continue the numbering at 50, so these entries cannot collide with the
    // literal ones above.
    viewIdMap.put(com.telvono.behance.R.id.amountErrorMessage, 50);
    viewIdMap.put(com.telvono.behance.R.id.behancePlatformFeeContainer, 51);
    viewIdMap.put(com.telvono.behance.R.id.behanceProLabel, 52);
    viewIdMap.put(com.telvono.behance.R.id.completionContainer, 53);
    viewIdMap.put(com.telvono.behance.R.id.finalAmountContainer, 54);
    viewIdMap.put(com.telvono.behance.R.id.messageInput, 55);
    viewIdMap.put(com.telvono.behance.R.id.nameLabel, 56);
    viewIdMap.put(com.telvono.behance.R.id.paymentAmount, 57);
    viewIdMap.put(com.telvono.behance.R.id.paymentProviderFeeContainer, 58);
    viewIdMap.put(com.telvono.behance.R.id.paymentSchedule, 59);
    viewIdMap.put(com.telvono.behance.R.id.paymentScheduler, 60);
    viewIdMap.put(com.telvono.behance.R.id.userBriefCTAContainer, 61);
    viewIdMap.put(com.telvono.behance.R.id.progressBar, 62);
    viewIdMap.put(com.telvono.behance.R.id.emptyStateView, 63);
    viewIdMap.put(com.telvono.behance.R.id.proposalContainer, 64);
    viewIdMap.put(com.telvono.behance.R.id.upsellContainer, 65);
    viewIdMap.put(com.telvono.behance.R.id.currencyContainer, 66);
  }

  public ActivityCreateProposalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The slot count must exceed the highest index in viewIdMap, which is 66, so 67 covers every
    // entry from the root at 0 upward.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 67, includedLayouts, viewIdMap));
  }

  private ActivityCreateProposalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 49 arguments after the local field count read each slot from 1 to 49 exactly once, in
    // the order the base constructor declares them. The 1 is the local field count: the included
    // binding handled in onFieldChange().
    super(bindingComponent, root, 1, (android.widget.TextView) bindings[25], (android.widget.ImageButton) bindings[5], (android.widget.TextView) bindings[28], (android.widget.LinearLayout) bindings[26], (android.widget.ImageView) bindings[27], (android.widget.ImageView) bindings[10], (android.widget.TextView) bindings[44], (android.widget.LinearLayout) bindings[42], (android.widget.TextView) bindings[43], (android.widget.ScrollView) bindings[12], (android.widget.LinearLayout) bindings[19], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[21], (com.telvono.becore.ui.components.EmptyStatesView) bindings[48], (android.widget.TextView) bindings[45], (android.widget.LinearLayout) bindings[32], (android.view.View) bindings[46], (android.widget.LinearLayout) bindings[15], (androidx.appcompat.widget.AppCompatEditText) bindings[16], (android.widget.EditText) bindings[24], (androidx.constraintlayout.widget.ConstraintLayout) bindings[23], (android.widget.LinearLayout) bindings[22], (android.widget.LinearLayout) bindings[17], (android.widget.LinearLayout) bindings[29], (android.widget.TextView) bindings[34], (android.widget.LinearLayout) bindings[35], (android.widget.TextView) bindings[31], (android.widget.TextView) bindings[30], (android.widget.ProgressBar) bindings[49], (android.widget.TextView) bindings[18], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (android.widget.Button) bindings[47], (android.widget.LinearLayout) bindings[13], (androidx.appcompat.widget.AppCompatEditText) bindings[14], (android.view.View) bindings[11], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[41], (androidx.appcompat.widget.AppCompatButton) bindings[39], (androidx.appcompat.widget.AppCompatButton) bindings[37], (androidx.appcompat.widget.AppCompatButton) bindings[38], (android.widget.LinearLayout) bindings[36], (android.widget.TextView) bindings[40], (android.widget.LinearLayout) bindings[1], (LayoutPaymentUpsellBinding) bindings[2], (com.google.android.material.imageview.ShapeableImageView) bindings[8], (android.widget.TextView) bindings[9], (androidx.constraintlayout.widget.ConstraintLayout) bindings[7], (android.widget.TextView) bindings[33], (android.widget.TextView) bindings[50], (android.widget.LinearLayout) bindings[51], (android.widget.TextView) bindings[52], (android.widget.LinearLayout) bindings[53], (android.widget.LinearLayout) bindings[54], (android.widget.EditText) bindings[55], (android.widget.TextView) bindings[56], (android.widget.EditText) bindings[57], (android.widget.LinearLayout) bindings[58], (android.widget.TextView) bindings[59], (android.widget.LinearLayout) bindings[60], (android.widget.LinearLayout) bindings[61], (android.widget.ProgressBar) bindings[62], (android.widget.LinearLayout) bindings[63], (android.widget.LinearLayout) bindings[64], (android.widget.LinearLayout) bindings[65], (android.widget.LinearLayout) bindings[66]);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Clears the binding tag on the include container now that it sits in slot 1; the root's tag
    // is cleared on the line above.
    this.attachmentsContainer.setTag(null);
    // Links the included binding to this one as its container, but only when mapBindings()
    // produced it.
    if (this.paymentUpsell != null) {
      setContainedBinding(this.paymentUpsell);
    }
    // Stores this binding on the root view, so the binding can be found again from that view.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * invalidateAll() sets bit 0x2, and onFieldChange() sets bit 0x1 when the included binding reports field 0. Starting at
   * -1 keeps every bit set until invalidateAll() runs.
   */
  public long dirtyFlags = -1;

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    // Flags are cleared under the lock; paymentUpsell.executeBindingsOn() then runs outside it.
    executeBindingsOn(paymentUpsell);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Checked after this object's lock is released, so the included binding's hasPendingBindings() is never called
    // while holding it.
    if (paymentUpsell.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2;
    }
    // paymentUpsell.invalidateAll() runs after dirtyFlags is set to 2 and before requestRebind().
    paymentUpsell.invalidateAll();
    // Schedules executeBindings(), which resets dirtyFlags to 0 and then binds the included
    // layout.
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // Local field 0 is the only registered observable, which matches the count of 1 passed to the
    // base constructor. Any other id returns false.
    switch (localFieldId) {
      case 0 : {
        LayoutPaymentUpsellBinding changedBinding = (LayoutPaymentUpsellBinding) variable;
        // Only fieldId 0, which BR names _all, sets bit 0x1; a change to any single property falls
        // out of the switch and returns false. For example, a dirtyFlags of 0 becomes 1.
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x1L;
          }
          // Returning true tells the library that a rebind is needed.
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id and any value, without storing either.
    boolean variableSet = true;
    return variableSet;
  }
}
