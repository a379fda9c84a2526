/*
 * Stand-in for the Samsung In-App Purchase library, which no registry serves. Galaxy Store is not
 * on this machine, so binding its IAP service fails and every request ends unpaid with an error.
 */
package com.samsung.android.sdk.iap.lib.task;

import android.content.Context;

import com.samsung.android.iap.IAPConnector;

public class GetOwnedListTask extends BaseTask {
    public GetOwnedListTask(Context context, IAPConnector connector, String packageName, boolean showErrorDialog,
            int mode, String query, AsyncTaskCallback callback) {
        super(context, connector, callback);
    }
}
