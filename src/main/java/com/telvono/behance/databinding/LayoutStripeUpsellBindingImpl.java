/*
 * Concrete upsell banner binding whose constructor takes the three views already resolved and
 * passes them to the parent. Ten view ids are mapped to slots 1 through 10 in sViewsWithIds.
 * Rebind state is a single mDirtyFlags value guarded by the instance lock.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class LayoutStripeUpsellBindingImpl extends LayoutStripeUpsellBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Ids map to slots 1 through 10 in order, leaving slot 0 for the root.
        sparseIntArray.put(2131428079, 1);
        sViewsWithIds.put(2131429251, 2);
        sViewsWithIds.put(2131429253, 3);
        sViewsWithIds.put(2131429252, 4);
        sViewsWithIds.put(2131430216, 5);
        sViewsWithIds.put(2131429210, 6);
        sViewsWithIds.put(2131430042, 7);
        sViewsWithIds.put(2131429334, 8);
        sViewsWithIds.put(2131428781, 9);
        sViewsWithIds.put(2131429415, 10);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks pending work, and there are no variables that would need
            // separate bits.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * Skips mapBindings and root tagging; the caller supplies the three views.
     */
    public LayoutStripeUpsellBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout golBannerContainer, TextView golBannerTitle, TextView topLabelText) {
        super(bindingComponent, root, golBannerContainer, golBannerTitle, topLabelText);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
