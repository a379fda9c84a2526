/*
 * Stand-in for the Samsung In-App Purchase library, which no registry serves. Galaxy Store is not
 * on this machine, so binding its IAP service fails and every request ends unpaid with an error.
 */
package com.samsung.android.sdk.iap.lib.dialog;

/** The store's message dialog; its buttons report to an OnClickListener. */
public class BaseDialogFragment {

    public interface OnClickListener {
        void a();
    }
}
