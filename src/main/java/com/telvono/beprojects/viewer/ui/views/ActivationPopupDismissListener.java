/*
 * Dismisses the activation popup when its view is clicked; every mode does the same.
 */
package com.telvono.beprojects.viewer.ui.views;

import android.view.View;

public final class ActivationPopupDismissListener implements View.OnClickListener {
    /**
     * Kept for the constructor signature; both switch branches call dismiss, so the value does not
     * change behaviour.
     */
    public final int mode;
    public final ActivationPopup popup;

    public ActivationPopupDismissListener(ActivationPopup activationPopup, int mode) {
        this.mode = mode;
        this.popup = activationPopup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.popup.dismiss();
                return;
            default:
                this.popup.dismiss();
                return;
        }
    }
}
