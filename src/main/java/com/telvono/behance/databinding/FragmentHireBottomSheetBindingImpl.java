/*
 * Looks up the views of a hire bottom-sheet layout once and keeps a bit mask that says whether a
 * rebind is pending. The static viewIds table tells mapBindings() which array slot each view id
 * fills, and the private constructor casts those slots and passes them to the superclass in its
 * parameter order. Construction ends in invalidateAll(), which sets the mask to 0x1 and requests a
 * rebind. executeBindings() later sets the mask back to 0, and every read and write of dirtyFlags
 * holds the lock on this.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvono.behance.R;

public class FragmentHireBottomSheetBindingImpl extends FragmentHireBottomSheetBinding {
    /**
     * Slots 1 to 7 come from this table and slot 0 is the root layout, which is why mapBindings()
     * is asked for 8 slots.
     */
    public static final SparseIntArray viewIds;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.create_hire_ask, 1);
        sparseIntArray.put(R.id.create_hire_title, 2);
        sparseIntArray.put(R.id.filter_for_hire_filters_container, 3);
        sparseIntArray.put(R.id.filter_for_hire_sort_container, 4);
        sparseIntArray.put(R.id.filter_for_hire_saved_for_me_option_container, 5);
        sparseIntArray.put(com.telvono.behance.R.id.hireAsFreelancerOption, 6);
        sparseIntArray.put(com.telvono.behance.R.id.hireForFulltimeOption, 7);
    }
    /**
     * Zero means no rebind is pending, and hasPendingBindings() reports exactly this test.
     */
    public long dirtyFlags;

    public FragmentHireBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings() searches the tree under root and returns the filled array; no included
        // layouts are passed, hence the null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIds));
    }
    private FragmentHireBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7]);
        // All bits set so the binding counts as changed from the start, before invalidateAll() narrows the
        // mask to 0x1.
        this.dirtyFlags = 0xffffffffffffffffL;
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll() and executeBindings() write with.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The superclass was given 0 local fields, so no observed field exists and there is never
        // a change to accept.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
