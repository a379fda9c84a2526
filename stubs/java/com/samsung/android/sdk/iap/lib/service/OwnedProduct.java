/*
 * Stand-in for the Samsung In-App Purchase library, which no registry serves. Galaxy Store is not
 * on this machine, so binding its IAP service fails and every request ends unpaid with an error.
 */
package com.samsung.android.sdk.iap.lib.service;

import android.content.Context;

import com.samsung.android.sdk.iap.lib.listener.OnGetOwnedListListener;
import com.samsung.android.sdk.iap.lib.task.GetOwnedListTask;

import java.util.ArrayList;

/** Asks the store for the items of type g ("all", "item" or "subscription") that the account owns. */
public class OwnedProduct extends BaseService {
    public String g = "";
    public ArrayList h;
    public final OnGetOwnedListListener f;

    public OwnedProduct(Context context, boolean showErrorDialog, int mode, String packageName,
            OnGetOwnedListListener listener) {
        super(context, showErrorDialog, mode, packageName);
        this.f = listener;
    }

    @Override
    public final void c() {
        ServiceScheduler.d = new GetOwnedListTask(b, ServiceBinder.a, e, c, d, g, new a_2(this, 0));
        ServiceScheduler.d.execute();
    }

    @Override
    public final void releaseProcess() {
        if (f != null) {
            f.a(a, h);
        }
    }
}
