package com.telvono.network.moodboard.settings;

import android.view.KeyEvent;
import android.widget.TextView;

public final class RenameEditorActionListener implements TextView.OnEditorActionListener {
    public final RenameDialogFragment fragment;

    public RenameEditorActionListener(RenameDialogFragment renameDialogFragment) {
        this.fragment = renameDialogFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        RenameDialogFragment.Companion companion = RenameDialogFragment.Companion;
        // IME action "done" or an Enter key press submits the new name
        if (i != 6) {
            // Only the key-down event (action 0) counts, so one Enter press submits once, not on
            // both down and up.
            if (keyEvent == null || keyEvent.getAction() != 0 || keyEvent.getKeyCode() != 66) {
                return false;
            }
        }
        this.fragment.submitRename();
        // Returns false even after submitting, so the event is reported as not handled.
        return false;
    }
}
