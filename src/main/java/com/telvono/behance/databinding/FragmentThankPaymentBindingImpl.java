/*
 * Concrete binding for the payment thank-you layout. sViewsWithIds gives five view ids slots 1 to
 * 5, mapBindings() collects the views into a 6-slot array, and the private constructor casts the
 * slots into the base fields. With no variables and no observed fields, dirtyFlags is the only
 * state: invalidateAll() sets it and requests a rebind, executeBindings() clears it, and
 * hasPendingBindings() reports it.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvono.behance.R;

public class FragmentThankPaymentBindingImpl extends FragmentThankPaymentBinding {

    public static final SparseIntArray sViewsWithIds;
    static  {
        // Slots 1 to 5, plus slot 0 for the root, make up the 6 passed to mapBindings().
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thank_payment_illustration_image_view, 1);
        sViewsWithIds.put(R.id.thank_payment_close_button, 2);
        sViewsWithIds.put(R.id.payment_waiting_for_confirmation_notification, 3);
        sViewsWithIds.put(R.id.payment_notification_message, 4);
        sViewsWithIds.put(R.id.see_my_projects_button, 5);
    }
    /**
     * All bits are set, so hasPendingBindings() is true until executeBindings() first runs.
     */
    public long dirtyFlags = -1L;

public FragmentThankPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings() runs inside this(), so its array exists before the private constructor casts
    // from it; null means there are no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));

}
    private  FragmentThankPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root view after the root's layout tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Clearing the flag is all a pass does, since there are no expressions to
                // evaluate.
                dirtyFlags = 0;
        }
        }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Example: the flags hold -1L at field init, then 0x1L from the constructor's call
                // here, then 0 after the scheduled pass.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // There are no observed fields, so no change is ever handled.
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
