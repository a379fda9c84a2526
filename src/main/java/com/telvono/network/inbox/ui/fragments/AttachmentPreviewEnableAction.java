/*
 * Zero-argument callback that re-enables the footer subtext view in the attachment preview binding
 * and then dismisses the fragment. Each mode branch runs the same two steps and returns Unit.
 */
package com.telvono.network.inbox.ui.fragments;

import com.telvono.behance.databinding.AttachmentPreviewDialogFragmentBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AttachmentPreviewEnableAction implements Function0 {
    /**
     * Set by the caller, but the two branches in invoke are identical, so any value gives the same
     * behaviour.
     */
    public final int mode;
    public final AttachmentPreviewDialogFragmentBinding binding;
    public final AttachmentPreviewDialogFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                AttachmentPreviewDialogFragment.Companion companion = AttachmentPreviewDialogFragment.companion;
                // The view is enabled before dismiss is called, so its state is set even though
                // the dialog closes right after.
                this.binding.footerSubtext.setEnabled(true);
                this.fragment.dismiss();
                return Unit.INSTANCE;
            default:
                AttachmentPreviewDialogFragment.Companion companion2 = AttachmentPreviewDialogFragment.companion;
                this.binding.footerSubtext.setEnabled(true);
                this.fragment.dismiss();
                return Unit.INSTANCE;
        }
    }

    public AttachmentPreviewEnableAction(int mode, AttachmentPreviewDialogFragmentBinding attachmentPreviewDialogFragmentBinding, AttachmentPreviewDialogFragment attachmentPreviewDialogFragment) {
        this.mode = mode;
        binding = attachmentPreviewDialogFragmentBinding;
        fragment = attachmentPreviewDialogFragment;
    }
}
