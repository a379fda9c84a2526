package com.telvono.behance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMilestoneFullscreenBindingImpl extends FragmentMilestoneFullscreenBinding {

    /**
     * Twelve numeric ids fill slots 1–12, and the named featuredRibbonIcon id fills slot 13; slot
     * 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131429398, 1);
        sViewsWithIds.put(2131429397, 2);
        sViewsWithIds.put(2131429151, 3);
        sViewsWithIds.put(2131430587, 4);
        sViewsWithIds.put(2131429734, 5);
        sViewsWithIds.put(2131429729, 6);
        sViewsWithIds.put(2131429728, 7);
        sViewsWithIds.put(2131429727, 8);
        sViewsWithIds.put(2131429731, 9);
        sViewsWithIds.put(2131430069, 10);
        sViewsWithIds.put(2131429059, 11);
        sViewsWithIds.put(2131428712, 12);
        sViewsWithIds.put(com.telvono.behance.R.id.featuredRibbonIcon, 13);
    }
    /**
     * -1 until the constructor's invalidateAll sets 0x1; 0 means no bind is pending.
     */
    public long mDirtyFlags = -1L;

    public FragmentMilestoneFullscreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0 plus 13 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentMilestoneFullscreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout passed as constraintLayout; slot 4 holds a second
        // ConstraintLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[12]
            , (com.telvono.becore.ui.components.EmptyStatesView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ScrollView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (android.widget.ImageView) bindings[13]);
        // The root's tag is cleared through the field, because slot 0 is stored as
        // constraintLayout.
        constraintLayout.setTag(null);
        setRootTag(root);
        // Marks the first bind as pending and requests a rebind.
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
        // Example: flags are 0x1 after construction, so this returns true until executeBindings
        // resets them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes the bind; there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }
}
