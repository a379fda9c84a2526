/*
 * Stand-in for the Samsung In-App Purchase library, which no registry serves. Galaxy Store is not
 * on this machine, so binding its IAP service fails and every request ends unpaid with an error.
 */
package com.samsung.android.sdk.iap.lib.activity;

import android.app.Activity;
import android.os.Bundle;

import com.samsung.android.sdk.iap.lib.helper.IapHelper;
import com.samsung.android.sdk.iap.lib.listener.OnPaymentListener;
import com.samsung.android.sdk.iap.lib.util.InProgressHandler;
import com.samsung.android.sdk.iap.lib.vo.ErrorVo;

/** The payment screen: with no Galaxy Store to pay through, it reports an unpaid error and closes. */
public class PaymentActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IapHelper helper = IapHelper.a(this);
        OnPaymentListener listener = helper.d.a;
        helper.d.a = null;
        synchronized (InProgressHandler.a) {
            InProgressHandler.b = false;
        }
        if (listener != null) {
            ErrorVo errorVo = new ErrorVo();
            errorVo.a = -1000;
            errorVo.b = "Galaxy Store payment is not available";
            errorVo.c = getIntent().getStringExtra("ITEM_ID");
            listener.a(errorVo, null);
        }
        finish();
    }
}
