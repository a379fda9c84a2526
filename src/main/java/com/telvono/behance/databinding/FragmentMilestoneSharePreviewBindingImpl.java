package com.telvono.behance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMilestoneSharePreviewBindingImpl extends FragmentMilestoneSharePreviewBinding {

    /**
     * Slots 1 through 7; slot 0 is the root ConstraintLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131428711, 1);
        sViewsWithIds.put(2131430415, 2);
        sViewsWithIds.put(2131430021, 3);
        sViewsWithIds.put(2131430020, 4);
        sViewsWithIds.put(2131428604, 5);
        sViewsWithIds.put(2131430413, 6);
        sViewsWithIds.put(2131428805, 7);
    }
    /**
     * -1 until invalidateAll runs in the constructor.
     */
    public long mDirtyFlags = -1L;

    public FragmentMilestoneSharePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: root at 0 plus the seven mapped ids; null means no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentMilestoneSharePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match both the view type at each slot and the parent's argument position; for
        // example slot 7's Button becomes shareButton.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so it can be found from it later.
        setRootTag(root);
        // Leaves flags at 0x1 and schedules the first bind.
        invalidateAll();
    }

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
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so any change returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The only bind work is resetting the flags to 0.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }
}
