/*
 * Binds a dialog layout that has no data variables. The constructor maps the layout's views into
 * an eight-slot array and passes seven of them to the parent binding. After that the class only
 * tracks one dirty flag. invalidateAll() sets the flag and requests a rebind, executeBindings()
 * clears it, and hasPendingBindings() reads it, each under the lock on this object.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.becore.ui.components.EmptyStatesView;

public class DialogTitleDoneSearchListBindingImpl extends DialogTitleDoneSearchListBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIndexes;
    static {
        // Slot 0 of the bindings array is the root ConstraintLayout, so the seven mapped views
        // take slots 1 to 7, and mapBindings is given a size of 8.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131430632, 1);
        viewIndexes.put(2131429012, 2);
        viewIndexes.put(2131430308, 3);
        viewIndexes.put(2131430476, 4);
        viewIndexes.put(2131430477, 5);
        viewIndexes.put(2131430205, 6);
        viewIndexes.put(2131429095, 7);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll() then sets it to 1, so hasPendingBindings() reports true
     * until executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;

    public DialogTitleDoneSearchListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIndexes));
    }

    private DialogTitleDoneSearchListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the parent's parameter order, not slot order: slot 2 goes first as the
        // Button and slot 1 goes last as the TextView. A local field count of 0 means no
        // observable fields are watched.
        super(bindingComponent, root, 0, (Button) bindings[2], (EmptyStatesView) bindings[7], (RecyclerView) bindings[6], (AppCompatEditText) bindings[3], (View) bindings[4], (Barrier) bindings[5], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the root's layout tag, then stores this binding on the root so the binding can be
        // found again from the view.
        setRootTag(root);
        // Moves the flags from -1 to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate, so running the bindings only marks them clean.
        synchronized (this) {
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
        // Called after the lock is released, once the flag already reads dirty.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change notification can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is kept; the method returns true for every id without reading either
        // argument.
        boolean variableSet = true;
        return variableSet;
    }
}
