/*
 * Fills the thread messages binding from its layout, including a nested binding for an included
 * payment preview layout, and keeps the pending-rebind state of both bindings moving together. The
 * static tables tell mapBindings() which slot each view id fills, and that the view in slot 1
 * holds an include whose binding goes to slot 2. The private constructor casts the slots into the
 * superclass's parameter order and registers that nested binding as contained. After that,
 * invalidateAll() and executeBindings() forward to the nested binding, hasPendingBindings() checks
 * it too, and onFieldChange() records its reports in dirtyFlags.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvono.behance.R;

/**
 * Binding for the thread messages layout with one included layout. dirtyFlags uses two bits: 0x1
 * marks a change reported by the included binding, and 0x2 is set by invalidateAll() on a full invalidation.
 */
public class FragmentInboxThreadMessagesBindingImpl extends FragmentInboxThreadMessagesBinding  {
    /**
     * Describes which views in the bindings array hold include tags and where the included
     * bindings are stored.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids here fill slots 3 to 35. Slot 0 is the root, slot 1 is the view holding the include and
     * slot 2 is its binding, so 36 slots are needed.
     */
    public static final SparseIntArray viewIds;
    static {
        // Sized 28, the same count passed to mapBindings() below.
        IncludedLayouts includedLayouts =
            new IncludedLayouts(28);
        sIncludes = includedLayouts;
        // Slot 1 is the view holding the include. Its layout is inflated as
        // inbox_request_payment_attachment_preview, and its binding is placed in slot 2, which the
        // constructor passes as requestPaymentPreview.
        includedLayouts.setIncludes(1,
            new String[] {"inbox_request_payment_attachment_preview"},
            new int[] {2},
            new int[] {com.telvono.behance.R.layout.inbox_request_payment_attachment_preview});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.recyclerView, 3);
        sparseIntArray.put(R.id.properties_send_folder_start_line, 4);
        sparseIntArray.put(R.id.cardView, 5);
        sparseIntArray.put(R.id.sendButton, 6);
        sparseIntArray.put(R.id.compose_layout, 7);
        sparseIntArray.put(R.id.compose_card, 8);
        sparseIntArray.put(R.id.compose_divider, 9);
        sparseIntArray.put(R.id.bannerContainer, 10);
        // Keyed by a raw numeric id; the view found there sits in slot 11 and is passed on as
        // messageInput.
        sparseIntArray.put(2131429245, 11);
        sparseIntArray.put(R.id.footer_layout, 12);
        sparseIntArray.put(R.id.footer_status_text, 13);
        sparseIntArray.put(R.id.input_guideline, 14);
        sparseIntArray.put(R.id.header_layout, 15);
        sparseIntArray.put(R.id.header_subtitle, 16);
        sparseIntArray.put(R.id.header_title_divider, 17);
        sparseIntArray.put(R.id.header_text_start_line, 18);
        sparseIntArray.put(R.id.message_input, 19);
        sparseIntArray.put(R.id.header_title, 20);
        sparseIntArray.put(R.id.header_divider_helper, 21);
        sparseIntArray.put(R.id.properties_pattern_end_line, 22);
        sparseIntArray.put(R.id.header_title_end_line, 23);
        sparseIntArray.put(R.id.previewContainer, 24);
        sparseIntArray.put(R.id.divider, 25);
        sparseIntArray.put(R.id.messages_list, 26);
        sparseIntArray.put(R.id.properties_bottom_text_start_line, 27);
        sparseIntArray.put(com.telvono.behance.R.id.fragmentMessageThreadRecycler, 28);
        sparseIntArray.put(com.telvono.behance.R.id.fragmentMessageThreadPostMessageEditText, 29);
        sparseIntArray.put(com.telvono.behance.R.id.outerAddFileBorder, 30);
        sparseIntArray.put(com.telvono.behance.R.id.outerSendMessageBorder, 31);
        sparseIntArray.put(com.telvono.behance.R.id.cardViewCorner, 32);
        sparseIntArray.put(com.telvono.behance.R.id.attachmentsCardView, 33);
        sparseIntArray.put(com.telvono.behance.R.id.threadMenuButton, 34);
        sparseIntArray.put(com.telvono.behance.R.id.lastInquiryHeader, 35);
    }
    public long dirtyFlags;

    public FragmentInboxThreadMessagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Unlike the single-layout bindings, sIncludes is passed here, so mapBindings() also
        // creates the included binding in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, viewIds));
    }
    private FragmentInboxThreadMessagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // A local field count of 1 reserves local field 0, the slot onFieldChange() uses for the
        // included binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.FrameLayout) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.telvono.becore.ui.components.EmptyStatesView) bindings[14]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.EditText) bindings[11]
            , (com.telvono.becore.ui.components.InsetPaddedRecycler) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.view.View) bindings[27]
            , (android.widget.FrameLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.telvono.behance.databinding.InboxRequestPaymentAttachmentPreviewBinding) bindings[2]
            , (com.telvono.network.inbox.ui.RecipientAvatarsView) bindings[24]
            , (android.view.View) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28], (android.widget.EditText) bindings[29], (android.widget.FrameLayout) bindings[30], (android.widget.FrameLayout) bindings[31], (android.widget.FrameLayout) bindings[32], (android.widget.FrameLayout) bindings[33], (android.widget.ImageButton) bindings[34], (android.widget.TextView) bindings[35]);
        // All bits set so the binding starts dirty. invalidateAll() then narrows it to 0x2.
        this.dirtyFlags = 0xffffffffffffffffL;
        // Slot 0 is the root itself, so inputRow is the root view; its tag and that of
        // composeCardTop are cleared now that mapBindings() has read them.
        inputRow.setTag(null);
        composeCardTop.setTag(null);
        // Read from the field the superclass just assigned from slot 2; the null check covers an
        // empty slot.
        ViewDataBinding containedBinding = this.requestPaymentPreview;
        if (containedBinding != null) {
            // the included layout's binding reports back to this one
            setContainedBinding(containedBinding);
        }
        setRootTag(root);
        // Runs last, so the views are set and the contained binding is registered before the first
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released; a pending rebind in either binding makes the answer
        // true.
        if (requestPaymentPreview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, before requestRebind() is called.
        requestPaymentPreview.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // local field 0 is the included payment preview binding; field 0 means all of it changed
        if (localFieldId == 0) {
            // Example: the nested binding reports localFieldId 0 and fieldId 0 while dirtyFlags is
            // 0x2, so the mask becomes 0x3 and true is returned. Any other pair leaves the mask
            // alone and returns false.
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing both bits at once drops any 0x1 or 0x2 set before this point; a report
            // arriving after it sets 0x1 again.
            this.dirtyFlags = 0;
        }
        // The included binding's executeBindingsOn() is called only after this binding's flags are cleared.
        executeBindingsOn(requestPaymentPreview);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
