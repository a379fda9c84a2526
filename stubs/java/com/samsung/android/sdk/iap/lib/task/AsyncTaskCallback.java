/*
 * Stand-in for the Samsung In-App Purchase library, which no registry serves. Galaxy Store is not
 * on this machine, so binding its IAP service fails and every request ends unpaid with an error.
 */
package com.samsung.android.sdk.iap.lib.task;

import com.samsung.android.sdk.iap.lib.vo.ErrorVo;

import java.util.ArrayList;

/** Receives a task's result: the error (code 0 on success) and the items found. */
public interface AsyncTaskCallback {
    void b(ErrorVo errorVo, ArrayList arrayList);
}
