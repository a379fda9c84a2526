/*
 * Turns an inflated freelance apply layout into its binding and keeps the included toolbar binding
 * in step with it. The public constructor has mapBindings fill a 75-slot array using sIncludes and
 * sViewsWithIds. The private constructor casts those slots into the parent's arguments, links the
 * toolbar as a contained binding, tags the root and invalidates. After that, toolbar changes reach
 * onFieldChange(), invalidateAll() cascades to the toolbar, and executeBindings() clears the local
 * flags before running the toolbar's pass; no view property is written here.
 */
package com.telvono.behance.databinding;

import android.view.View;

/**
 * Binding for the freelance apply layout with one included toolbar. Dirty bit 0x1 means the
 * toolbar reported a change. Bit 0x2 is the initial-bind bit that invalidateAll() sets.
 */
public class FragmentJobApplyFreelanceBindingImpl extends FragmentJobApplyFreelanceBinding   {

    /**
     * 47 must equal the count passed to mapBindings below.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(75);
    /**
     * Filled in the static block below, after sIncludes, so both tables are ready before any
     * constructor runs.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
                // At root slot 0, one layout named item_toolbar_with_back_title is included, with
                // its binding in slot 1 and its layout id in the last array. Slot 1 is therefore
                // absent from sViewsWithIds, and the constructor casts it to the toolbar binding.
                sIncludes.setIncludes(0, new String[]{"item_toolbar_with_back_title"}, new int[]{1}, new int[]{2131624464});
                sViewsWithIds = new android.util.SparseIntArray();
                // Each put maps a key to a slot of the bindings array that mapBindings fills;
                // numbering starts at 2 because 0 is the root and 1 the toolbar.
                sViewsWithIds.put(2131428932, 2);
                sViewsWithIds.put(2131428936, 3);
                sViewsWithIds.put(2131428935, 4);
                sViewsWithIds.put(2131429698, 5);
                sViewsWithIds.put(2131429703, 6);
                sViewsWithIds.put(2131429960, 7);
                sViewsWithIds.put(2131430102, 8);
                sViewsWithIds.put(2131428853, 9);
                sViewsWithIds.put(2131428855, 10);
                sViewsWithIds.put(2131428856, 11);
                sViewsWithIds.put(2131429959, 12);
                sViewsWithIds.put(2131429970, 13);
                sViewsWithIds.put(2131429969, 14);
                sViewsWithIds.put(2131427945, 15);
                sViewsWithIds.put(2131428136, 16);
                sViewsWithIds.put(2131428146, 17);
                sViewsWithIds.put(2131428145, 18);
                sViewsWithIds.put(2131429963, 19);
                sViewsWithIds.put(2131430051, 20);
                sViewsWithIds.put(2131430050, 21);
                sViewsWithIds.put(2131429183, 22);
                sViewsWithIds.put(2131430805, 23);
                sViewsWithIds.put(2131429966, 24);
                sViewsWithIds.put(2131429967, 25);
                sViewsWithIds.put(2131430750, 26);
                sViewsWithIds.put(2131430748, 27);
                sViewsWithIds.put(2131430749, 28);
                sViewsWithIds.put(2131430747, 29);
                sViewsWithIds.put(2131430751, 30);
                sViewsWithIds.put(2131430746, 31);
                sViewsWithIds.put(2131428769, 32);
                sViewsWithIds.put(2131428770, 33);
                sViewsWithIds.put(2131428768, 34);
                sViewsWithIds.put(2131429153, 35);
                sViewsWithIds.put(2131428173, 36);
                sViewsWithIds.put(2131428174, 37);
                sViewsWithIds.put(2131428042, 38);
                sViewsWithIds.put(2131430069, 39);
                sViewsWithIds.put(2131429062, 40);
                // Keys from here come from R.id fields; they are plain ints like the literals
                // above, and their slots run up to 74, the last index of the 75-slot array.
                sViewsWithIds.put(com.telvono.behance.R.id.editListingCta, 41);
                sViewsWithIds.put(com.telvono.behance.R.id.fieldContainer, 42);
                sViewsWithIds.put(com.telvono.behance.R.id.onlinePaymentContainer, 43);
                sViewsWithIds.put(com.telvono.behance.R.id.onlinePaymentDetails, 44);
                sViewsWithIds.put(com.telvono.behance.R.id.onlinePaymentError, 45);
                sViewsWithIds.put(com.telvono.behance.R.id.progressView, 46);
                sViewsWithIds.put(com.telvono.behance.R.id.applyButton, 47);
                sViewsWithIds.put(com.telvono.behance.R.id.applyLabel, 48);
                sViewsWithIds.put(com.telvono.behance.R.id.bottomApplyContainer, 49);
                sViewsWithIds.put(com.telvono.behance.R.id.paymentAmount, 50);
                sViewsWithIds.put(com.telvono.behance.R.id.amountErrorMessage, 51);
                sViewsWithIds.put(com.telvono.behance.R.id.behancePlatformFee, 52);
                sViewsWithIds.put(com.telvono.behance.R.id.behancePlatformFeeContainer, 53);
                sViewsWithIds.put(com.telvono.behance.R.id.behanceProLabel, 54);
                sViewsWithIds.put(com.telvono.behance.R.id.completionAmount, 55);
                sViewsWithIds.put(com.telvono.behance.R.id.completionContainer, 56);
                sViewsWithIds.put(com.telvono.behance.R.id.completionLabel, 57);
                sViewsWithIds.put(com.telvono.behance.R.id.currencyLabel, 58);
                sViewsWithIds.put(com.telvono.behance.R.id.descriptionClearButton, 59);
                sViewsWithIds.put(com.telvono.behance.R.id.feeFootnote, 62);
                sViewsWithIds.put(com.telvono.behance.R.id.finalAmountContainer, 63);
                sViewsWithIds.put(com.telvono.behance.R.id.messageClearButton, 64);
                sViewsWithIds.put(com.telvono.behance.R.id.messageInput, 65);
                sViewsWithIds.put(com.telvono.behance.R.id.paymentAmountContainer, 66);
                sViewsWithIds.put(com.telvono.behance.R.id.paymentProviderFeeContainer, 67);
                sViewsWithIds.put(com.telvono.behance.R.id.processingFee, 68);
                sViewsWithIds.put(com.telvono.behance.R.id.rateInput, 69);
                sViewsWithIds.put(com.telvono.behance.R.id.upfrontAmount, 70);
                sViewsWithIds.put(com.telvono.behance.R.id.upfrontLabel, 71);
                sViewsWithIds.put(com.telvono.behance.R.id.userReceivedAmount, 72);
                sViewsWithIds.put(com.telvono.behance.R.id.paymentSchedule, 73);
                sViewsWithIds.put(com.telvono.behance.R.id.paymentScheduler, 74);
            }
    /**
     * All bits are set until the constructor's invalidateAll() leaves only 0x2.
     */
    public long mDirtyFlags = -1L;

