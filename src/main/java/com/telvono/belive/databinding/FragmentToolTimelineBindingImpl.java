/*
 * Concrete binding for the tool timeline layout. The public constructor has mapBindings fill a
 * three-slot array from the root view. The private constructor casts those slots into the parent's
 * fields, clears slot 0's tag, sets the root tag and calls invalidateAll(). mDirtyFlags, guarded
 * by the instance lock, is the only state: invalidateAll() sets it to 0x1, executeBindings() sets
 * it to 0, and hasPendingBindings() reads it.
 */
package com.telvono.belive.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.becore.ui.components.EmptyStatesView;

public class FragmentToolTimelineBindingImpl extends FragmentToolTimelineBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The value is the slot: the key mapped to 1 becomes the RecyclerView and the key mapped
        // to 2 the EmptyStatesView. That is the reverse of the parent's argument order, which is
        // why the super call reads bindings[2] first.
        sViewsWithIds.put(2131430671, 1);
        sViewsWithIds.put(2131429063, 2);
    }

    public FragmentToolTimelineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentToolTimelineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EmptyStatesView) bindings[2]
            , (RecyclerView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the all-ones field initializer, leaving the flags at 0x1, and asks for a
        // rebind.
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
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
