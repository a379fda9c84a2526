/*
 * Receives app store product details for the queried ids, caches those that match active AIS
 * products, and reports prices to the on-demand helper's completion callback, tagged with the
 * sources that backed them.
 */
package com.adobe.creativesdk.foundation.paywall;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.creativesdk.foundation.paywall.appstore.AppStoreProductDetails;

import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;

class PayWallProcess$16 implements IAdobeGenericCompletionCallback<List<AppStoreProductDetails>> {
    public final PayWallProcess process;

    public PayWallProcess$16(PayWallProcess process) {
        this.process = process;
    }

    @Override
    public final void onCompletion(List<AppStoreProductDetails> appStoreProductDetails) {
        AdobeLogger.log(Level.DEBUG, "PayWallProcess", "PaywallProcess : getAppStoreProductDetailsFetchedCallback", null);
        // prepareProductDetailsMap works on a copy of aisProducts. It clears and refills the
        // controller cache with active AIS products the app store also returned, and returns true
        // only when both inputs are non-empty.
        boolean appStoreAndAISValidated = PayWallProcess.prepareProductDetailsMap(new HashMap<>(process.aisProducts), appStoreProductDetails);
        AdobeLogger.log(Level.DEBUG, "PayWallProcess", "PaywallProcess : fetchProductDetailsFromAppStore - appStoreAndAISValidated : " + appStoreAndAISValidated, null);
        /* If appStoreProductDetails is Not Null or Empty then set the next callback*/
        if (appStoreProductDetails != null && !appStoreProductDetails.isEmpty()) {
            // Keyed by product id, so a repeated id keeps the last details returned.
            HashMap<String, AppStoreProductDetails> productDetailsHashMap = new HashMap<>();
            for (AppStoreProductDetails productDetails : appStoreProductDetails) {
                productDetailsHashMap.put(productDetails.getProductId(), productDetails);
            }
            if (null != AdobePayWallHelper.instance.completionCallback) {
                HashMap<String, ProductPriceDetails> productPriceDetailsHashMap = new HashMap<>();
                // Only queried ids that the app store returned are reported, with AIS data
                // attached only when validated. Example: queried a and b, store returned b and c,
                // so only b is reported.
                for (String productId : (List<String>) process.queriedProductIds) {
                    if (productDetailsHashMap.get(productId) != null) {
                        productPriceDetailsHashMap.put(productId, new ProductPriceDetails(productDetailsHashMap.get(productId),
                                appStoreAndAISValidated ? process.aisProducts.get(productId) : null));
                    }
                }
                // If no queried id matched, every returned product is reported instead. Example:
                // queried x and store results b and c give a map holding b and c.
                if (productPriceDetailsHashMap.isEmpty()) {
                    for (AppStoreProductDetails productDetails : appStoreProductDetails) {
                        productPriceDetailsHashMap.put(productDetails.getProductId(), new ProductPriceDetails(productDetailsHashMap.get(productDetails.getProductId()),
                                appStoreAndAISValidated ? process.aisProducts.get(productDetails.getProductId()) : null));
                    }
                }

                AdobePayWallHelper productDetailsOnDemand = AdobePayWallHelper.instance;
                // Two sources mark a validated result, which PayWallProcess$1, $5 and $8 require
                // before they proceed.
                EnumSet<AdobePayWallHelper.ProductDetailsSource> productDetailsSources = appStoreAndAISValidated ?
                        EnumSet.of(AdobePayWallHelper.ProductDetailsSource.AIS, AdobePayWallHelper.ProductDetailsSource.APP_STORE) :
                        EnumSet.of(AdobePayWallHelper.ProductDetailsSource.APP_STORE);
                productDetailsOnDemand.completionCallback.onCompletion(new ProductDetailsOnDemand(productDetailsSources, productPriceDetailsHashMap, Collections.emptyList()));
                // The callbacks are cleared only after a validated result; an app-store-only
                // result leaves them registered.
                if (appStoreAndAISValidated) {
                    productDetailsOnDemand.completionCallback = null;
                    productDetailsOnDemand.errorCallback = null;
                }
            }
        }
    }
}
