/*
 * Reads the account type from the intent and asks the user, in a dialog, whether to unlink it. The
 * default result is cancel, and the confirm button switches it to success. Whichever way the
 * dialog closes, its dismiss listener finishes the activity, so the caller receives the result
 * that was set last.
 */
package com.telvono.sdk.ui.activities;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.telvono.sdk.BehanceSDKSocialAccountManager;
import com.telvono.sdk.R;
import com.telvono.sdk.enums.BehanceSDKSocialAccountType;

/**
 * Asks whether to unlink the social account named by INTENT_EXTRA_ACCOUNT_TYPE_NAME; on yes the
 * account's access is revoked and the result is RESULT_CODE_ACCOUNT_UNLINK_SUCCESSFUL.
 */
public class BehanceSDKUnlinkSocialAccountActivity extends AppCompatActivity {

    public static final String INTENT_EXTRA_ACCOUNT_TYPE_NAME = "INTENT_EXTRA_ACCOUNT_TYPE_NAME";

    /**
     * Sent as the result code only after the confirm button has revoked access.
     */
    public static final int RESULT_CODE_ACCOUNT_UNLINK_SUCCESSFUL = 4001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final BehanceSDKSocialAccountType accountType;
        try {
            // valueOf throws NullPointerException when the extra is missing and
            // IllegalArgumentException for a name that matches no constant.
            accountType = BehanceSDKSocialAccountType.valueOf(getIntent().getStringExtra(INTENT_EXTRA_ACCOUNT_TYPE_NAME));
        } catch (IllegalArgumentException | NullPointerException e) {
            // Either failure closes the screen at once, without showing a dialog and without
            // setting a result.
            finish();
            return;
        }
        // Set before the dialog shows, so cancel, back or a tap outside report RESULT_CANCELED.
        setResult(RESULT_CANCELED);
        // The constant name is turned into a display word by keeping its first letter and
        // lower-casing the rest; for example, SAMPLE becomes Sample.
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.bsdk_unlink_account_message, accountType.name().charAt(0)
                        + accountType.name().substring(1).toLowerCase()))
                .setPositiveButton(R.string.bsdk_unlink_account_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        BehanceSDKSocialAccountManager.getInstance(BehanceSDKUnlinkSocialAccountActivity.this)
                                .revokeAccountAccess(accountType, BehanceSDKUnlinkSocialAccountActivity.this);
                        // Set before the dialog dismisses, so the finish in the dismiss listener
                        // returns this code.
                        setResult(RESULT_CODE_ACCOUNT_UNLINK_SUCCESSFUL);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Runs after both buttons, because the dialog dismisses itself after a
                        // button click.
                        finish();
                    }
                })
                .show();
    }
}
