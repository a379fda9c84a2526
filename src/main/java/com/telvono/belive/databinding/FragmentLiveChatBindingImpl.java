/*
 * Concrete binding for the live chat layout. The public constructor has mapBindings fill a
 * three-slot array from the root view. The private constructor casts slot 1 to the WebView and
 * slot 2 to the TextView, clears slot 0's tag, sets the root tag and calls invalidateAll(). After
 * that the only state is mDirtyFlags, written and read under the instance lock, and onFieldChange
 * returns false for every field, so no observed change marks the binding dirty.
 */
package com.telvono.belive.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentLiveChatBindingImpl extends FragmentLiveChatBinding  {

    /**
     * mapBindings looks up each key here and puts the matching view in the slot named by its
     * value. Slot 0 holds the root layout, which is cast to ConstraintLayout below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131428683, 1);
        sViewsWithIds.put(2131429098, 2);
    }

    public FragmentLiveChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root in slot 0 plus slots 1 and 2 from sViewsWithIds. A new key
        // with value 3 would need a size of 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentLiveChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (WebView) bindings[1]
            , (TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The all-ones field initializer has already run after super returned; invalidateAll() replaces it
        // with the single bit 0x1.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, reading under the same lock that invalidateAll() and executeBindings() write under.
     */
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
            // No view is written here. Zeroing the flags is all that happens, so
            // hasPendingBindings() returns false until invalidateAll() runs again.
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