    /**
     * Example: the R.id.applyButton entry puts that view in slot 47, which the private constructor
     * casts to LinearLayout and the parent stores in applyButton.
     */
    public FragmentJobApplyFreelanceBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array size given here must exceed every slot number in sViewsWithIds and sIncludes,
        // since the constructor indexes up to bindings[74].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }
    /**
     * Private, so the array it casts can only come from the public constructor's mapBindings call.
     */
    private FragmentJobApplyFreelanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1: field 0 is the toolbar binding, watched through onFieldChange(). Casts
        // follow the parent's parameter order. For example, the first argument is bindings[15] and
        // the submit button is bindings[38].
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[38]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.view.View) bindings[37]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.telvono.becore.ui.components.EmptyStatesView) bindings[40]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.EditText) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ProgressBar) bindings[39]
            , (android.widget.TextView) bindings[8]
            , (com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatButton) bindings[29]
            , (androidx.appcompat.widget.AppCompatButton) bindings[27]
            , (androidx.appcompat.widget.AppCompatButton) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[41], (android.widget.LinearLayout) bindings[42], (android.widget.LinearLayout) bindings[43], (android.widget.TextView) bindings[44], (android.widget.TextView) bindings[45], (android.widget.ProgressBar) bindings[46], (android.widget.LinearLayout) bindings[47], (android.widget.TextView) bindings[48], (android.widget.LinearLayout) bindings[49], (android.widget.EditText) bindings[50], (android.widget.TextView) bindings[51], (android.widget.TextView) bindings[52], (android.widget.LinearLayout) bindings[53], (android.widget.TextView) bindings[54], (android.widget.TextView) bindings[55], (android.widget.LinearLayout) bindings[56], (android.widget.TextView) bindings[57], (android.widget.TextView) bindings[58], (android.widget.ImageView) bindings[59], (androidx.appcompat.widget.AppCompatEditText) bindings[14], (android.widget.TextView) bindings[34], (android.widget.TextView) bindings[62], (android.widget.LinearLayout) bindings[63], (android.widget.ImageView) bindings[64], (androidx.appcompat.widget.AppCompatEditText) bindings[65], (android.widget.LinearLayout) bindings[66], (android.widget.LinearLayout) bindings[67], (android.widget.TextView) bindings[68], (androidx.appcompat.widget.AppCompatEditText) bindings[69], (android.widget.TextView) bindings[70], (android.widget.TextView) bindings[71], (android.widget.TextView) bindings[72], (android.widget.TextView) bindings[73], (android.widget.LinearLayout) bindings[74]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Link the included toolbar binding back to this one
        androidx.databinding.ViewDataBinding toolbar = this.toolbar;
        // setContainedBinding makes this binding the toolbar's container, so a rebind the toolbar
        // requests is routed through this binding.
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        // Stores this binding in the root view's tag so it can be found from the view.
        setRootTag(root);
        // Comes after the toolbar is linked, so the cascade in invalidateAll() reaches a toolbar
        // that already reports to this binding.
        invalidateAll();
    }

    /**
     * Clears both bits under the lock, then passes executeBindingsOn() on to the toolbar.
     */
    @Override
    public final void executeBindings() {
        // The lock pairs with onFieldChange() and invalidateAll(), which set bits under the same
        // monitor.
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // Runs outside the lock, so the toolbar's pass never holds this binding's monitor.
        executeBindingsOn(toolbar);
    }

    /**
     * Returns true if a bit is set here or the toolbar's own hasPendingBindings() reports true. The toolbar is
     * checked outside this lock.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The library calls this when observed local field localFieldId reports fieldId. Only
     * localFieldId 0 with fieldId 0 sets bit 0x1 and returns true to request a rebind. For
     * example, fieldId 5 on field 0, or fieldId 0 on field 1, returns false and leaves the flags
     * as they were.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        if (localFieldId == 0) {
            com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding Toolbar = (com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding) variable;
            if (fieldId == 0) {
                synchronized(this) {
                        // OR keeps any pending 0x2, so flags of 0x2 become 0x3 rather than 0x1.
                        mDirtyFlags |= 0x1L;
                        return true;
                }
            }
        }
        return false;
    }

    /**
     * Sets only the initial-bind bit, discarding a pending 0x1. It then calls invalidateAll() on the toolbar
     * before requesting a rebind.
     */
    @Override
    public final void invalidateAll() {
        // From 0x3 this leaves 0x2; hasPendingBindings() stays true either way.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Resets the toolbar's own dirty state, so its next pass rebinds everything as well.
        toolbar.invalidateAll();
        // Schedules a pass that ends in executeBindings(); hasPendingBindings() keeps returning
        // true until then.
        requestRebind();
    }

    /**
     * Accepts any variable id and value, stores nothing and reports true.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
