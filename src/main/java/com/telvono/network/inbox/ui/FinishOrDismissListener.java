package com.telvono.network.inbox.ui;

import android.app.Activity;
import android.content.DialogInterface;

import com.telvono.network.inbox.ui.fragments.AttachmentUploadAction;

/**
 * Mode 0 expects an AttachmentUploadAction target, any other value an Activity to finish; the
 * wrong type throws ClassCastException.
 */
public final class FinishOrDismissListener implements DialogInterface.OnClickListener {
   public final int mode;
   public final Object target;

   public FinishOrDismissListener(Object target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch (mode) {
         case 0:
            ((AttachmentUploadAction) target).invoke();
            // Dismiss only after the action has run.
            dialog.dismiss();
            break;
         default:
            ((Activity) target).finish();
            break;
      }
   }
}
