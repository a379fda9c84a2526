/*
 * Two-argument callback that, when its boolean second argument is true, re-enables the footer text
 * view in the attachment preview binding and then dismisses the fragment. The first argument is
 * unboxed but otherwise unused, and both mode branches do the same work, so the mode value does
 * not change behaviour.
 */
package com.telvono.network.inbox.ui.fragments;

import com.telvono.behance.databinding.AttachmentPreviewDialogFragmentBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AttachmentPreviewDismissAction implements Function2 {
    public final int mode;
    public final AttachmentPreviewDialogFragmentBinding binding;
    public final AttachmentPreviewDialogFragment fragment;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object i, Object notification) {
        ((Integer) i).intValue();
        boolean booleanValue = ((Boolean) notification).booleanValue();
        AttachmentPreviewDialogFragment.Companion companion = AttachmentPreviewDialogFragment.companion;
        switch (this.mode) {
            case 0:
                // A false flag leaves both the footer view and the dialog as they are.
                if (booleanValue) {
                    this.binding.footerText.setEnabled(true);
                    this.fragment.dismiss();
                }
                return Unit.INSTANCE;
            default:
                if (booleanValue) {
                    this.binding.footerText.setEnabled(true);
                    this.fragment.dismiss();
                }
                return Unit.INSTANCE;
        }
    }

    public AttachmentPreviewDismissAction(int mode, AttachmentPreviewDialogFragmentBinding attachmentPreviewDialogFragmentBinding, AttachmentPreviewDialogFragment attachmentPreviewDialogFragment) {
        this.mode = mode;
        binding = attachmentPreviewDialogFragmentBinding;
        fragment = attachmentPreviewDialogFragment;
    }
}
