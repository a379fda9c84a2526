/*
 * Passes a billing-config query result to the listener together with the already-built
 * AppStoreBillingResult, giving the config's country code, or null when the config itself is null.
 */
package com.adobe.creativesdk.foundation.paywall.appstore.google

import com.adobe.creativesdk.foundation.paywall.appstore.AppStoreCountryCodeListener
import com.adobe.creativesdk.foundation.paywall.appstore.errors.AppStoreBillingResult
import com.android.billingclient.api.BillingConfig

class CountryCodeResult (private val listener: AppStoreCountryCodeListener,
                         private val appStoreBillingResult: AppStoreBillingResult,
                         private val billingConfig: BillingConfig?
){
    fun run() {
        listener.onCountryCodeReceived(appStoreBillingResult, billingConfig?.countryCode)
    }
}
