/*
 * Stand-in for the Samsung In-App Purchase library, which no registry serves. Galaxy Store is not
 * on this machine, so binding its IAP service fails and every request ends unpaid with an error.
 */
package com.samsung.android.iap;

import android.os.IBinder;
import android.os.IInterface;

/** The binder interface of the Galaxy Store IAP service. */
public interface IAPConnector extends IInterface {
    String DESCRIPTOR = "com.samsung.android.iap.IAPConnector";

    abstract class Stub {
        /** The connector that the bound service hands over, or null when it holds none. */
        public static IAPConnector s1(IBinder service) {
            if (service == null) {
                return null;
            }
            IInterface local = service.queryLocalInterface(DESCRIPTOR);
            return local instanceof IAPConnector ? (IAPConnector) local : null;
        }
    }
}
