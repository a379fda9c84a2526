/*
 * Stand-in for the Samsung In-App Purchase library, which no registry serves. Galaxy Store is not
 * on this machine, so binding its IAP service fails and every request ends unpaid with an error.
 */
package com.samsung.android.sdk.iap.lib.activity;

import android.app.Activity;

/** Hosts the store's message dialogs; a is the result code of the last one shown. */
public class DialogActivity extends Activity {
    public static int a = 0;
}
