/*
 * Stand-in for the Samsung In-App Purchase library, which no registry serves. Galaxy Store is not
 * on this machine, so binding its IAP service fails and every request ends unpaid with an error.
 */
package com.samsung.android.sdk.iap.lib.service;

import android.content.Context;

import com.samsung.android.sdk.iap.lib.util.InProgressHandler;
import com.samsung.android.sdk.iap.lib.vo.ErrorVo;

/**
 * One queued request. c() runs it once the IAP service is bound; a(ErrorVo) ends it, hands the
 * result to its listener through releaseProcess() and starts the next queued request.
 */
public abstract class BaseService {
    public ErrorVo a = new ErrorVo();
    public final Context b;
    public final boolean c;
    public final int d;
    public final String e;

    public BaseService(Context context, boolean showErrorDialog, int mode, String packageName) {
        this.b = context;
        this.c = showErrorDialog;
        this.d = mode;
        this.e = packageName;
    }

    public abstract void c();

    public abstract void releaseProcess();

    public final void a(ErrorVo errorVo) {
        this.a = errorVo;
        releaseProcess();
        BaseService next = ServiceScheduler.a(true);
        if (next != null) {
            next.c();
        } else {
            synchronized (InProgressHandler.a) {
                InProgressHandler.b = false;
            }
        }
    }
}
