/*
 * Keeps a first-in-first-out queue of pending services, the current service, and the last task of
 * each kind, so ServiceBinder.dispose can cancel them. a(force) returns the current service,
 * dequeuing the head when there is none or when force is set.
 */
package com.samsung.android.sdk.iap.lib.service;

import com.samsung.android.sdk.iap.lib.task.ConsumePurchasedItemsTask;
import com.samsung.android.sdk.iap.lib.task.GetOwnedListTask;
import com.samsung.android.sdk.iap.lib.task.GetProductsDetailsTask;
import com.samsung.android.sdk.iap.lib.task.GetPromotionEligibilityTask;

import java.util.ArrayList;

public class ServiceScheduler {

    /**
     * Elements are BaseService instances; the head is taken first.
     */
    public static final ArrayList a = new ArrayList();
    public static BaseService b = null;
    public static ConsumePurchasedItemsTask c;
    public static GetOwnedListTask d;
    public static GetProductsDetailsTask e;
    public static GetPromotionEligibilityTask f;

    public static BaseService a(boolean force){
        if (b==null || force) {
            // Dropping the current service first means an empty queue yields null. For example,
            // with queue [s1, s2], a(false) makes s1 current, then a(true) makes s2 current.
            b = null;
            if (a.isEmpty()) {
                return b;
            }else{
                b = (BaseService) a.get(0);
                a.remove(0);
            }
        }
        return b;
    }
}
