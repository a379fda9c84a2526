/*
 * Binds a layout whose root includes a toolbar layout, filling the parent class's fields from the
 * slots that mapBindings returns. The static tables steer mapBindings. The constructor casts the
 * slots, registers the toolbar as a contained binding and invalidates everything. mDirtyFlags is
 * read and written only under the lock on this: toolbar changes set bit 0x1, invalidateAll sets
 * bit 0x2, and executeBindings clears both and rebinds the toolbar.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding;

public class ActivitySettingsBehanceProBindingImpl extends ActivitySettingsBehanceProBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root, the toolbar include, and five views looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits directly inside the root, which is slot 0, and its binding lands in
        // slot 1.
        sIncludes.setIncludes(0,
                new String[] {"item_toolbar_with_back_title"},
                new int[] {1},
                new int[] {com.telvono.behance.R.layout.item_toolbar_with_back_title});
        // Keys map to slots 2 through 6, which are cast to LinearLayout, TextView, SwitchCompat,
        // TextView and TextView below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131429341, 2);
        sViewsWithIds.put(2131429342, 3);
        sViewsWithIds.put(2131429343, 4);
        sViewsWithIds.put(2131429654, 5);
        sViewsWithIds.put(2131430829, 6);
    }

    public ActivitySettingsBehanceProBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the tree under root and returns the 7-element array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBehanceProBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // the 1 is one tracked local field, the toolbar, which onFieldChange() watches as local field 0
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (SwitchCompat) bindings[4]
            , (TextView) bindings[5]
            , (ItemToolbarWithBackTitleBinding) bindings[1]
            , (TextView) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // let the included toolbar report its changes to this binding
        ViewDataBinding toolbar = this.toolbarBinding;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        // setRootTag tags root with this binding, and invalidateAll then schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here. The toolbar is invalidated too, so both bindings
                // rebind on the next pass.
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar keeps this binding pending even after its own flags clear.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the toolbar) with field id 0 (all properties) sets bit 0x1 and
        // returns true; any other pair returns false.
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                        return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing under the lock before binding means a change that arrives mid-pass sets a
            // fresh bit for another pass.
            mDirtyFlags = 0;
        }
        // The only work in the pass is running the toolbar's pending bindings.
        executeBindingsOn(toolbarBinding);
    }
    /**
     * all 64 bits start set; the constructor's invalidateAll() narrows this to 0x2
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
