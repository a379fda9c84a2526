/*
 * Handles the two buttons of the join dialog. Mode 0 forwards a join request to the hosting
 * activity, but only when that activity implements FirstMileActionHandler. Any other mode
 * dismisses the dialog fragment.
 */
package com.telvono.network.activity.ui.fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.telvono.beprojects.viewer.ui.FirstMileActionHandler;

public final class JoinBehanceDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final JoinBehanceDialogFragment fragment;

    public JoinBehanceDialogClickListener(JoinBehanceDialogFragment joinBehanceDialogFragment, int mode) {
        this.mode = mode;
        this.fragment = joinBehanceDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                FirstMileActionHandler firstMileActionHandler = null;
                FragmentActivity activity = this.fragment.getActivity();
                // A detached fragment returns a null activity, which fails instanceof, so the
                // click is ignored as it is for a host that does not implement the handler.
                if (activity instanceof FirstMileActionHandler) {
                    firstMileActionHandler = (FirstMileActionHandler) activity;
                }
                if (firstMileActionHandler != null) {
                    firstMileActionHandler.onJoinClicked();
                    return;
                }
                return;
            default:
                // Any mode other than 0 closes the dialog and does not notify the activity.
                this.fragment.dismiss();
                return;
        }
    }
}
