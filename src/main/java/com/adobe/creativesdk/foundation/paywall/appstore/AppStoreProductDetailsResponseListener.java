/*
 * Callback contract receiving a store billing result together with the product details list it
 * returned.
 */
package com.adobe.creativesdk.foundation.paywall.appstore;

import com.adobe.creativesdk.foundation.paywall.appstore.errors.AppStoreBillingResult;

import java.util.List;

public interface AppStoreProductDetailsResponseListener {
    void onProductDetailsResponse(AppStoreBillingResult buresult, List productDetailsResponse);
}
