/*
 * Builds ItemWorkTabServiceBinding from a ten-slot array collected by mapBindings, casting each
 * slot into the argument position the base constructor expects. It then clears the outer
 * ConstraintLayout's tag, registers the binding on root and requests a rebind. No variables or
 * observed fields exist, so a rebind only resets dirtyFlags.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.telvono.network.services.view.ServiceCardCoverImageView;

public class ItemWorkTabServiceBindingImpl extends ItemWorkTabServiceBinding {

    /**
     * Nine keys map to slots 1 through 9. Slot 0 has no key and is read as the outer
     * ConstraintLayout.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131430396, 1);
        viewIdMap.put(2131430820, 2);
        viewIdMap.put(2131430379, 3);
        viewIdMap.put(2131430381, 4);
        viewIdMap.put(2131428794, 5);
        viewIdMap.put(2131430632, 6);
        viewIdMap.put(2131428852, 7);
        viewIdMap.put(2131430097, 8);
        viewIdMap.put(2131429316, 9);
    }

    public ItemWorkTabServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the outer layout plus nine keyed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    /**
     * projectLabel, not listed in the comment below, comes from slot 1. Slot 5 goes to the
     * container argument and slot 3 to cardContainer. Their casts still run, so a wrong view type
     * there also throws.
     */
    private ItemWorkTabServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindingComponents) {
        // The resulting fields are titleView from slot 8, priceView from slot 2, categoryView from
        // slot 6, ratingView from slot 7, hasServicesGroup from slot 9 and coverImageView from slot 4. A
        // cast that does not match the layout's view type throws ClassCastException.
        super(bindingComponent, root, 0, (ConstraintLayout) bindingComponents[5], (TextView) bindingComponents[7], (Group) bindingComponents[9], (TextView) bindingComponents[8], (CardView) bindingComponents[3], (ServiceCardCoverImageView) bindingComponents[4], (TextView) bindingComponents[1], (TextView) bindingComponents[6], (TextView) bindingComponents[2]);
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

    /**
     * True from construction until the first executeBindings() call, and again after every
     * invalidateAll().
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Writes no views; clearing dirtyFlags is its only effect.
     */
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
