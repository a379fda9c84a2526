/*
 * Binds a layout whose root LinearLayout holds two SwitchCompats, two TextViews and an included
 * toolbar layout. The static tables drive mapBindings. The constructor casts the slots, registers
 * the toolbar as a contained binding and invalidates everything. mDirtyFlags is touched only under
 * the lock on this: toolbar changes set bit 0x1, invalidateAll sets bit 0x2, hasPendingBindings
 * also asks the toolbar, and executeBindings clears the flags and rebinds the toolbar.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding;

public class ActivitySettingsDataSaverBindingImpl extends ActivitySettingsDataSaverBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root, the toolbar include, and four views looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits in the root, slot 0, and its binding goes into slot 1.
        sIncludes.setIncludes(0,
                new String[] {"item_toolbar_with_back_title"},
                new int[] {1},
                new int[] {com.telvono.behance.R.layout.item_toolbar_with_back_title});
        // Keys map to slots 2 to 5. The constructor reads them out of order, taking slots 3 and 5
        // as the switches and slots 2 and 4 as the TextView arguments.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428897, 2);
        sViewsWithIds.put(2131428896, 3);
        sViewsWithIds.put(2131430005, 4);
        sViewsWithIds.put(2131430004, 5);
    }

    public ActivitySettingsDataSaverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns the 6-element array for the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsDataSaverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of tracked local fields; the toolbar is watched as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (SwitchCompat) bindings[3]
            , (TextView) bindings[2]
            , (SwitchCompat) bindings[5]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[0]
            , (ItemToolbarWithBackTitleBinding) bindings[1]
            );
        // rootLayout is slot 0, the root itself. Its tag from mapBindings is cleared before
        // setRootTag tags it with this binding.
        this.rootLayout.setTag(null);
        // let the included toolbar report its changes to this binding
        ViewDataBinding toolbar = this.toolbarBinding;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here. The toolbar is invalidated separately so that its
                // views rebind in the same pass.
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
        // A pending rebind in the toolbar keeps this binding pending even when its own flags are
        // zero.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the toolbar) with field id 0 (all properties) sets bit 0x1 and
        // returns true; every other pair returns false.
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
            // Flags are cleared under the lock before binding, so a change arriving during the
            // pass sets a fresh bit for a later pass.
            mDirtyFlags = 0;
        }
        // This binding has no views of its own to update; the pass only runs the toolbar's pending
        // bindings.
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
