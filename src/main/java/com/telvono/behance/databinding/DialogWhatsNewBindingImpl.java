/*
 * Binds a dialog layout that has no variables. It maps nine slots, passes eight of them to the
 * parent and tags the root ConstraintLayout in slot 0. A single dirty flag, guarded by this
 * object's lock, is set by invalidateAll(), read by hasPendingBindings() and cleared by
 * executeBindings().
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogWhatsNewBindingImpl extends DialogWhatsNewBinding {
    // view id -> index in the bindings array
    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
        // Indexes run from 1 to 8 because slot 0 is the root, which is why mapBindings gets a size
        // of 9.
        viewIndexes.put(2131429409, 1);
        viewIndexes.put(2131430862, 2);
        viewIndexes.put(2131430587, 3);
        viewIndexes.put(2131430863, 4);
        viewIndexes.put(2131429568, 5);
        viewIndexes.put(2131430270, 6);
        viewIndexes.put(2131430861, 7);
        viewIndexes.put(2131429287, 8);
    }
    /**
     * All bits are set until the constructor's invalidateAll() sets the value to 1. Only executeBindings() brings it to 0.
     */
    public long mDirtyFlags = -1L;

    public DialogWhatsNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIndexes));
    }

    private DialogWhatsNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 becomes confirmButton, slot 7 titleText, slot 2 illustrationImage and slot 4
        // bodyText. Slots 1, 3, 5 and 6 go to the layouts and guidelines, which the parent does
        // not keep.
        super(bindingComponent, root, 0, (Button) bindings[8], (ConstraintLayout) bindings[1], (Guideline) bindings[5], (Guideline) bindings[6], (ConstraintLayout) bindings[3], (TextView) bindings[7], (ImageView) bindings[2], (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flags to 1 so hasPendingBindings() is true until the first executeBindings().
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions are evaluated; the rebind only clears the flag.
            this.mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes are never reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // True is returned for every id and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
