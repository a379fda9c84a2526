/*
 * Positive-button handler of the exit dialog; it reaches the activity through the back callback
 * that created it and finishes it.
 */
package com.telvono.network.ui.activities;

import android.content.DialogInterface;

class ExitConfirmClickListener implements DialogInterface.OnClickListener{
    public final ExitConfirmBackCallback owner;

    public ExitConfirmClickListener(ExitConfirmBackCallback exitConfirm) {
        this.owner = exitConfirm;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.owner.activity.finish();
    }
}
