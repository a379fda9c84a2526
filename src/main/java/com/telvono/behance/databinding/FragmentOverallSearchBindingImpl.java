/*
 * Creates the search binding from an inflated CoordinatorLayout root. mapBindings walks the tree
 * once and fills thirteen slots from the id map. The private constructor then casts the slots into
 * the parent's fields, clears the root's tag, stores this binding on the root and marks it dirty.
 * With no layout expressions, executeBindings only resets the dirty flag.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public class FragmentOverallSearchBindingImpl extends FragmentOverallSearchBinding {
    /**
     * Read by each constructor call; slot values run from 1 to 12.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    // Layout view ids and their indices in the bindings array
    static {
        sViewsWithIds.put(2131430326, 1);
        sViewsWithIds.put(2131428629, 2);
        sViewsWithIds.put(2131430740, 3);
        sViewsWithIds.put(2131429923, 4);
        sViewsWithIds.put(2131429856, 5);
        sViewsWithIds.put(2131430319, 6);
        sViewsWithIds.put(2131430318, 7);
        sViewsWithIds.put(2131428703, 8);
        sViewsWithIds.put(2131430426, 9);
        sViewsWithIds.put(2131428910, 10);
        sViewsWithIds.put(2131430173, 11);
        sViewsWithIds.put(2131430828, 12);
    }

    public FragmentOverallSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private FragmentOverallSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as rootCoordinator; slot 2 becomes searchButton and slot 12
        // becomes resultsPager. A type change in the layout at any slot throws ClassCastException
        // at this call.
        super(bindingComponent, root, 0, (Button) bindings[2], (ImageButton) bindings[8], (CoordinatorLayout) bindings[0], (ImageView) bindings[10], (TextView) bindings[5], (TabLayout) bindings[4], (EditText) bindings[11], (Space) bindings[7], (FrameLayout) bindings[6], (ConstraintLayout) bindings[1], (ImageButton) bindings[9], (ImageButton) bindings[3], (ViewPager2) bindings[12]);
        this.mDirtyFlags = -1;
        // This is the same object as slot 0, reached through the field that super has just set.
        this.rootCoordinator.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 and asks for a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // This locked read pairs with the locked writes in invalidateAll and executeBindings.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
