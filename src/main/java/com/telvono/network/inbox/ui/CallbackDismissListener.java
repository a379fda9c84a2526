/*
 * Click listener that runs an optional callback and then dismisses the clicked dialog.
 */
package com.telvono.network.inbox.ui;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class CallbackDismissListener implements DialogInterface.OnClickListener {
   public final int mode;
   public final Function0 callback;

   public CallbackDismissListener(Function0 callback, int mode) {
      this.mode = mode;
      this.callback = callback;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // Mode 0 skips a null callback; any other mode calls it without a null check, so those modes
      // need a non-null callback. In both branches the callback runs before dismiss.
      switch (mode) {
         case 0:
            Function0 callback = this.callback;
            if (callback != null) {
               callback.invoke();
            }
            dialog.dismiss();
            break;
         default:
            this.callback.invoke();
            dialog.dismiss();
            break;
      }
   }
}
