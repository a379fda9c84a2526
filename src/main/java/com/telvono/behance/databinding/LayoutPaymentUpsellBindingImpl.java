/*
 * Builds the payment upsell binding from a ten-slot array in which slot 1 holds the binding of an
 * included toolbar layout. That binding is registered as a contained binding and observed as local
 * field 0, so its changes set bit 0x1 here. invalidateAll, hasPendingBindings and executeBindings
 * each forward to the toolbar, so both bindings invalidate, report and rebind together.
 */
package com.telvono.behance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telvono.becore.databinding.ItemToolbarWithBackBinding;

public class LayoutPaymentUpsellBindingImpl extends LayoutPaymentUpsellBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final android.util.SparseIntArray viewIdToIndex;
    static {
        // Ten slots: the root in slot 0, the included toolbar in slot 1 and the eight mapped ids
        // in slots 2 to 9.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The include that sits directly in the root (slot 0) is bound, using the named layout,
        // into slot 1 as a binding object rather than a plain view.
        includedLayouts.setIncludes(0,
            new String[] {"item_toolbar_with_back"}, 
            new int[] {1},
            new int[] {2131624458});
        viewIdToIndex = new android.util.SparseIntArray();
        viewIdToIndex.put(2131429337, 2);
        viewIdToIndex.put(2131429336, 3);
        viewIdToIndex.put(2131430373, 4);
        viewIdToIndex.put(2131429282, 5);
        viewIdToIndex.put(2131430186, 6);
        viewIdToIndex.put(2131429434, 7);
        viewIdToIndex.put(2131428850, 8);
        viewIdToIndex.put(2131428851, 9);
    }

    public LayoutPaymentUpsellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdToIndex));
    }
    private LayoutPaymentUpsellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the toolbar binding is observed. Slot 8 becomes rootLayout
        // and slot 1 toolbarBinding; the other slots are only passed to the parent constructor.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.telvono.becore.databinding.ItemToolbarWithBackBinding) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // the included toolbar binding reports to this binding
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A full invalidation also invalidates the toolbar, so its own views are rebound
                // along with this binding.
                dirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding even when
        // dirtyFlags is 0.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                ItemToolbarWithBackBinding toolbar = (ItemToolbarWithBackBinding) object;
                // Only field id 0 is handled. For example, with dirtyFlags at 0, such a change
                // sets it to 0x1, so hasPendingBindings turns true and the method returns true;
                // any other field id leaves the flags unchanged.
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        // Other local field ids are ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // The flags are cleared before the toolbar's bindings run. If the toolbar reports a change
        // during its rebind, that change sets a fresh nonzero flag instead of being wiped.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag: 0x1L toolbar changed, 0x2L everything invalidated
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
