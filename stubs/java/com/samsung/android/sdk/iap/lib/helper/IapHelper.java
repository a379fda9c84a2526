/*
 * Stand-in for the Samsung In-App Purchase library, which no registry serves. Galaxy Store is not
 * on this machine, so binding its IAP service fails and every request ends unpaid with an error.
 */
package com.samsung.android.sdk.iap.lib.helper;

import android.content.Context;
import android.text.TextUtils;

import com.samsung.android.sdk.iap.lib.listener.OnPaymentListener;
import com.samsung.android.sdk.iap.lib.service.ServiceScheduler;

/**
 * Shared entry to the store: a is the operation mode, b the application context, c this app's
 * package name, d the listener of the running payment, e whether errors are shown in a dialog.
 */
public class IapHelper {
    private static IapHelper instance;

    public int a = 0;
    public final Context b;
    public final String c;
    public final PaymentListenerHolder d = new PaymentListenerHolder();
    public boolean e = true;

    private IapHelper(Context context) {
        this.b = context.getApplicationContext();
        this.c = context.getPackageName();
    }

    public static synchronized IapHelper a(Context context) {
        if (instance == null) {
            instance = new IapHelper(context);
        }
        return instance;
    }

    /** Rejects a payment request without an item id or a listener. */
    public static void b(String itemId, OnPaymentListener listener) {
        if (TextUtils.isEmpty(itemId)) {
            throw new IllegalArgumentException("itemId is null or empty");
        }
        if (listener == null) {
            throw new IllegalArgumentException("OnPaymentListener is null");
        }
    }

    /** True when no request runs, so the queue has to be started by binding the service. */
    public final boolean c() {
        return ServiceScheduler.b == null;
    }

    public static final class PaymentListenerHolder {
        public OnPaymentListener a;
    }
}
