/*
 * Binds an activity layout whose root LinearLayout holds one included toolbar binding and one
 * FragmentContainerView, and which has no variables of its own. The static tables tell
 * mapBindings() where each view lands in a three-slot array, and the private constructor casts
 * those slots into the superclass fields. A long bit mask, read and written under this object's
 * lock, records pending work. invalidateAll() sets the full-rebind bit, onFieldChange() sets the
 * toolbar bit, and executeBindings() clears the mask and then runs the toolbar's bindings.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityHireCreativesFilterBindingImpl extends ActivityHireCreativesFilterBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots. The root at index 0 includes the toolbar layout into slot 1, and
        // the last array holds that included layout's resource id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"item_toolbar_with_back_title"}, new int[] {1}, new int[] {2131624464});
        sViewsWithIds = new SparseIntArray();
        // The view with this id goes to slot 2, which the constructor casts to the
        // FragmentContainerView. Slot 0 holds the root and slot 1 the toolbar binding.
        sViewsWithIds.put(2131429821, 2);
    }
    // Bit 0: included toolbar changed; bit 1: full rebind pending.
    public long mDirtyFlags = -1L;

    public ActivityHireCreativesFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityHireCreativesFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers only the toolbar, which onFieldChange() handles as case 0.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ViewDataBinding toolbar = this.toolbar;
        // Guarded because the cast slot may be null. It is set before invalidateAll() runs, since invalidateAll() calls
        // toolbar.invalidateAll().
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // The mask is zeroed before the toolbar runs, so a toolbar change flagged by
                // onChangeToolbar() during that run stays set for the next pass.
                mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only the full-rebind bit remains before
                // toolbar.invalidateAll() and requestRebind() run.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
            requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding ToolbarViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
        {
                synchronized(this) {
                    // Bit 0 is ORed in, so a pending full rebind survives. For example, a mask of
                    // 0x2 becomes 0x3.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
