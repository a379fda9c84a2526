/*
 * Intercepts back presses on the auth activity and asks in a dialog whether to leave. The positive
 * button finishes the activity through ExitConfirmClickListener, and the negative one only closes
 * the dialog. While this callback is enabled, back never leaves the activity directly.
 */
package com.telvono.network.ui.activities;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;

import com.telvono.network.R;

 class ExitConfirmBackCallback extends OnBackPressedCallback {
     public final BehanceAdobeAuthActivity activity;

     /**
      * enabled is the initial enabled state. Passing true intercepts back from the start.
      */
     public ExitConfirmBackCallback(BehanceAdobeAuthActivity behanceAdobeAuthActivity, boolean enabled) {
         super(enabled);
         this.activity = behanceAdobeAuthActivity;
     }

     @Override
     public final void handleOnBackPressed() {
         AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
         builder.setMessage(R.string.authExitDialogMsg);
         builder.setTitle(R.string.authExitDialogTitle);

         ExitConfirmClickListener dialogInterfaceOnClickListener = new ExitConfirmClickListener(this);
         builder.setPositiveButton(R.string.authExitDialogYes, dialogInterfaceOnClickListener);
         // With a null listener, No just dismisses the dialog and the sign-in flow carries on.
         builder.setNegativeButton(R.string.authExitDialogNo, null);
         builder.create().show();

     }
 }
