/*
 * Routes a view click to one of two kinds of target by kind, casting the single stored target to
 * the type that kind needs, so one class can serve several buttons.
 */
package com.telvono.network.moodboard.settings;

import android.view.View;

public final class RenameDialogClickListener implements View.OnClickListener {
    // 0 closes the rename dialog, 1 submits the rename, any other value is an owners adapter click
    public final int kind;
    /**
     * A RenameDialogFragment for kinds 0 and 1 and a ManageOwnersAdapter for any other kind; a
     * mismatch fails with ClassCastException when clicked, not at construction.
     */
    public final Object target;

    public RenameDialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    RenameDialogFragment fragment = (RenameDialogFragment) this.target;
                    fragment.hideKeyboard();
                    fragment.dismiss();
                    return;
                }
            case 1:
                {
                    RenameDialogFragment fragment = (RenameDialogFragment) this.target;
                    fragment.submitRename();
                    return;
                }
            default:
                {
                    ((ManageOwnersAdapter) this.target).getAddClickListener().invoke();
                    return;
                }
        }
    }
}
