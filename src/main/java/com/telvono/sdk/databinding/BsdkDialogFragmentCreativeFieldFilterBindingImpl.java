/*
 * Binds the creative field filter dialog layout by finding its root linear layout and four child
 * views once and passing them to the base binding; it has no variables and observes no fields. The
 * only state is mDirtyFlags, read and written under synchronized(this): invalidateAll sets it and
 * asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether any bit is
 * set.
 */
package com.telvono.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvono.sdk.R;

@SuppressWarnings("unchecked")
public class BsdkDialogFragmentCreativeFieldFilterBindingImpl extends BsdkDialogFragmentCreativeFieldFilterBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each layout id maps to its slot in the bindings array; slot 0 is the root, so these take
        // slots 1 to 4.
        sViewsWithIds.put(R.id.bsdk_choose_creativefields_title, 1);
        sViewsWithIds.put(R.id.bsdk_creative_field_filter_clear_button, 2);
        sViewsWithIds.put(R.id.bsdk_sectional_list_view, 3);
        sViewsWithIds.put(R.id.bsdk_creative_field_spinner, 4);
    }

    public BsdkDialogFragmentCreativeFieldFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private BsdkDialogFragmentCreativeFieldFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields; slots 4 down to 1 are cast in the order the base
        // constructor takes its views.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[4]
            , (com.google.listview.SectionalListView) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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

    /**
     * Starts with every bit set; the constructor's invalidateAll then lowers it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and drops the value.
        boolean variableSet = true;
        return variableSet;
    }
}
