/*
 * Binds the feedback options layout. Eleven keyed views fill slots 1 to 11 of a twelve-slot array
 * from mapBindings(), the root LinearLayout takes slot 0, and the slots go to the superclass in
 * its parameter order. There are no includes or observed fields, so mDirtyFlags has a single bit
 * that invalidateAll() sets and executeBindings() clears, and no view property is assigned.
 */
package com.telvono.behance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BottomSheetFeedbackOptionsBindingImpl extends BottomSheetFeedbackOptionsBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131428625, 1);
        sViewsWithIds.put(2131429013, 2);
        sViewsWithIds.put(2131429915, 3);
        sViewsWithIds.put(2131429910, 4);
        sViewsWithIds.put(2131429911, 5);
        sViewsWithIds.put(2131429912, 6);
        sViewsWithIds.put(2131429913, 7);
        sViewsWithIds.put(2131429914, 8);
        // These three keys use named ids and map to slots 9, 10 and 11, which the constructor
        // passes as the last three parameters.
        sViewsWithIds.put(com.telvono.behance.R.id.optionInboxRadioButton, 9);
        sViewsWithIds.put(com.telvono.behance.R.id.optionProjectwiseRadioButton, 10);
        sViewsWithIds.put(com.telvono.behance.R.id.optionOtherRadioButton, 11);
    }
    // bit 0: full rebind requested
    public long mDirtyFlags = -1L;

    public BottomSheetFeedbackOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus eleven keyed views, with no include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private BottomSheetFeedbackOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed as 1, 2, 4 to 8, 3, then 9 to 11: slot 3, the radio group, follows
        // the five radio buttons in slots 4 to 8.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioButton) bindings[9], (android.widget.RadioButton) bindings[10], (android.widget.RadioButton) bindings[11]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0 is the only flag. Setting it requests a full rebind before requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a count of 0, no field is observed, so every change report returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
