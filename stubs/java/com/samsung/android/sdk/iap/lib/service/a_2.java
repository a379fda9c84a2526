/*
 * Stand-in for the Samsung In-App Purchase library, which no registry serves. Galaxy Store is not
 * on this machine, so binding its IAP service fails and every request ends unpaid with an error.
 */
package com.samsung.android.sdk.iap.lib.service;

import com.samsung.android.sdk.iap.lib.task.AsyncTaskCallback;
import com.samsung.android.sdk.iap.lib.vo.ErrorVo;

import java.util.ArrayList;

/** Ends the service that started a task with the task's result; type 0 and 2 keep the items found. */
public final class a_2 implements AsyncTaskCallback {
    public final BaseService service;
    public final int type;

    public a_2(BaseService service, int type) {
        this.service = service;
        this.type = type;
    }

    @Override
    public void b(ErrorVo errorVo, ArrayList arrayList) {
        if (type == 0) {
            ((OwnedProduct) service).h = arrayList;
        } else if (type == 2) {
            ((ProductsDetails) service).g = arrayList;
        }
        service.a(errorVo);
    }
}
