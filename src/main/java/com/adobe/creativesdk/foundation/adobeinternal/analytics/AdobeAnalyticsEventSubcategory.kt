/*
 * Lists the analytics event subcategories for claim steps, several stores' purchase flows (start,
 * success, cancel or error), common id retrieval and creation, and paywall end-to-end outcomes.
 */
package com.adobe.creativesdk.foundation.adobeinternal.analytics

enum class AdobeAnalyticsEventSubcategory {
    AisClaimNetworkCall, AisClaimStart, AisClaimSuccess, AisRestoreClaimStart, GoogleStorePurchase, GooglePurchaseFlowStart, GooglePurchaseFlowSuccess, GooglePurchaseFlowCancelled, AppStorePurchaseComplete, CommonIdRetrieval, CommonIdCreation, PayWallEndToEndSuccess, PayWallEndToEndError, SamsungPurchaseFlowSuccess, SamsungPurchaseFlowStart, SamsungPurchaseFlowError

}
