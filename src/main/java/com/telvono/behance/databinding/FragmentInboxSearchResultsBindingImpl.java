/*
 * Fills the inbox search results binding from its layout and tracks a pending rebind with a single
 * bit. The static table places each view id in a slot of the array that mapBindings() returns, and
 * the private constructor reorders those slots into the superclass's parameter order.
 * invalidateAll() at the end of construction sets the mask to 0x1 and requests a rebind.
 * executeBindings() clears it again, after which hasPendingBindings() returns false.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvono.behance.R;

public class FragmentInboxSearchResultsBindingImpl extends FragmentInboxSearchResultsBinding {
    /**
     * Eight ids fill slots 1 to 8 and the root takes slot 0, which is why mapBindings() is asked
     * for 9 slots.
     */
    public static final SparseIntArray viewIds;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.scroll_view, 1);
        sparseIntArray.put(R.id.title_text, 2);
        sparseIntArray.put(R.id.subtitle_text, 3);
        sparseIntArray.put(R.id.results_list, 4);
        sparseIntArray.put(R.id.people_text, 5);
        sparseIntArray.put(R.id.people_list, 6);
        sparseIntArray.put(R.id.empty_state, 7);
        sparseIntArray.put(com.telvono.behance.R.id.contactsLink, 8);
    }
    public long dirtyFlags;

    public FragmentInboxSearchResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIds));
    }
    private FragmentInboxSearchResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Slots are not passed in slot order: slot 5, keyed by people_text, becomes the countText
        // argument, and slot 7, keyed by empty_state, is the fourth view argument, emptyState.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.telvono.becore.ui.components.EmptyStatesView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[8]);
        // Fully dirty at creation. invalidateAll() below narrows it to 0x1.
        this.dirtyFlags = 0xffffffffffffffffL;
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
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
        // With 0 local fields there is nothing to observe, so every call reports no change.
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
