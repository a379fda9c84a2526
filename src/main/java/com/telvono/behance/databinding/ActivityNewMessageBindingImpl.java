/*
 * Binds the new-message layout. mapBindings() fills a 27-slot array from the static tables, and
 * the private constructor casts each slot into the superclass fields, registers both included
 * bindings as children and invalidates everything. Three dirty bits are kept under this object's
 * lock: bit 0 for the toolbar, bit 1 for the payment preview and bit 2 for a full rebind.
 * executeBindings() clears the mask and then runs the toolbar before the preview.
 * hasPendingBindings() checks the mask and then each child in the same order. There are no
 * variables, so setVariable() only reports success.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityNewMessageBindingImpl extends ActivityNewMessageBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Slot 1, a LinearLayout, includes the toolbar into slot 3. Slot 2, a CardView, includes
        // the payment preview into slot 4. Each last array holds the included layout's resource
        // id.
        sIncludes.setIncludes(1, new String[] {"item_toolbar_with_back_title"}, new int[] {3}, new int[] {2131624464});
        sIncludes.setIncludes(2, new String[] {"inbox_request_payment_attachment_preview"}, new int[] {4}, new int[] {2131624422});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to a slot. For example, this first one goes to slot 5, which
        // the constructor casts to EmptyStatesView.
        sViewsWithIds.put(2131429242, 5);
        sViewsWithIds.put(2131430317, 6);
        sViewsWithIds.put(2131430324, 7);
        sViewsWithIds.put(2131430188, 8);
        sViewsWithIds.put(2131429718, 9);
        sViewsWithIds.put(2131428093, 10);
        sViewsWithIds.put(2131428789, 11);
        sViewsWithIds.put(2131430362, 12);
        sViewsWithIds.put(2131427514, 13);
        sViewsWithIds.put(2131430369, 14);
        sViewsWithIds.put(2131429240, 15);
        sViewsWithIds.put(2131427536, 16);
        sViewsWithIds.put(2131429003, 17);
        sViewsWithIds.put(2131430371, 18);
        sViewsWithIds.put(2131430370, 19);
        sViewsWithIds.put(2131430458, 20);
        sViewsWithIds.put(2131430246, 21);
        // These five entries use R.id names and slots 22 to 26, which the constructor casts into
        // the last five superclass arguments.
        sViewsWithIds.put(com.telvono.behance.R.id.messageThreadRecycler, 22);
        sViewsWithIds.put(com.telvono.behance.R.id.outerAddFileBorder, 23);
        sViewsWithIds.put(com.telvono.behance.R.id.contactsLoadIndicator, 24);
        sViewsWithIds.put(com.telvono.behance.R.id.autoCompleteList, 25);
        sViewsWithIds.put(com.telvono.behance.R.id.sendMessageContainer, 26);
    }
    // Bit 0: toolbar changed; bit 1: payment preview changed; bit 2: full rebind pending.
    public long mDirtyFlags = -1L;

    public ActivityNewMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 27 slots hold the root at 0, the two include parents at 1 and 2, the included
        // bindings at 3 and 4, and the id-mapped views at 5 through 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityNewMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: field 0 is the toolbar and field 1 the payment preview, matching
        // the cases in onFieldChange().
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.telvono.becore.ui.components.EmptyStatesView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.telvono.behance.databinding.InboxRequestPaymentAttachmentPreviewBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[6]
            , (com.telvono.network.inbox.ui.NewMessageAutoCompleteEditTextView) bindings[7]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageButton) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.EditText) bindings[18]
            , (android.view.View) bindings[20]
            , (com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22], (android.widget.FrameLayout) bindings[23], (android.widget.ProgressBar) bindings[24], (androidx.recyclerview.widget.RecyclerView) bindings[25], (android.widget.LinearLayout) bindings[26]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.recipientsContainer.setTag(null);
        this.cardView.setTag(null);
        ViewDataBinding paymentAttachmentPreview = this.paymentAttachmentPreview;
        // Guarded against a null slot. Both children are set before invalidateAll() reaches them.
        if (paymentAttachmentPreview != null) {
            setContainedBinding(paymentAttachmentPreview);
        }
        ViewDataBinding toolbarBinding = this.toolbarBinding;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // The toolbar runs before the payment preview. The mask is already zero, so changes the
        // children report during this run stay pending.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(paymentAttachmentPreview);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This is checked only when the own mask is clear. Either child with pending work makes
        // the whole binding report true.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (paymentAttachmentPreview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. Assigning it drops pending bits 0 and 1, since both
                // children's invalidateAll() run next.
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated before requestRebind(), so their own dirty state is set
        // before this binding schedules its pass.
        toolbarBinding.invalidateAll();
        paymentAttachmentPreview.invalidateAll();
            requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Casts object to the binding type for the given slot. An id other than 0 or 1 changes
        // nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding) object, fieldId);
            case 1 :
                return onChangePaymentAttachmentPreview((com.telvono.behance.databinding.InboxRequestPaymentAttachmentPreviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding ToolbarBindingViewModel, int fieldId) {
        // Only field id 0 sets bit 0 and returns true. Any other field id leaves the mask
        // unchanged and returns false.
        switch (fieldId) {
            case 0:
        {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePaymentAttachmentPreview(com.telvono.behance.databinding.InboxRequestPaymentAttachmentPreviewBinding PaymentAttachmentPreviewViewModel, int fieldId) {
        // The same rule applies to the preview, but with bit 1. For example, field id 0 turns a
        // mask of 0 into 0x2, so hasPendingBindings() becomes true.
        switch (fieldId) {
            case 0:
        {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }
}
