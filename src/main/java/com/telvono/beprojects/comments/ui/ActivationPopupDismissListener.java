package com.telvono.beprojects.comments.ui;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import com.telvono.beprojects.viewer.ui.views.ActivationPopup;

/**
 * Global layout listener that closes the given popup. The kind value only picks a branch in
 * onGlobalLayout, and every kind dismisses the same way.
 */
public final class ActivationPopupDismissListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final ActivationPopup popup;

    public ActivationPopupDismissListener(ActivationPopup activationPopup, int i) {
        this.kind = i;
        this.popup = activationPopup;
    }

    // Closes the popup as soon as the layout changes while it is still showing.
    @Override
    public final void onGlobalLayout() {
        int i = this.kind;
        PopupWindow activationPopup = this.popup;
        switch (i) {
            case 0:
                // Dismisses only while showing, so layout callbacks after the popup has closed do
                // nothing.
                if (activationPopup.isShowing()) {
                    activationPopup.dismiss();
                }
                return;
            default:
                if (activationPopup.isShowing()) {
                    activationPopup.dismiss();
                }
                return;
        }
    }
}
