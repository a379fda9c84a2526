package com.adobe.creativesdk.foundation.internal.auth;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.adobe.creativesdk.foundation.internal.notification.AdobeInternalNotificationID;
import com.adobe.creativesdk.foundation.internal.notification.AdobeLocalNotificationCenter;
import com.adobe.spectrum.spectrumdialog.SpectrumDialog;

/**
 * The go-ahead of the dialog shown before account deletion on an old WebView: it closes the dialog
 * and opens the deletion page, with the manager listening for its outcome.
 */
public class AccountDeletionDialogListener implements View.OnClickListener {
    public final AdobeAccountDeletionManager manager;
    public final AppCompatActivity activity;
    public final SpectrumDialog dialog;

    public AccountDeletionDialogListener(AdobeAccountDeletionManager manager, AppCompatActivity activity, SpectrumDialog dialog) {
        this.manager = manager;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        AdobeLocalNotificationCenter.getDefaultNotificationCenter().addObserver(AdobeInternalNotificationID.AdobeAccountDeletionNotification, manager);
        Intent intent = new Intent(activity, AccountDeletionActivity.class);
        intent.addFlags(manager.getIntentFlags());
        intent.putExtra("AUTH_SESSION_THEME", manager.getSessionTheme().getValue());
        activity.startActivityForResult(intent, 0);
    }
}
