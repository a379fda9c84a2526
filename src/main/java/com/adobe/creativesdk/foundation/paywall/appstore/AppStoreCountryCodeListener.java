/*
 * Callback interface that delivers an AppStoreBillingResult together with a country code string.
 */
package com.adobe.creativesdk.foundation.paywall.appstore;

import com.adobe.creativesdk.foundation.paywall.appstore.errors.AppStoreBillingResult;

public interface AppStoreCountryCodeListener
{
    public abstract void onCountryCodeReceived(AppStoreBillingResult result, String countryCode);
}
