/*
 * Concrete binding for the password dialog: the public constructor has mapBindings() fill six
 * slots, and the private one passes five of them to the superclass. No variable or field is bound,
 * so dirtyFlags only records one pending pass: invalidateAll() sets it to 1, hasPendingBindings()
 * reports it and executeBindings() clears it, each under the instance lock.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PasswordInputDialogBindingImpl extends PasswordInputDialogBinding {
    public long dirtyFlags;
    
    /**
     * Five view ids go to slots 1 to 5; slot 0 holds the ConstraintLayout that the constructor
     * casts.
     */
    public static final SparseIntArray sViewsWithIds;
    // View ids mapped to their binding slots
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131429949, 1);
        sViewsWithIds.put(2131429950, 2);
        sViewsWithIds.put(2131429948, 3);
        sViewsWithIds.put(2131428140, 4);
        sViewsWithIds.put(2131428141, 5);
    }

    public PasswordInputDialogBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 6, null, sViewsWithIds));
    }
    private PasswordInputDialogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slots 4 and 5 become cancelButton and confirmButton and slot 2 passwordInput; a view of
        // another type throws ClassCastException at its cast.
        super(bindingComponent, view, 0, (TextView) views[4], (TextView) views[5], (LinearLayout) views[3], (TextView) views[1], (EditText) views[2]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is applied, so a pass only clears the pending state that hasPendingBindings() reports.
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0)
                 { return true; }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id but stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
