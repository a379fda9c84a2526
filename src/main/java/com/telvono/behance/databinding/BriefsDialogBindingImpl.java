/*
 * Concrete binding for the briefs dialog that wires in an included toolbar layout and keeps a
 * table that maps view ids to binding slots. The static block registers one included layout at
 * slot 2, inside the view at slot 1, and maps 29 view ids to slots 3 through 31, giving 32 slots
 * in all. Rebind state lives in mDirtyFlags. Each execute, pending-check and invalidate call is
 * also passed on to the nested toolbar binding so the two stay in step.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding;

public class BriefsDialogBindingImpl extends BriefsDialogBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // 32 is the total slot count, which equals the highest index used below, 31, plus one.
        ViewDataBinding.IncludedLayouts includedLayouts = sIncludes = new ViewDataBinding.IncludedLayouts(32);
        String[] layouts = new String[1];
        layouts[0] = "item_toolbar_with_back_title";
        int[] layoutIds = new int[1];
        layoutIds[0] = 2131624464;
        int[] indexes = new int[1];
        indexes[0] = 2;
        // The include sits inside the view at slot 1 and its binding fills slot 2. The layouts,
        // indexes and layoutIds arrays must stay aligned by position.
        includedLayouts.setIncludes(1, layouts, indexes, layoutIds);
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each entry maps a view id to its own slot in the bindings array; slots 3 to 31 are each
        // used once.
        sparseIntArray.put(2131428723, 3);
        sViewsWithIds.put(2131430462, 4);
        sViewsWithIds.put(2131428074, 5);
        sViewsWithIds.put(2131428076, 6);
        sViewsWithIds.put(2131430615, 7);
        sViewsWithIds.put(2131428875, 8);
        sViewsWithIds.put(2131428870, 9);
        sViewsWithIds.put(2131427524, 10);
        sViewsWithIds.put(2131428547, 11);
        sViewsWithIds.put(2131428864, 12);
        sViewsWithIds.put(2131427526, 13);
        sViewsWithIds.put(2131428549, 14);
        sViewsWithIds.put(2131428865, 15);
        sViewsWithIds.put(2131430321, 16);
        sViewsWithIds.put(2131430064, 17);
        sViewsWithIds.put(2131430065, 18);
        sViewsWithIds.put(2131430063, 19);
        sViewsWithIds.put(2131428062, 20);
        sViewsWithIds.put(2131428060, 21);
        sViewsWithIds.put(2131428061, 22);
        sViewsWithIds.put(2131428159, 23);
        sViewsWithIds.put(2131430097, 24);
        sViewsWithIds.put(2131429144, 25);
        sViewsWithIds.put(2131428553, 26);
        sViewsWithIds.put(2131428844, 27);
        sViewsWithIds.put(2131428747, 28);
        sViewsWithIds.put(2131428847, 29);
        sViewsWithIds.put(2131429028, 30);
        sViewsWithIds.put(2131429458, 31);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
        // The nested toolbar is bound after this binding's flags are cleared, so the toolbar's own
        // pending work still runs even when this binding had none.
        executeBindingsOn(this.toolbarBriefsDialog);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending when either this binding's flag is nonzero or the included toolbar reports work
        // of its own.
        return this.toolbarBriefsDialog.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks a rebind. The toolbar is invalidated as well so that it
            // rebinds together with this binding.
            this.mDirtyFlags = 2L;
        }
        this.toolbarBriefsDialog.invalidateAll();
        this.requestRebind();
    }

    /**
     * Takes views that the caller has already resolved; it does not call mapBindings or set the
     * root tag itself.
     */
    public BriefsDialogBindingImpl(DataBindingComponent bindingComponent, View root, TextView firstText, CardView cardSubmitWork, ImageView imageView, RecyclerView rvCategories, TextView secondText, RelativeLayout relativeLayout, Button firstButton, Button secondButton, TextView thirdText, TextView fourthText, TextView fifthText, ProgressBar pbCheck, ConstraintLayout constraintLayout, TextView sixthText, TextView seventhText, ItemToolbarWithBackTitleBinding toolbarBriefsDialog, TextView eighthText) {
        super(bindingComponent, root, firstText, cardSubmitWork, imageView, rvCategories, secondText, relativeLayout, firstButton, secondButton, thirdText, fourthText, fifthText, pbCheck, constraintLayout, sixthText, seventhText, toolbarBriefsDialog, eighthText);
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
