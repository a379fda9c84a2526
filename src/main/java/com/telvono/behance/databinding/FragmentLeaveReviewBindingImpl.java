package com.telvono.behance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLeaveReviewBindingImpl extends FragmentLeaveReviewBinding {

    /**
     * 23 numeric ids fill slots 1–23 and six named ids fill slots 24–29; slot 0 is reserved for
     * the root ConstraintLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131430305, 1);
        sViewsWithIds.put(2131428713, 2);
        sViewsWithIds.put(2131428112, 3);
        sViewsWithIds.put(2131430632, 4);
        sViewsWithIds.put(2131430548, 5);
        sViewsWithIds.put(2131430097, 6);
        sViewsWithIds.put(2131430100, 7);
        sViewsWithIds.put(2131430199, 8);
        sViewsWithIds.put(2131430200, 9);
        sViewsWithIds.put(2131430883, 10);
        sViewsWithIds.put(2131429860, 11);
        sViewsWithIds.put(2131429845, 12);
        sViewsWithIds.put(2131429576, 13);
        sViewsWithIds.put(2131430349, 14);
        sViewsWithIds.put(2131429888, 15);
        sViewsWithIds.put(2131430577, 16);
        sViewsWithIds.put(2131430578, 17);
        sViewsWithIds.put(2131428932, 18);
        sViewsWithIds.put(2131428935, 19);
        sViewsWithIds.put(2131430476, 20);
        sViewsWithIds.put(2131429918, 21);
        sViewsWithIds.put(2131428625, 22);
        sViewsWithIds.put(2131430546, 23);
        sViewsWithIds.put(com.telvono.behance.R.id.recommendLabel, 24);
        sViewsWithIds.put(com.telvono.behance.R.id.recommendationGroup, 25);
        sViewsWithIds.put(com.telvono.behance.R.id.letUsKnowWhyLabel, 26);
        sViewsWithIds.put(com.telvono.behance.R.id.selectedFeedbackOption, 27);
        sViewsWithIds.put(com.telvono.behance.R.id.tellUsMore, 28);
        sViewsWithIds.put(com.telvono.behance.R.id.onlyBehanceAccess, 29);
    }
    /**
     * -1 until invalidateAll runs in the constructor; hasPendingBindings treats any nonzero value
     * as work left to do.
     */
    public long mDirtyFlags = -1L;

    public FragmentLeaveReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots: the root at index 0 plus the 29 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }
    private FragmentLeaveReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type at that slot and the parent's argument position; for
        // example slot 22's Button becomes button, while slot 23's Button goes to the cancelButton
        // argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[22]
            , (android.widget.ImageButton) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Space) bindings[20]
            , (android.widget.Button) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.TextView) bindings[24], (android.widget.RadioGroup) bindings[25], (android.widget.TextView) bindings[26], (android.widget.TextView) bindings[27], (android.widget.EditText) bindings[28], (android.widget.TextView) bindings[29]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root so it can be looked up from the view later.
        setRootTag(root);
        // Marks the first bind as pending and asks the base class to schedule it.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites whatever was set, including the initial -1, with the one bit this
                // binding uses.
                mDirtyFlags = 0x1L;
        }
        // Called after releasing the lock so scheduling never runs while holding this object's
        // monitor.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Example: after construction flags are 0x1, so this returns true until
            // executeBindings resets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change can need a
        // rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step: the layout has no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any variableId and any value, null included.
        boolean variableSet = true;
        return variableSet;
    }
}
