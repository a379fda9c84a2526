/*
 * Stand-in for a store's install-referrer library (not served by any registry): the listener that the link SDK
 * implements. See InstallReferrerClient.
 */
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {

    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
