/*
 * Fills LayoutInboxFlaggedUserCtaBinding from a seven-slot mapBindings array. Six keyed views sit
 * in slots 1 to 6 and the outer ConstraintLayout in slot 0; its tag is cleared before the binding
 * registers on root and requests a rebind. No variables or observed fields exist, so binding state
 * is only dirtyFlags.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class LayoutInboxFlaggedUserCtaBindingImpl extends LayoutInboxFlaggedUserCtaBinding {

    /**
     * Six keys map to slots 1 through 6, one slot each.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131430488, 1);
        viewIdMap.put(2131430489, 2);
        viewIdMap.put(2131430490, 3);
        viewIdMap.put(2131429201, 4);
        viewIdMap.put(2131428786, 5);
        viewIdMap.put(2131428912, 6);
    }

    public LayoutInboxFlaggedUserCtaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the outer layout plus six keyed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private LayoutInboxFlaggedUserCtaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindingComponents) {
        // Traced through the base constructor, titleView is slot 5, field actionOne is slot 6 and
        // field actionTwo is slot 2. Slots 4 and 1 are cast to LinearLayout and slot 3 to
        // TextView, and any mismatch throws ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindingComponents[5], (TextView) bindingComponents[6], (LinearLayout) bindingComponents[4], (LinearLayout) bindingComponents[1], (TextView) bindingComponents[2], (TextView) bindingComponents[3]);
        ((ConstraintLayout) bindingComponents[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Returns false for every field id, since localFieldCount is 0 and nothing is observed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
