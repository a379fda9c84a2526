/*
 * Stand-in for the Samsung In-App Purchase library, which no registry serves. Galaxy Store is not
 * on this machine, so binding its IAP service fails and every request ends unpaid with an error.
 */
package com.samsung.android.sdk.iap.lib.task;

import android.content.Context;
import android.os.AsyncTask;

import com.samsung.android.iap.IAPConnector;
import com.samsung.android.sdk.iap.lib.vo.ErrorVo;

import java.util.ArrayList;

/**
 * Runs one request on the IAP service. The connector holds no request calls here, so every
 * request ends with the "service unavailable" error.
 */
public class BaseTask extends AsyncTask<Void, Void, ErrorVo> {
    public final Context context;
    public final IAPConnector connector;
    public final AsyncTaskCallback callback;

    public BaseTask(Context context, IAPConnector connector, AsyncTaskCallback callback) {
        this.context = context;
        this.connector = connector;
        this.callback = callback;
    }

    @Override
    protected ErrorVo doInBackground(Void... voids) {
        ErrorVo errorVo = new ErrorVo();
        errorVo.a = -1000;
        errorVo.b = connector == null ? "IAP service is not connected" : "IAP service does not answer";
        return errorVo;
    }

    @Override
    protected void onPostExecute(ErrorVo errorVo) {
        callback.b(errorVo, new ArrayList());
    }
}
