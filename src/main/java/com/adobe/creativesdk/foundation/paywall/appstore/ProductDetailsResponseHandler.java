/*
 * Handles a store's answer to a product details query by matching each returned product back to a
 * purchase passed in by the caller. Each matched purchase gets its details attached and is passed
 * to the completion callback once. A failed query or an empty list goes to the error callback
 * instead.
 */
package com.adobe.creativesdk.foundation.paywall.appstore;

import androidx.annotation.NonNull;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.paywall.appstore.errors.AppStoreBillingResult;
import com.adobe.creativesdk.foundation.paywall.appstore.errors.AppStoreError;
import com.adobe.creativesdk.foundation.paywall.appstore.errors.AppStoreException;

import java.util.HashMap;
import java.util.List;

public final class ProductDetailsResponseHandler implements AppStoreProductDetailsResponseListener {
    public final IAdobeGenericCompletionCallback completionCallback;
    public final IAdobeGenericErrorCallback errorCallback;
    public final AppStoreGateway gateway;
    /**
     * Maps product IDs to PurchaseInfo objects. The handler changes the matched entries in place
     * by setting their productDetails.
     */
    public final HashMap purchaseInfoByProduct;

    public ProductDetailsResponseHandler(@NonNull final AppStoreGateway gateway, @NonNull HashMap purchaseInfoByProduct, @NonNull final IAdobeGenericCompletionCallback completionCallback, @NonNull final IAdobeGenericErrorCallback errorCallback) {
        this.gateway = gateway;
        this.purchaseInfoByProduct = purchaseInfoByProduct;
        this.completionCallback = completionCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final void onProductDetailsResponse(@NonNull final AppStoreBillingResult billingResult, @NonNull final List productDetailsList) {
        int resultCode = billingResult.responseCode;
        // A response code of 0 is the only one treated as success. Any other code is mapped to an
        // AppStoreError through AppStoreError.getError.
        if (resultCode == 0) {
            if (!productDetailsList.isEmpty()) {

                for (Object details : productDetailsList) {
                    AppStoreProductDetails appStoreProductDetails = (AppStoreProductDetails) details;

                    // Returned details with no matching purchase are skipped without notice. If
                    // none of them match, neither callback runs.
                    PurchaseInfo purchase = (PurchaseInfo) this.purchaseInfoByProduct.get(appStoreProductDetails.getProductId());
                    if (purchase != null) {
                        purchase.productDetails = appStoreProductDetails;
                        // The completion callback runs once for each matched product, so a list of
                        // three matched products gives three calls.
                        this.completionCallback.onCompletion(purchase);
                    }
                }

            } else {
                this.errorCallback.onError(new AppStoreException(AppStoreError.AppStoreProductDetailsListEmpty, "queryProductsDetailsFromPurchaseToken : appStoreProductDetailsList List empty"));
            }
        } else {
            this.errorCallback.onError(new AppStoreException(AppStoreError.getError(resultCode), "queryProductsDetailsFromPurchaseToken : debugMessage from app store" + billingResult.debugMessage));
        }

    }
}
