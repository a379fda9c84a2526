/*
 * Binds the inbox threads layout without writing any view property. The public constructor has
 * mapBindings fill a 17-slot array from the root using sViewsWithIds. The private constructor
 * casts those slots into the parent's view arguments, tags the root and marks the binding dirty.
 * The flag only records whether a pass is due: executeBindings() clears it and
 * hasPendingBindings() reads it, both under the instance lock.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * No variables and no observed fields, so the only dirty state is the initial-bind bit that invalidateAll()
 * sets.
 */
public class FragmentInboxThreadsBindingImpl extends FragmentInboxThreadsBinding   {

    /**
     * Maps each key to its slot in the bindings array that mapBindings fills; slot 0 is the root,
     * so entries start at 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131429065, 1);
        sViewsWithIds.put(2131430553, 2);
        sViewsWithIds.put(2131430620, 3);
        sViewsWithIds.put(2131429429, 4);
        sViewsWithIds.put(2131429706, 5);
        sViewsWithIds.put(2131429708, 6);
        sViewsWithIds.put(2131429707, 7);
        sViewsWithIds.put(2131428692, 8);
        sViewsWithIds.put(2131429705, 9);
        sViewsWithIds.put(2131428804, 10);
        sViewsWithIds.put(2131429838, 11);
        // From here the keys come from R.id fields instead of literals; both kinds are plain int
        // keys.
        sViewsWithIds.put(com.telvono.behance.R.id.messageRequestContainer, 12);
        sViewsWithIds.put(com.telvono.behance.R.id.messageRequestCountText, 13);
        sViewsWithIds.put(com.telvono.behance.R.id.anchorView, 15);
        sViewsWithIds.put(com.telvono.behance.R.id.snackbarAnchor, 16);
    }
    /**
     * All bits are set until the constructor calls invalidateAll(), which leaves only 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentInboxThreadsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // For example, the R.id.messageRequestCountText entry places that view in slot 13, which
        // the private constructor casts to TextView and passes right after slot 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private FragmentInboxThreadsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , (com.telvono.becore.ui.components.EmptyStatesView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[12], (android.widget.TextView) bindings[13], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2], (android.view.View) bindings[15], (android.view.View) bindings[16]);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding in the root view's tag so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag under the lock is the whole pass, since there are no views to update.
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
     * No local fields are observed (count 0 in the super call), so no field change can mark this
     * binding dirty.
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
        // Schedules a pass that ends in executeBindings(); until then hasPendingBindings() returns
        // true.
        requestRebind();
    }

    /**
     * Accepts any id and value, stores nothing and reports true.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
