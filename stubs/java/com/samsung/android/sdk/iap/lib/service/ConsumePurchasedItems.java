/*
 * Stand-in for the Samsung In-App Purchase library, which no registry serves. Galaxy Store is not
 * on this machine, so binding its IAP service fails and every request ends unpaid with an error.
 */
package com.samsung.android.sdk.iap.lib.service;

import android.content.Context;

import com.samsung.android.sdk.iap.lib.task.ConsumePurchasedItemsTask;

/** Marks the purchases in f, a comma-separated id list, as used. */
public class ConsumePurchasedItems extends BaseService {
    public String f = "";

    public ConsumePurchasedItems(Context context, boolean showErrorDialog, int mode, String packageName) {
        super(context, showErrorDialog, mode, packageName);
    }

    @Override
    public final void c() {
        ServiceScheduler.c = new ConsumePurchasedItemsTask(b, ServiceBinder.a, e, c, d, f, new a_2(this, 3));
        ServiceScheduler.c.execute();
    }

    @Override
    public final void releaseProcess() {
    }
}
