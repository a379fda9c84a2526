/*
 * Runs a global-layout callback that hides an ActivationPopup when the view tree it is added to
 * lays out while the popup is up.
 */
package com.telvono.beprojects.comments.ui;

import android.view.ViewTreeObserver;

import com.telvono.beprojects.viewer.ui.views.ActivationPopup;

public final class ActivationPopupDismissListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final ActivationPopup popup;

    public ActivationPopupDismissListener(ActivationPopup activationPopup, int kind) {
        this.kind = kind;
        this.popup = activationPopup;
    }

    // Closes the popup as soon as the layout changes while it is still showing.
    @Override
    public final void onGlobalLayout() {
        // Any value of kind, 0 or otherwise, takes the same check-then-dismiss path, so kind does
        // not change the outcome.
        switch (this.kind) {
            case 0:
                // The isShowing check means layout passes after the first dismissal do not call
                // dismiss again.
                if (this.popup.isShowing()) {
                    this.popup.dismiss();
                }
                return;
            default:
                if (this.popup.isShowing()) {
                    this.popup.dismiss();
                }
                return;
        }
    }
}
