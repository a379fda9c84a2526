/*
 * Stand-in for the Samsung In-App Purchase library, which no registry serves. Galaxy Store is not
 * on this machine, so binding its IAP service fails and every request ends unpaid with an error.
 */
package com.samsung.android.sdk.iap.lib.util;

/** Lets one request sequence run at a time: b is set while one runs, guarded by a. */
public class InProgressHandler {
    public static final Object a = new Object();
    public static boolean b = false;

    /** Marks a sequence as started, or throws when one already runs. */
    public static void a() throws IapInProgressException {
        synchronized (a) {
            if (b) {
                throw new IapInProgressException("another IAP request is in progress");
            }
            b = true;
        }
    }

    public static class IapInProgressException extends Exception {
        public IapInProgressException(String message) {
            super(message);
        }
    }
}
