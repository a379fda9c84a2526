package com.telvono.network.moodboard.settings;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class RenameEditorActionListener implements TextView.OnEditorActionListener {
    public final RenameDialogFragment fragment;

    public RenameEditorActionListener(RenameDialogFragment renameDialogFragment) {
        this.fragment = renameDialogFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // IME action "done" or an Enter key press submits the new name
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            // Only the key-down event counts, so one Enter press submits once, not on
            // both down and up.
            if (keyEvent == null || keyEvent.getAction() != KeyEvent.ACTION_DOWN || keyEvent.getKeyCode() != KeyEvent.KEYCODE_ENTER) {
                return false;
            }
        }
        this.fragment.submitRename();
        // Returns false even after submitting, so the event is reported as not handled.
        return false;
    }
}
