/*
 * Builds the bottom-sheet binding by walking the inflated view tree once and collecting views into
 * a slot array through the id-to-slot map. The slots are then passed by position to the parent
 * constructor. The layout has no variables or observed fields, so binding state is one dirty flag:
 * construction sets it, requestRebind schedules a pass, executeBindings clears it and
 * hasPendingBindings reports it.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public class FragmentNotificationPermissionBottomSheetBindingImpl extends FragmentNotificationPermissionBottomSheetBinding {
    /**
     * Shared by every instance and filled once when the class loads. Keys are view ids and values
     * are slots 1 to 11; slot 0 is left for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    // Layout view ids and their indices in the bindings array
    static {
        sViewsWithIds.put(2131429335, 1);
        sViewsWithIds.put(2131430023, 2);
        sViewsWithIds.put(2131428117, 3);
        sViewsWithIds.put(2131428112, 4);
        sViewsWithIds.put(2131428684, 5);
        sViewsWithIds.put(2131429584, 6);
        sViewsWithIds.put(2131429585, 7);
        sViewsWithIds.put(2131430632, 8);
        sViewsWithIds.put(2131428932, 9);
        sViewsWithIds.put(2131428593, 10);
        sViewsWithIds.put(2131428592, 11);
    }

    public FragmentNotificationPermissionBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the root plus the eleven ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentNotificationPermissionBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its parameter type, so a layout view of another type throws
        // ClassCastException here. For example, slot 4 becomes headerImg and slot 11 becomes
        // allowButton.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ConstraintLayout) bindings[3], (AppCompatButton) bindings[11], (AppCompatButton) bindings[10], (ImageView) bindings[5], (TextView) bindings[9], (ShapeableImageView) bindings[1], (View) bindings[6], (View) bindings[7], (ConstraintLayout) bindings[2], (TextView) bindings[8]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
            // No view values are written here. Clearing the flag makes hasPendingBindings return
            // false until invalidateAll runs again.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as set and does not store the value.
        boolean variableSet = true;
        return variableSet;
    }
}
