/*
 * Holds one store's set-up outcome: a success flag, the set of stores it covers and its
 * subscription product ids.
 */
package com.adobe.creativesdk.foundation.paywall.appstore;

import androidx.annotation.NonNull;

import com.adobe.creativesdk.foundation.AdobeCSDKFoundation;
import com.adobe.creativesdk.foundation.paywall.PayWallController;

import java.util.ArrayList;
import java.util.EnumSet;

public class AppStoreSetUpResult {
    public boolean success;
    public final EnumSet supportedStores;
    public ArrayList<String> subscriptionProductIds;

    public AppStoreSetUpResult(final boolean status, @NonNull final PayWallController.AppStoreName requestedAppStore) {
        // EnumSet.of rejects null, so AdobeCSDKFoundation.appStoreName must be set; when it equals
        // requestedAppStore the set holds a single store.
        supportedStores = EnumSet.of(AdobeCSDKFoundation.appStoreName);
        success = status;
        supportedStores.add(requestedAppStore);
        subscriptionProductIds = new ArrayList<>();
    }
}
