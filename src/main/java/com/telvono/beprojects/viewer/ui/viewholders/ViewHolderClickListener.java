package com.telvono.beprojects.viewer.ui.viewholders;

import android.view.View;

import com.telvono.network.inbox.ui.activities.NewMessageActivity;

/**
 * Modes 0 and 1 do nothing. Any other mode only reads a static member, which can trigger
 * initialisation of the class it belongs to.
 */
public final class ViewHolderClickListener implements View.OnClickListener {
    public final int mode;

    public ViewHolderClickListener(int mode) {
        this.mode = mode;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                return;
            case 1:
                return;
            default:
                NewMessageActivity.Companion companion = NewMessageActivity.Companion;
                return;
        }
    }
}
