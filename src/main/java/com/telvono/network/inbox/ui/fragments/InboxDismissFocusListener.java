/*
 * Dismiss listener that gives focus back to the inbox fragment's time text field once a dialog
 * closes, undoing the focus clear done when the anchored dialog opens.
 */
package com.telvono.network.inbox.ui.fragments;

import android.content.DialogInterface;

public final class InboxDismissFocusListener implements DialogInterface.OnDismissListener {
    public final InboxFragment fragment;

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        this.fragment.getBinding().timeText.requestFocus();
    }

    public InboxDismissFocusListener(InboxFragment inboxFragment) {
        this.fragment = inboxFragment;
    }
}
