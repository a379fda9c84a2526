/*
 * Builds the invitations binding from an inflated root. mapBindings fills a six-slot array using
 * sViewsWithIds, and the private constructor casts the slots into the parent's arguments, tags the
 * root and calls invalidateAll(). With no variables or observed fields, a pass only clears
 * mDirtyFlags.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class FragmentInvitationsBindingImpl extends FragmentInvitationsBinding   {

    /**
     * Lists slots 1 to 5; slot 0 is the root view, cast to RelativeLayout in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
                sViewsWithIds.put(2131429485, 1);
                sViewsWithIds.put(2131428712, 2);
                sViewsWithIds.put(2131430682, 3);
                sViewsWithIds.put(2131429484, 4);
                sViewsWithIds.put(2131429483, 5);
            }
    /**
     * All bits are set until the constructor's invalidateAll() leaves only 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentInvitationsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentInvitationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: the icon is slot 2, the list slot 5, the refresh
        // layout slot 4, the content layout slot 1 and the title text slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.telvono.becore.ui.components.InsetPaddedRecycler) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Tags the root with this binding before the first invalidation.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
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

    /**
     * Nothing is observed, so this never asks for a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
