/*
 * Fills the contacts results binding from its layout and tracks a pending rebind with one bit.
 * viewIds gives mapBindings() the slot for each view id, and the private constructor casts those
 * slots into the superclass's parameters. invalidateAll() at the end of construction marks the
 * binding dirty and requests a rebind, which executeBindings() answers by clearing the mask under
 * the same lock.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvono.behance.R;

public class FragmentInboxSearchFullContactsResultsBindingImpl extends FragmentInboxSearchFullContactsResultsBinding {
    public static final SparseIntArray viewIds;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.container, 1);
        // Keyed by a raw numeric id rather than an R constant; whatever view has that id lands in
        // slot 2 and is passed on as titleText.
        sparseIntArray.put(2131428791, 2);
        sparseIntArray.put(R.id.results_list, 3);
        sparseIntArray.put(R.id.empty_state, 4);
    }
    public long dirtyFlags;

    public FragmentInboxSearchFullContactsResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Four mapped ids plus the root at slot 0 give the 5 slots asked for here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }
    private FragmentInboxSearchFullContactsResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.telvono.becore.ui.components.EmptyStatesView) bindings[4]
            );
        // Starts fully dirty. invalidateAll() below then lowers it to the single bit 0x1.
        this.dirtyFlags = 0xffffffffffffffffL;
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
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
        // The superclass was given 0 local fields, so no observed field exists to report a change.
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
