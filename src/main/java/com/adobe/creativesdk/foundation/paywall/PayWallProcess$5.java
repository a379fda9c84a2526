/*
 * Prepares a plan change once on-demand product details arrive. It checks that both the new and
 * the old product ids are cached, then resolves the offer token and offer id, using either the
 * default offer or a requested promotional one. It builds a purchase product carrying the old id
 * and switch mode, and starts the banner workflow whose result PayWallProcess$4 passes to
 * handleWorkflow. When the cache is still empty, it requests product details again with a fresh
 * copy of itself.
 */
package com.adobe.creativesdk.foundation.paywall;

import android.app.Activity;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.creativesdk.foundation.paywall.appstore.AppStoreProductDetails;
import com.adobe.creativesdk.foundation.paywall.appstore.PromotionalOffer;
import com.adobe.creativesdk.foundation.paywall.errors.PayWallError;
import com.adobe.creativesdk.foundation.paywall.errors.PayWallException;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Callback preparing a plan change once the product details are available.
 */
class PayWallProcess$5 implements IAdobeGenericCompletionCallback<ProductDetailsOnDemand> {
    public final PayWallProcess process;
    public final PayWallController payWallController;
    public final String productId;
    public final String oldProductId;
    public final Activity activity;
    public final String promotionalOfferId;
    public final SwitchPlanMode switchPlanMode;

    public PayWallProcess$5(PayWallProcess process, PayWallController payWallController, String productId,
            String oldProductId, Activity activity, String promotionalOfferId, SwitchPlanMode switchPlanMode) {
        this.process = process;
        this.payWallController = payWallController;
        this.productId = productId;
        this.oldProductId = oldProductId;
        this.activity = activity;
        this.promotionalOfferId = promotionalOfferId;
        this.switchPlanMode = switchPlanMode;
    }

    @Override
    public final void onCompletion(ProductDetailsOnDemand productDetailsOnDemand) {
        // Results not backed by both AIS and the app store are ignored silently.
        if (productDetailsOnDemand.detailsSources.size() == 2) {
            // This first check uses the controller handed in by the caller and reports through the
            // helper's error callback; the checks below use the process's own error callback.
            if (!payWallController.cache.containsKey(productId) ||
                    !payWallController.cache.containsKey(oldProductId)) {
                final AdobePayWallHelper productDetailsOnDemandInstance = AdobePayWallHelper.instance;
                productDetailsOnDemandInstance.errorCallback.onError(new PayWallException(
                        PayWallError.InvalidProductId,
                        "changePlan : product id sent by app for payment does not match any product id from AIS",
                        null));
                return;
            }
            IAdobeGenericErrorCallback errorCallback = process.errorCallback;
            // handleWorkflow later reads the activity through this weak reference, so a finished
            // or collected activity makes the purchase fail there rather than here.
            process.activityRef = new WeakReference<>(activity);
            PayWallController controller = PayWallController.getInstance();
            ConcurrentHashMap cache = controller.cache;
            // An empty cache means nothing is loaded yet, so details are fetched again with
            // PayWallProcess$6 as the error callback; a non-empty cache lacking either id is an
            // InvalidProductId error.
            if (!cache.containsKey(productId) || !cache.containsKey(oldProductId)) {
                if (!cache.isEmpty()) {
                    AdobeLogger.log(Level.ERROR, "PayWallProcess",
                            "changePlan : ProductId or OldProductId sent by app does not match any product id from AIS",
                            null);
                    errorCallback.onError(new PayWallException(PayWallError.InvalidProductId,
                            "changePlan : product id sent by app for payment does not match any product id from AIS",
                            null));
                    return;
                }
                AdobePayWallHelper.instance.fetchProductDetails(
                        new PayWallProcess$5(process, controller, productId, oldProductId, activity, promotionalOfferId, switchPlanMode),
                        new PayWallProcess$6(process));
                return;
            }
            AppStoreProductDetails productDetails = (AppStoreProductDetails) cache.get(productId);
            AppStoreProductDetails oldProductDetails = (AppStoreProductDetails) cache.get(oldProductId);
            String offerToken = productDetails.getOfferToken();
            String offerId = productDetails.getOfferId();
            // An empty id keeps the product's default offer; the id must not be null, since
            // isEmpty is called on it.
            if (!promotionalOfferId.isEmpty()) {
                // findPromotionalOffer returns the first promotional offer whose offer id equals
                // the requested one, or null when none matches.
                PromotionalOffer promotionalOffer = PayWallProcess.findPromotionalOffer(productDetails, promotionalOfferId);
                if (promotionalOffer == null) {
                    AdobeLogger.log(Level.ERROR, "PayWallProcess",
                            "changePlan : promotional id sent by app for payment does not match passed product id promos from AIS",
                            null);
                    errorCallback.onError(new PayWallException(PayWallError.InvalidPromotionalId,
                            "changePlan : promotional id sent by app for payment does not match passed product id promos from AIS",
                            null));
                    return;
                }
                offerToken = promotionalOffer.getOfferToken();
                offerId = promotionalOffer.getOfferId();
            }
            PurchaseProduct purchaseProduct = new PurchaseProduct<>(productDetails, oldProductId, switchPlanMode, offerToken, offerId);
            // oldProductDetails is read only to make this decision; when it is null, no workflow
            // starts and no error is reported.
            if (oldProductDetails != null) {
                process.startBannerWorkflow(new PayWallProcess$4(process, purchaseProduct));
            }
        }
    }
}
