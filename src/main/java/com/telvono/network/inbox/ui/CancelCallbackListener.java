/*
 * Cancel listener that forwards a dialog cancel to an optional callback.
 */
package com.telvono.network.inbox.ui;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class CancelCallbackListener implements DialogInterface.OnCancelListener {
   public final Function0 callback;

   public CancelCallbackListener(Function0 callback) {
      this.callback = callback;
   }

   @Override
   public final void onCancel(DialogInterface dialog) {
      Function0 callback = this.callback;
      // With a null callback, cancelling the dialog does nothing beyond the dialog's own cancel
      // handling.
      if (callback != null) {
         callback.invoke();
      }
   }
}
