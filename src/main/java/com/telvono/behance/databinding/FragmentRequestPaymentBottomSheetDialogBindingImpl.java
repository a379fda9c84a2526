package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvono.behance.R;

/**
 * Concrete binding for the request-payment sheet. Its only watched field is the included upsell
 * layout's binding.
 */
public class FragmentRequestPaymentBottomSheetDialogBindingImpl extends FragmentRequestPaymentBottomSheetDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static  {
        // Sized to 21, the same count passed to mapBindings() in the public constructor. Slot 0 is the root
        // and slot 1 is the included upsell layout, which is why bindings[1] is cast to
        // LayoutPaymentUpsellBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[]{"layout_payment_upsell"}, new int[]{1}, new int[]{R.layout.layout_payment_upsell});
        // Each id here has its own slot from 2 to 20. A new id needs a free slot below 21, and
        // both counts must grow with it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.request_payment_close_button, 2);
        sViewsWithIds.put(R.id.request_payment_connected_profile_logo, 3);
        sViewsWithIds.put(R.id.request_payment_connected_profile_chip, 4);
        sViewsWithIds.put(R.id.request_payment_connected_profile_edit_text, 5);
        sViewsWithIds.put(R.id.request_payment_connected_profile_edit_text_input_layout, 6);
        sViewsWithIds.put(R.id.request_payment_connected_profile_edit_text_see_more, 7);
        sViewsWithIds.put(R.id.request_payment_connected_profile_edit_text_scroll, 8);
        sViewsWithIds.put(R.id.request_payment_connected_profile_edit_text_see_more_more, 9);
        sViewsWithIds.put(R.id.request_payment_connected_profile_no_gravatar_icon, 10);
        sViewsWithIds.put(R.id.request_payment_submit_button_progress_bar, 11);
        sViewsWithIds.put(R.id.request_payment_progress_bar, 12);
        sViewsWithIds.put(R.id.request_payment_submit_button_title_text, 13);
        sViewsWithIds.put(R.id.request_payment_amount_edit_text, 14);
        sViewsWithIds.put(R.id.request_payment_amount_edit_text_input_layout, 15);
        sViewsWithIds.put(R.id.fragment_request_payment_note_edittext, 16);
        sViewsWithIds.put(R.id.request_payment_note_edit_text_input_layout, 17);
        sViewsWithIds.put(R.id.request_payment_note_edit_text, 18);
        sViewsWithIds.put(R.id.request_payment_submit_button, 19);
        sViewsWithIds.put(R.id.request_payment_helper_text, 20);
        sViewsWithIds.put(com.telvono.behance.R.id.closeButton, 21);
        sViewsWithIds.put(com.telvono.behance.R.id.paymentAmount, 22);
        sViewsWithIds.put(com.telvono.behance.R.id.amountErrorMessage, 23);
        sViewsWithIds.put(com.telvono.behance.R.id.categoriesInput, 24);
    }
    /**
     * -1L has all 64 bits set, so hasPendingBindings() reports pending work from construction until executeBindings() first
     * clears it.
     */
    public long dirtyFlags = -1L;

public FragmentRequestPaymentBottomSheetDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));

}
    private  FragmentRequestPaymentBottomSheetDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. The one observed field, the upsell binding, is local
        // field 0 in onFieldChange().
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.EditText) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.telvono.behance.databinding.LayoutPaymentUpsellBinding) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageButton) bindings[21], (android.widget.EditText) bindings[22], (android.widget.TextView) bindings[23], (android.widget.EditText) bindings[24]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // link the included layout's binding back to this one
        ViewDataBinding binding = upsellBanner;
        if (binding != null) {
            setContainedBinding(binding);
        }
        setRootTag(root);
        // invalidateAll() runs after the super constructor has assigned upsellBanner, because it calls into
        // that binding.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Flags are cleared under the lock. This class sets no views itself, so clearing is all of
        // its own work.
        synchronized(this) {
                dirtyFlags = 0;
        }
        executeBindingsOn(upsellBanner);
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock is released before the included binding is asked, so the nested check never
        // runs while this binding's lock is held.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (upsellBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Resets to just bit 0x2L, which the flag mapping ties to no field. Bit 0x1L stays
                // clear until onChangeUpsellBanner sets it. Example: 0x2L after invalidateAll(), then 0x3L if
                // the upsell binding changes before executeBindings() runs.
                dirtyFlags = 0x2L;
        }
        upsellBanner.invalidateAll();
            requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Only local field 0 exists. Any other id returns false and leaves the flags alone.
        switch (localFieldId) {
            case 0 :
                return onChangeUpsellBanner((com.telvono.behance.databinding.LayoutPaymentUpsellBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeUpsellBanner(com.telvono.behance.databinding.LayoutPaymentUpsellBinding UpsellBanner, int fieldId) {
        // Only field id 0 sets bit 0x1L and returns true. Other ids return false without touching
        // the flags.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                return true;
            }
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): upsellBanner
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
