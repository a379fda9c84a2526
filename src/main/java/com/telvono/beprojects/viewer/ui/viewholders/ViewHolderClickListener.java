package com.telvono.beprojects.viewer.ui.viewholders;

import android.view.View;

import com.telvono.beprojects.viewer.ui.views.ActivationPopup;
import com.telvono.network.inbox.ui.activities.NewMessageActivity;

/**
 * In every mode the only work is reading a static member. That can trigger initialisation of the
 * class it belongs to.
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
                int headerViewType = ProjectHeaderViewHolder.VIEW_TYPE;
                return;
            case 1:
                int noFlags = ActivationPopup.NO_FLAGS;
                return;
            default:
                NewMessageActivity.Companion companion = NewMessageActivity.Companion;
                return;
        }
    }
}
