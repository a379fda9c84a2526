/*
 * Resumes a single-product payment after product details were fetched on demand. It checks that
 * the requested id reached the controller cache and, if so, calls makePayment again, which now
 * finds the cached details and builds the purchase product.
 */
package com.adobe.creativesdk.foundation.paywall;

import android.app.Activity;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.paywall.errors.PayWallError;
import com.adobe.creativesdk.foundation.paywall.errors.PayWallException;

import java.util.concurrent.ConcurrentHashMap;

class PayWallProcess$1 implements IAdobeGenericCompletionCallback<ProductDetailsOnDemand> {
    public final PayWallProcess process;
    public final PayWallController payWallController;
    public final String productId;
    public final Activity activity;
    public final String promotionalOfferId;
    public final boolean allowSubscriptionUpdate;

    public PayWallProcess$1(PayWallProcess process, PayWallController payWallController, String productId,
            Activity activity, String promotionalOfferId, boolean allowSubscriptionUpdate) {
        this.process = process;
        this.payWallController = payWallController;
        this.productId = productId;
        this.activity = activity;
        this.promotionalOfferId = promotionalOfferId;
        this.allowSubscriptionUpdate = allowSubscriptionUpdate;
    }

    @Override
    public final void onCompletion(ProductDetailsOnDemand productDetailsOnDemand) {
        // Acts only when both AIS and the app store back the details, which PayWallProcess$16
        // marks with two sources; a result from the app store alone is ignored here.
        if (productDetailsOnDemand.detailsSources.size() == 2) {
            ConcurrentHashMap cache = payWallController.cache;
            // After validation, a missing id means AIS does not list the product, so the helper's
            // error callback gets InvalidProductId and no payment is prepared.
            if (!cache.containsKey(productId)) {
                final PayWallException error = new PayWallException(PayWallError.InvalidProductId,
                        "makePaymentFor : product id sent by app for payment does not match any product id from AIS",
                        null);
                AdobePayWallHelper.instance.errorCallback.onError(error);
                return;
            }
            // The boolean from makePayment is dropped; on success the result lives in the
            // process's purchaseProduct field.
            process.makePayment(activity, productId, promotionalOfferId, allowSubscriptionUpdate);
        }
    }
}
