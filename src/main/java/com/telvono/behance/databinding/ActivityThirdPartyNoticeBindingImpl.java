/*
 * Binds the third-party notice layout. mapBindings() fills five slots from the root, using one
 * include entry for the toolbar and two keyed views, and the private constructor passes them to
 * the superclass in its parameter order. The toolbar binding is attached as a child, and
 * invalidateAll(), hasPendingBindings() and executeBindings() each forward to it. mDirtyFlags is
 * locked on this: invalidateAll() sets it to 0x2, onFieldChange() ORs in 0x1 and executeBindings()
 * clears it, and no view property is set here.
 */
package com.telvono.behance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityThirdPartyNoticeBindingImpl extends ActivityThirdPartyNoticeBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the root, 1 the content container, 2 the toolbar include, and 3 and 4 the
        // keyed views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include sits inside slot 1 rather than the root, and its binding goes to slot 2.
        sIncludes.setIncludes(1,
            new String[] {"item_toolbar_with_back_title"},
            new int[] {2},
            new int[] {2131624464});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131430858, 3);
        sViewsWithIds.put(2131430069, 4);
    }
    // bit 0: toolbar binding changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public ActivityThirdPartyNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityThirdPartyNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 4 is the progress bar, 2 the toolbar, 1
        // the container and 3 the WebView.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[4]
            , (com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // attach the included toolbar binding to this one
        ViewDataBinding toolbar = this.toolbarInclude;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        // Slot 1 has no entry in sViewsWithIds, so mapBindings() reached it without an id; its tag
        // is cleared here, as the root's is.
        contentContainer.setTag(null);
        setRootTag(root);
        // Last step: invalidateAll() reads toolbarInclude, which super has assigned, and replaces the -1 start
        // value with 0x2.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // toolbarInclude is used without a null check here, in hasPendingBindings() and in
        // executeBindings(), unlike in the constructor, so these calls need the include to be
        // present.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with fieldId 0 sets bit 0 and returns true; every other pair, such as
        // (0, 5) or (1, 0), returns false.
        if (localFieldId == 0) {
            com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding toolbar = (com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding) object;
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Clears own flags first under the lock, then calls executeBindingsOn() on the toolbar.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
