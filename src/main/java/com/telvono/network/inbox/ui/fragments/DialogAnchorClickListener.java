/*
 * Click listener that places a dialog just above the inbox fragment's time text field and shows
 * it. It clears focus from that field, sizes the dialog window to the stored width and height, and
 * uses top-left gravity. It then computes the window position from the field's on-screen location.
 */
package com.telvono.network.inbox.ui.fragments;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class DialogAnchorClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final InboxFragment fragment;
    public final int height;
    public final int offset;
    public final int width;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        InboxFragment fragment = this.fragment;
        // Focus is cleared before the dialog opens; InboxDismissFocusListener gives focus back to
        // the same field when a dialog is dismissed.
        fragment.getBinding().timeText.clearFocus();
        Dialog dialog = this.dialog;
        Window window = dialog.getWindow();
        // Without a window the size and position steps are skipped, but the dialog is still shown
        // with its default placement.
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes == null) {
                // Falls back to fresh layout params if the window reports none, so the size and
                // position can still be applied.
                attributes = new WindowManager.LayoutParams();
            }
            attributes.width = this.width;
            attributes.height = this.height;
            // TOP and START gravity makes x and y offsets from the top-left corner, which the
            // on-screen coordinates below assume.
            attributes.gravity = Gravity.TOP | Gravity.START;
            int[] location = new int[2];
            fragment.getBinding().timeText.getLocationOnScreen(location);
            int left = location[0];
            int offset = this.offset;
            // With the anchor at (100, 500), dialog height 40 and offset 16, the window goes to x 84, y
            // 444. That places it above the anchor by its height plus the offset.
            attributes.x = left - offset;
            attributes.y = location[1] - this.height - offset;
            window.setAttributes(attributes);
        }
        dialog.show();
    }

    public DialogAnchorClickListener(InboxFragment inboxFragment, Dialog dialog, int width, int height, int offset) {
        this.fragment = inboxFragment;
        this.dialog = dialog;
        this.width = width;
        this.height = height;
        this.offset = offset;
    }
}
