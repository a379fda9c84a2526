/*
 * Builds the payment binding from an inflated view tree and tracks in one lock-guarded long
 * whether a rebind is due. The public constructor has mapBindings fill a ten-slot array: slot 0 is
 * the root LinearLayout and slot 1 is the included toolbar's binding. The private constructor then
 * passes the slots by position to the parent. Rebind state is shared with the toolbar:
 * invalidateAll() and executeBindings() forward to it, and hasPendingBindings() reports work if
 * either side has any. Toolbar changes arrive through onFieldChange() as local field 0.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding;

/**
 * Concrete payment binding. invalidateAll() sets bit 1 of pendingFlags and a toolbar change sets bit 0. Every
 * read and write of pendingFlags holds the instance lock.
 */
public class FragmentJobApplyNonEligiblePaymentBindingImpl extends FragmentJobApplyNonEligiblePaymentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots match the count given to mapBindings. The entry for slot 0 says the root holds
        // one include, item_toolbar_with_back_title, whose binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"item_toolbar_with_back_title"}, new int[] {1}, new int[] {2131624464});
        // Each key maps to the bindings slot that mapBindings fills with the matching view,
        // covering slots 2 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428794, 2);
        sViewsWithIds.put(2131430887, 3);
        sViewsWithIds.put(2131430889, 4);
        sViewsWithIds.put(2131430888, 5);
        sViewsWithIds.put(2131428181, 6);
        sViewsWithIds.put(2131428174, 7);
        sViewsWithIds.put(2131428042, 8);
        sViewsWithIds.put(2131430069, 9);
    }

    /**
     * -1 has every bit set, so hasPendingBindings() reports pending work from construction on.
     */
    public long pendingFlags = -1L;

    public FragmentJobApplyNonEligiblePaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs as an argument before this() is entered, so the array is complete when
        // the private constructor starts casting slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentJobApplyNonEligiblePaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional: slot 8 becomes submitButton, 5 amountInput, 9 progressBar
        // and 1 toolbarBinding. Reordering the parent's parameters without reordering these casts
        // binds the wrong views or throws ClassCastException.
        super(bindingComponent, root, 1,
                (Button) bindings[8],
                (View) bindings[7],
                (ConstraintLayout) bindings[6],
                (ScrollView) bindings[2],
                (ProgressBar) bindings[9],
                (ItemToolbarWithBackTitleBinding) bindings[1],
                (LinearLayout) bindings[3],
                (AppCompatEditText) bindings[5],
                (TextView) bindings[4]);
        android.view.ViewGroup rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        androidx.databinding.ViewDataBinding includedBinding = this.toolbarBinding;
        // Registers the include as contained by this binding, so it rebinds along with this one.
        if (includedBinding != null) setContainedBinding(includedBinding);
        setRootTag(root);
        // Runs last because it calls toolbarBinding.invalidateAll(), which needs the field that
        // super assigned.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the toolbar executes, so a toolbar change flagged while
            // executeBindingsOn is running stays set for the next pass.
            pendingFlags = 0L;
        }
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) return true;
        }
        if (toolbarBinding.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, since the constructor passed a count of 1. A true result
        // tells the library to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onToolbarBindingChange((ItemToolbarWithBackTitleBinding) object, fieldId);
            default:
                return false;
        }
    }
    /**
     * Only fieldId 0 sets bit 0. For example, invalidateAll() leaves the flags at 2 and a toolbar change then
     * makes them 3. Other ids leave the flags unchanged.
     */
    private boolean onToolbarBindingChange(ItemToolbarWithBackTitleBinding toolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
