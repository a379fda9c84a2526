/*
 * Concrete binding for item_immersive_feed, which has no variables or expressions to bind. The
 * base class maps the inflated tree into a fifteen-slot array. The private constructor casts each
 * slot to the parent's matching field, clears the root's mapping tag and schedules a first pass.
 * One dirty-flag word, guarded by synchronizing on the instance, tracks a pending pass:
 * invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvono.behance.R;

public class ItemImmersiveFeedBindingImpl extends ItemImmersiveFeedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The fourteen id entries fill slots 1 to 14. Slot 0 is left for the root, so the array
        // size passed to mapBindings is 15.
        sViewsWithIds.put(R.id.footerRow, 1);
        sViewsWithIds.put(R.id.project, 2);
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.modules, 4);
        sViewsWithIds.put(R.id.bgFooterGradient, 5);
        sViewsWithIds.put(R.id.imagesContainer, 6);
        sViewsWithIds.put(R.id.closeButton, 7);
        sViewsWithIds.put(R.id.shareButton, 8);
        sViewsWithIds.put(R.id.commentButton, 9);
        sViewsWithIds.put(R.id.addToMoodboardButton, 10);
        sViewsWithIds.put(R.id.appreciateButton, 11);
        sViewsWithIds.put(R.id.appreciationTouchArea, 12);
        sViewsWithIds.put(R.id.appreciationIcn, 13);
        sViewsWithIds.put(R.id.appreciationBackground, 14);
    }

    public ItemImmersiveFeedBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemImmersiveFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, which is not slot order. For
        // example, the first argument, addToMoodboardButton, comes from slot 10, and mainContainer
        // comes from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[1]
            , (com.telvono.network.immersivefeed.ui.RoundedRectangleMask) bindings[6]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            );
        // Only the root carried a mapping tag, so it is the only view whose tag is cleared.
        this.mainContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks that a full rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the id and value are not stored, and the method
        // returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
