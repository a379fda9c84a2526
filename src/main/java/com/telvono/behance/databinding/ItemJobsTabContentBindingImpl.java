/*
 * Builds the job list item binding. The constructor maps the item into 27 slots and passes slots 1
 * to 26 to the parent by position. It then clears the root's tag and marks the binding dirty. Slot
 * 0, the root LinearLayout, is not passed on as a field. No variables or observable fields exist,
 * so the dirty flag is the only state: invalidateAll sets it and executeBindings clears it without
 * touching any view.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemJobsTabContentBindingImpl extends ItemJobsTabContentBinding  {

    /**
     * Slots 1 to 16 are keyed by raw id values and slots 17 to 26 by named resource ids. Every
     * slot number must stay unique and below the count given to mapBindings; otherwise a view
     * lands in the wrong field or outside the array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428112, 1);
        sViewsWithIds.put(2131430047, 2);
        sViewsWithIds.put(2131430287, 3);
        sViewsWithIds.put(2131429527, 4);
        sViewsWithIds.put(2131429816, 5);
        sViewsWithIds.put(2131429815, 6);
        sViewsWithIds.put(2131429614, 7);
        sViewsWithIds.put(2131429509, 8);
        sViewsWithIds.put(2131430026, 9);
        sViewsWithIds.put(2131428122, 10);
        sViewsWithIds.put(2131429505, 11);
        sViewsWithIds.put(2131429529, 12);
        sViewsWithIds.put(2131428041, 13);
        sViewsWithIds.put(2131428040, 14);
        sViewsWithIds.put(2131429498, 15);
        sViewsWithIds.put(2131430378, 16);
        // Each of these named ids registers the slot that the trailing group of constructor
        // arguments reads, in sequence.
        sViewsWithIds.put(com.telvono.behance.R.id.name, 17);
        sViewsWithIds.put(com.telvono.behance.R.id.price, 18);
        sViewsWithIds.put(com.telvono.behance.R.id.jobEndsInDate, 19);
        sViewsWithIds.put(com.telvono.behance.R.id.proBadgeVariant, 20);
        sViewsWithIds.put(com.telvono.behance.R.id.save, 21);
        sViewsWithIds.put(com.telvono.behance.R.id.jobLayout, 22);
        sViewsWithIds.put(com.telvono.behance.R.id.jobTypeLabel, 23);
        sViewsWithIds.put(com.telvono.behance.R.id.appliedRow, 24);
        sViewsWithIds.put(com.telvono.behance.R.id.appliedLabel, 25);
        sViewsWithIds.put(com.telvono.behance.R.id.jobAppliedDate, 26);
    }

    public long mDirtyFlags = -1L;

    public ItemJobsTabContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 27 is the root in slot 0 plus the 26 mapped slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private ItemJobsTabContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the parameter order. For example, jobTitle, the
        // first argument, takes slot 14, jobImage takes slot 1 and jobMenuButton takes slot 3,
        // while the trailing group reads slots 17 to 26 in turn. Changing a key's slot in the
        // table means changing the index here too.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[19], (android.widget.ImageView) bindings[20], (android.widget.ImageButton) bindings[21], (android.widget.LinearLayout) bindings[22], (android.widget.TextView) bindings[23], (android.widget.LinearLayout) bindings[24], (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[26]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so the library can return it for that view later.
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
