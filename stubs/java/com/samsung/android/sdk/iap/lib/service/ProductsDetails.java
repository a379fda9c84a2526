/*
 * Stand-in for the Samsung In-App Purchase library, which no registry serves. Galaxy Store is not
 * on this machine, so binding its IAP service fails and every request ends unpaid with an error.
 */
package com.samsung.android.sdk.iap.lib.service;

import android.content.Context;

import com.samsung.android.sdk.iap.lib.listener.OnGetProductsDetailsListener;
import com.samsung.android.sdk.iap.lib.task.GetProductsDetailsTask;

import java.util.ArrayList;

/** Asks the store for the details of the items in f, a comma-separated id list. */
public class ProductsDetails extends BaseService {
    public String f = "";
    public ArrayList g;
    public final OnGetProductsDetailsListener h;

    public ProductsDetails(Context context, boolean showErrorDialog, int mode, String packageName,
            OnGetProductsDetailsListener listener) {
        super(context, showErrorDialog, mode, packageName);
        this.h = listener;
    }

    @Override
    public final void c() {
        ServiceScheduler.e = new GetProductsDetailsTask(b, ServiceBinder.a, e, c, d, f, new a_2(this, 2));
        ServiceScheduler.e.execute();
    }

    @Override
    public final void releaseProcess() {
        if (h != null) {
            h.a(a, g);
        }
    }
}
