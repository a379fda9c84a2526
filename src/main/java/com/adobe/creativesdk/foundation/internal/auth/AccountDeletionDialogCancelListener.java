package com.adobe.creativesdk.foundation.internal.auth;

import android.view.View;

import com.adobe.spectrum.spectrumdialog.SpectrumDialog;

/** The cancel button of an account-deletion dialog: the dialog closes and nothing is deleted. */
public class AccountDeletionDialogCancelListener implements View.OnClickListener {
    public final SpectrumDialog dialog;
    public final int kind;

    public AccountDeletionDialogCancelListener(SpectrumDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
