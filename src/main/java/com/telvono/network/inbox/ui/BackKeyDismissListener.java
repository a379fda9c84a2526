/*
 * Dismisses the given dialog when the back key is released, and leaves the key event unconsumed.
 */
package com.telvono.network.inbox.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyDismissListener implements DialogInterface.OnKeyListener {
   public final Dialog dialog;

   public BackKeyDismissListener(Dialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
      LastInquiryDialogFragment.Companion companion = LastInquiryDialogFragment.Companion;
      // Only ACTION_UP counts, so the key-down event of the same press is ignored.
      if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
         dialog.dismiss();
      }

      // Returning false reports the event as not handled, so the dialog's default key handling
      // still runs after the dismiss call.
      return false;
   }
}
