/*
 * Dialog button listener whose mode picks the action. Mode 0 notifies the spam alert's listener of
 * a learn-more click, opens a fixed URL and dismisses the fragment. Mode 1 notifies a close click
 * and dismisses the fragment. Other modes run a stored Function0 and dismiss the dialog interface.
 * The target field holds the fragment for modes 0 and 1 and the callback otherwise.
 */
package com.telvono.network.inbox.ui.fragments;

import android.content.DialogInterface;

import com.telvono.network.ui.utils.BehanceActivityLauncher;

import kotlin.jvm.functions.Function0;

public final class SpamAlertDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0: {
                InboxSpamAlertFragment fragment = (InboxSpamAlertFragment) this.target;
                InboxSpamAlertClickListener listener = fragment.getClickListener();
                // The listener is optional; without one, the URL still opens and the fragment
                // still closes.
                if (listener != null) {
                    listener.onLearnMoreClicked();
                }
                BehanceActivityLauncher.openUrl(fragment.requireContext(),
                        "https://help.example/hc/en-us/articles/1260801395369", "");
                fragment.dismiss();
                return;
            }
            case 1: {
                InboxSpamAlertFragment fragment = (InboxSpamAlertFragment) this.target;
                InboxSpamAlertClickListener listener = fragment.getClickListener();
                if (listener != null) {
                    listener.onCloseClicked();
                }
                fragment.dismiss();
                return;
            }
            default: {
                Function0 function0 = (Function0) this.target;
                EditBriefDetailFragment.Companion companion = EditBriefDetailFragment.Companion;
                function0.invoke();
                // In this branch the dialog passed to onClick is dismissed, not a fragment, and
                // only after the callback runs.
                dialogInterface.dismiss();
                return;
            }
        }
    }

    /**
     * The target's type must match the mode; a mismatch shows up as a ClassCastException only when
     * the button is clicked.
     */
    public SpamAlertDialogClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}
