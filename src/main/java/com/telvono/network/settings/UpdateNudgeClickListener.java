/*
 * Handles the two buttons of the update nudge dialog: kind 0 runs the update callback if one is
 * set and then closes the dialog, while any other kind only closes it.
 */
package com.telvono.network.settings;

import android.view.View;

public final class UpdateNudgeClickListener implements View.OnClickListener {
    public final int kind;
    public final UpdateNudgeDialogFragment fragment;

    public UpdateNudgeClickListener(UpdateNudgeDialogFragment fragment, int caseKind) {
        this.kind = caseKind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // With no callback set, the dialog still dismisses.
                if (fragment.updateListener != null) {
                    fragment.updateListener.invoke();
                }
                fragment.dismiss();
                break;
            }
            default: {
                fragment.dismiss();
                break;
            }
        }
    }
}
