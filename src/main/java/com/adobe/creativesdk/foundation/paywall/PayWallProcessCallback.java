/*
 * Routes the result of an asynchronous fetch according to an integer mode set at construction.
 * Mode 0 treats the process as an NGLTriggeredPayWallProcess and the argument as an AIS catalog
 * response: it stores the products and asks the app store gateway for details of their ids. Any
 * other mode treats the process as a UserTriggeredPayWallProcess and the argument as a list of app
 * store product details. It forwards that list to the process's appStoreDetailsCallback and merges
 * it with a copy of the AIS products. If AdobePayWallHelper.instance has a product details
 * callback registered, it then builds per-id price details and reports them to that callback.
 */
package com.adobe.creativesdk.foundation.paywall;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.paywall.ais.dao.AISProductCatalogResponse;
import com.adobe.creativesdk.foundation.paywall.ais.dao.Product;
import com.adobe.creativesdk.foundation.paywall.appstore.AppStoreProductDetails;
import com.adobe.creativesdk.foundation.paywall.errors.PayWallError;
import com.adobe.creativesdk.foundation.paywall.errors.PayWallException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;

public final class PayWallProcessCallback implements IAdobeGenericCompletionCallback {

    /**
     * Selects the branch in onCompletion: 0 for the NGL-triggered path, any other value for the
     * user-triggered path (UserTriggeredPayWallProcess passes 1).
     */
    public final int mode;
    public final PayWallProcess process;

    public PayWallProcessCallback(PayWallProcess process, int mode) {
        this.mode = mode;
        this.process = process;
    }

    @Override
    public void onCompletion(Object arg) {
        // The casts of process and arg depend on mode, so a mode that does not match the process
        // type or argument type throws ClassCastException.
        switch (mode) {
            case 0: {
                NGLTriggeredPayWallProcess tepProcess = (NGLTriggeredPayWallProcess) process;
                tepProcess.setAisProducts((AISProductCatalogResponse) arg);
                // With an empty catalog no app store query is made, and nothing further happens
                // for this completion.
                if (!tepProcess.aisProducts.isEmpty()) {
                    tepProcess.appStoreGateway.queryProductDetailsByIds(new ArrayList<String>(tepProcess.aisProducts.keySet()), new NGLTriggeredPayWallProcess$6(tepProcess), tepProcess.errorCallback);
                }
                break;
            }
            default: {
                UserTriggeredPayWallProcess utpProcess = (UserTriggeredPayWallProcess) process;
                List<AppStoreProductDetails> appStoreProductIds = (List<AppStoreProductDetails>) arg;

                //calling after the appstore details has been fetched
                this.process.appStoreDetailsCallback.onCompletion(appStoreProductIds);

                // prepareProductDetailsMap works on a copy of the AIS products, and its boolean
                // result decides whether app store details are read from the cache below.
                HashMap<String, Product> aisProductsCopy = new HashMap<>(utpProcess.aisProducts);

                boolean isAppStoreDetailsAvailable = PayWallProcess.prepareProductDetailsMap(aisProductsCopy, appStoreProductIds);

                if (AdobePayWallHelper.instance.productDetailsCallback != null) {
                    HashMap<String, ProductPriceDetails> productPriceDetailsMap = new HashMap<>();
                    List<String> productIdsWithInValidKey = new ArrayList<>();

                    // Each requested id that is absent from the AIS catalog counts as invalid; for
                    // example, queried [a, b] with only a in the catalog gives a map holding a and
                    // an invalid list of [b].
                    for (String key : (List<String>) this.process.queriedProductIds) {
                        if (!this.process.aisProducts.containsKey(key)) {
                            productIdsWithInValidKey.add(key);
                        } else {
                            // When app store details are not available, the price details are
                            // built with a null app store part and only the AIS product.
                            AppStoreProductDetails appStoreProductDetails = isAppStoreDetailsAvailable ? (AppStoreProductDetails) PayWallController.getInstance().cache.get(key) : null;
                            Product aisProductDetails = this.process.aisProducts.get(key);
                            ProductPriceDetails productPriceDetails = new ProductPriceDetails(appStoreProductDetails, aisProductDetails);
                            productPriceDetailsMap.put(key, productPriceDetails);
                        }
                    }

                    // With invalid ids, the partial result is delivered first, then an
                    // InvalidProductId error, and both helper callbacks are cleared so neither
                    // fires again.
                    if (!productIdsWithInValidKey.isEmpty()) {
                        AdobePayWallHelper.instance.productDetailsCallback.onCompletion(new ProductDetailsOnDemand(isAppStoreDetailsAvailable ? EnumSet.of(AdobePayWallHelper.ProductDetailsSource.AIS,
                                AdobePayWallHelper.ProductDetailsSource.APP_STORE) : EnumSet.of(AdobePayWallHelper.ProductDetailsSource.AIS), productPriceDetailsMap, productIdsWithInValidKey));
                        AdobePayWallHelper.instance.productDetailsErrorCallback.onError(new PayWallException(PayWallError.InvalidProductId, "onProductIDsFetchedFromAIS : Invalid productId", null));

                        AdobePayWallHelper.instance.productDetailsCallback = null;
                        AdobePayWallHelper.instance.productDetailsErrorCallback = null;

                    } else {
                        AdobePayWallHelper.instance.productDetailsCallback.onCompletion(new ProductDetailsOnDemand(isAppStoreDetailsAvailable ? EnumSet.of(AdobePayWallHelper.ProductDetailsSource.AIS,
                                AdobePayWallHelper.ProductDetailsSource.APP_STORE) : EnumSet.of(AdobePayWallHelper.ProductDetailsSource.AIS), productPriceDetailsMap, Collections.<String>emptyList()));
                    }

                    // After a result that includes app store details, both callbacks are cleared;
                    // after an AIS-only result they stay registered.
                    if (isAppStoreDetailsAvailable) {
                        AdobePayWallHelper.instance.productDetailsCallback = null;
                        AdobePayWallHelper.instance.productDetailsErrorCallback = null;
                    }
                }
            }
        }
    }
}
