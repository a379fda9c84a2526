/*
 * Binds a variable-free layout whose root element is also one of the bound views. mapBindings
 * fills 4 slots: slot 0, the root ConstraintLayout, becomes the base's layout field, and slots 1
 * to 3 become icon, caption and text. dirtyFlags holds the rebind state under this object's lock;
 * invalidateAll sets it and executeBindings clears it, and no view is written during a rebind.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class FragmentDiscoverFiltersSortBindingImpl extends FragmentDiscoverFiltersSortBinding  {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131430467, 1);
        viewIndexMap.put(2131430468, 2);
        viewIndexMap.put(2131430469, 3);
    }
    public long dirtyFlags = -1L;

    public FragmentDiscoverFiltersSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 4 slots: the root at index 0 plus the three ids that viewIndexMap places at 1 to 3. No
        // included layouts are passed.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, null, viewIndexMap));
    }
    private FragmentDiscoverFiltersSortBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0 is passed last because the base takes layout as its final parameter.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            );
        // Reads the field that the base constructor just filled from slot 0, so this line must
        // follow the super call.
        this.layout.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // Stays true after the constructor until the library's first executeBindings has
                // run.
                return true;
            }
        }
        return false;
    }

    // This layout has no observable fields.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
