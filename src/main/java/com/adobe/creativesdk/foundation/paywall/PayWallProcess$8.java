/*
 * Builds a base-plus-add-ons subscription purchase once on-demand product details arrive. It
 * rejects results not validated by both AIS and the app store, duplicate product ids and ids
 * missing from the controller cache. It then resolves each add-on's offer and chooses between a
 * subscription modification, a single-line purchase and a multi-line purchase. The chosen product
 * is stored on the process and the banner workflow is started; PayWallProcess$7 gives its result
 * to handleWorkflow. Every rejection is reported through an error callback and ends the call.
 */
package com.adobe.creativesdk.foundation.paywall;

import android.app.Activity;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.creativesdk.foundation.paywall.ais.dao.addons.AddonPurchaseConfig;
import com.adobe.creativesdk.foundation.paywall.ais.dao.addons.BasePurchaseConfig;
import com.adobe.creativesdk.foundation.paywall.appstore.AppStoreProductDetails;
import com.adobe.creativesdk.foundation.paywall.appstore.PromotionalOffer;
import com.adobe.creativesdk.foundation.paywall.errors.PayWallError;
import com.adobe.creativesdk.foundation.paywall.errors.PayWallException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

class PayWallProcess$8 implements IAdobeGenericCompletionCallback<ProductDetailsOnDemand> {
    public final PayWallProcess process;
    public final Activity activity;
    public final BasePurchaseConfig baseConfig;
    public final List addonConfigs;
    public final List oldProductIds;


    public PayWallProcess$8(PayWallProcess process, Activity activity, BasePurchaseConfig
            baseConfig, List addonConfigs, List oldProductIds) {
        this.process = process;
        this.activity = activity;
        this.baseConfig = baseConfig;
        this.addonConfigs = addonConfigs;
        this.oldProductIds = oldProductIds;
    }

    @Override
    public final void onCompletion(ProductDetailsOnDemand productDetailsOnDemand) {
        // Stays null on every failure branch below, and the null check near the end uses that to
        // stop before the banner workflow.
        PurchaseProduct purchaseProduct = null;
        // Unlike the single-product and plan-change callbacks, this one reports a result from the
        // app store alone as InvalidProductId instead of ignoring it.
        if (productDetailsOnDemand.detailsSources.size() != 2) {
            final PayWallException error = new PayWallException(
                    PayWallError.InvalidProductId,
                    "purchaseSubscriptionWithAddons : product ids sent by app for payment does not match any product ids from AIS",
                    null);
            AdobePayWallHelper.instance.errorCallback.onError(error);
            return;
        }
        final IAdobeGenericErrorCallback errorCallback = this.process.errorCallback;

        // Kept as a weak reference, which handleWorkflow checks before launching the purchase.
        this.process.activityRef = new WeakReference<>(this.activity);
        ConcurrentHashMap cache = PayWallController.getInstance().cache;


        // The base id comes first, then add-on ids in configuration order; this list drives both
        // the duplicate check and the cache check.
        List<String> purchaseProductIds = new ArrayList<>();
        purchaseProductIds.add(this.baseConfig.productId);
        for (AddonPurchaseConfig addonConfig : (List<AddonPurchaseConfig>) this.addonConfigs) {
            purchaseProductIds.add(addonConfig.productId);
        }
        // A set drops repeats, so a size difference means a duplicate. Example: base a with
        // add-ons b and a gives a list of 3 but a set of 2, so InvalidConfiguration is reported.
        if (purchaseProductIds.size() != new HashSet<>(purchaseProductIds).size()) {
            final PayWallException duplicateException = new PayWallException(
                    PayWallError.InvalidConfiguration,
                    "Duplicate productIds not allowed",
                    null);
            AdobePayWallHelper.instance.errorCallback.onError(duplicateException);
            return;
        }
        for (String productId : purchaseProductIds) {
            // Only the first missing id matters. If other products are cached, it is an
            // InvalidProductId error. If the cache is empty, details are fetched again with a
            // fresh copy of this callback and PayWallProcess$9, and this call ends.
            if (!cache.containsKey(productId)) {
                if (!cache.isEmpty()) {
                    errorCallback.onError(
                            new PayWallException(
                                    PayWallError.InvalidProductId,
                                    "purchaseSubscriptionWithAddons : one or more product ids do not match any product id from AIS",
                                    null));
                    return;
                }
                AdobePayWallHelper.instance.fetchProductDetails(
                        new PayWallProcess$8(this.process, this.activity, this.baseConfig, this.addonConfigs, this.oldProductIds),
                        new PayWallProcess$9(this.process));
                return;
            }
        }

        final String firstProductId = this.baseConfig.productId;
        final SwitchPlanMode replaceType = this.baseConfig.switchPlanMode;
        // A null value here leads to the AddOnBaseProductNotFound error in the final else branch.
        final AppStoreProductDetails firstProductDetails = (AppStoreProductDetails) cache.get(firstProductId);
        if (firstProductDetails != null) {
            // The base product always uses its default offer token and offer id; only add-ons take
            // a promotional offer.
            final String offerToken = firstProductDetails.getOfferToken();
            final String offerId = firstProductDetails.getOfferId();
            final List addonItems = new ArrayList();
            for (AddonPurchaseConfig addonConfig : (List<AddonPurchaseConfig>) this.addonConfigs) {
                final String addonProductId = addonConfig.productId;
                final String addonPromoId = addonConfig.promotionalOfferId;
                // Add-ons are resolved in order, and the first one without cached details stops
                // the whole purchase.
                final AppStoreProductDetails addonProductDetails = (AppStoreProductDetails) cache.get(addonProductId);
                if (addonProductDetails == null) {
                    errorCallback.onError(new PayWallException(
                            PayWallError.InvalidProductId,
                            "buildMultiLinePurchaseProduct : addon product not found: " + addonProductId,
                            null));
                    return;
                }
                String addonOfferToken = addonProductDetails.getOfferToken();
                String addonBillingOfferId = addonProductDetails.getOfferId();
                // A null or empty promotional id keeps the add-on's default offer; an id with no
                // matching offer on that product is logged and reported as InvalidPromotionalId.
                if (addonPromoId != null && !addonPromoId.isEmpty()) {
                    final PromotionalOffer promotionalOffer = PayWallProcess.findPromotionalOffer(addonProductDetails, addonPromoId);
                    if (promotionalOffer == null) {
                        AdobeLogger.log(
                                Level.ERROR,
                                "PayWallProcess",
                                "buildMultiLinePurchaseProduct: Invalid Add Ons promotional id - " +
                                        addonPromoId +
                                        " for product - " +
                                        addonProductId,
                                null);
                        errorCallback.onError(new PayWallException(
                                PayWallError.InvalidPromotionalId,
                                "buildMultiLinePurchaseProduct: Invalid Add Ons promotional id - " +
                                        addonPromoId +
                                        " for product - " +
                                        addonProductId,
                                null));
                        return;
                    }
                    addonOfferToken = promotionalOffer.getOfferToken();
                    addonBillingOfferId = promotionalOffer.getOfferId();
                }
                // Handle per-item replacement for subscription modification
                if (addonConfig.oldProductId != null && !addonConfig.oldProductId.isEmpty()) {
                    addonItems.add(new PurchaseProduct.AddonItem(
                            addonProductDetails, addonOfferToken, addonBillingOfferId,
                            addonConfig.oldProductId, addonConfig.switchPlanMode));
                } else {
                    addonItems.add(new PurchaseProduct.AddonItem(addonProductDetails, addonOfferToken, addonBillingOfferId));
                }
            }

            // A non-empty oldProductIds marks a change to an existing subscription; otherwise,
            // whether there are add-ons decides between a single-line and a multi-line purchase.
            if (this.oldProductIds != null && !this.oldProductIds.isEmpty()) {
                // In this branch any base switch mode other than NO_SWITCH is rejected, and the
                // error text tells the app to name the replaced product through
                // BasePurchaseConfig.Builder.replacing.
                boolean hasSwitchMode = replaceType != SwitchPlanMode.NO_SWITCH;
                boolean isBaseInCurrentPlan = this.oldProductIds.contains(firstProductId);

                // Check configuration validity
                if (hasSwitchMode) {
                    String error = "purchaseSubscriptionWithAddons: Invalid configuration. " +
                            "switchMode is " + replaceType + " but no replacingProductId is specified. " +
                            "Use BasePurchaseConfig.Builder.replacing(oldProductId, switchMode) to specify both.";
                    AdobeLogger.log(Level.ERROR, "PayWallProcess", error, null);
                    errorCallback.onError(new PayWallException(PayWallError.InvalidConfiguration, error, null));
                    purchaseProduct = null;
                } else if (!isBaseInCurrentPlan) {
                    String error = String.format(
                            "purchaseSubscriptionWithAddons: Invalid configuration. " +
                                    "New base product '%s' is not in current subscription %s. " +
                                    "You must specify which product it replaces using BasePurchaseConfig.Builder(productId).replacing(oldProductId, switchMode).build()",
                            firstProductId,
                            this.oldProductIds
                    );
                    AdobeLogger.log(Level.ERROR, "PayWallProcess", error, null);
                    errorCallback.onError(new PayWallException(PayWallError.InvalidConfiguration, error, null));
                    purchaseProduct = null;
                } else {
                    Level level = Level.INFO;
                    AdobeLogger.log(level, "PayWallProcess", "buildMultiLinePurchaseProduct: Subscription modification", null);
                    AdobeLogger.log(level, "PayWallProcess", "buildMultiLinePurchaseProduct: oldProductIds = " + this.oldProductIds, null);
                    AdobeLogger.log(level, "PayWallProcess", "buildMultiLinePurchaseProduct: Looking for purchase token using productId: " + (String) this.oldProductIds.get(0), null);
                    // Only the first old product id is looked up, and the returned value is used
                    // as the purchase token of the existing subscription.
                    String oldPurchaseToken = this.process.appStoreGateway.getProductIdFromToken((String) this.oldProductIds.get(0));
                    AdobeLogger.log(level, "PayWallProcess", "buildMultiLinePurchaseProduct: oldPurchaseToken = " +
                            (oldPurchaseToken != null ? "<found>" : "NULL"), null);

                    if (oldPurchaseToken != null) {
                        AdobeLogger.log(level, "PayWallProcess", "buildMultiLinePurchaseProduct: isBaseSwitch = true, oldBaseProductId = null, baseSwitchMode = " + replaceType, null);

                        // The modification is marked as a plan switch, with the old token in
                        // addonGroupId and the old ids in extraItems. handleWorkflow sends any
                        // product with a non-empty add-on list, addonGroupId or extraItems to
                        // replaceSubscription.
                        PurchaseProduct.Builder builder = new PurchaseProduct.Builder(firstProductDetails, offerToken);
                        builder.billingId = offerId;
                        builder.addonItems = addonItems;
                        builder.isSwitchPlan = true;
                        builder.switchPlanMode = replaceType;
                        builder.addonGroupId = oldPurchaseToken;
                        builder.extraItems = this.oldProductIds;
                        purchaseProduct = new PurchaseProduct<>(builder);
                    } else {
                        // Without a token, no product is built and ErrorFromClientApp is reported.
                        AdobeLogger.log(Level.ERROR, "PayWallProcess", "buildMultiLinePurchaseProduct: FAILED to find purchase token!", null);
                        errorCallback.onError(new PayWallException(PayWallError.ErrorFromClientApp, "multiLinePurchase : could not find purchase token for existing subscription", null));
                        purchaseProduct = null;
                    }
                }
            } else if (addonItems.isEmpty()) {
                // SINGLE LINE FLOW: Base product only, no add-ons, no subscription modification
                purchaseProduct = new PurchaseProduct<>(firstProductDetails, offerToken, offerId);
            } else {
                // MULTI-LINE FLOW: Base + add-ons
                purchaseProduct = new PurchaseProduct<>(firstProductDetails, offerToken, offerId, addonItems);
            }
        } else {
            // Reached when the base id passed the cache check but its details read back as null.
            errorCallback.onError(new PayWallException(PayWallError.AddOnBaseProductNotFound, "buildMultiLinePurchaseProduct : base product not found: " + firstProductId, null));
        }
        // purchaseProduct is still null after any reported error, so no banner workflow starts.
        if (purchaseProduct == null) {
            return;
        }
        // Must be stored before the banner workflow starts, because PayWallProcess$7 reads this
        // field when the result arrives. For a signed-out user that happens synchronously inside
        // startBannerWorkflow.
        this.process.purchaseProduct = purchaseProduct;
        // Then get banner workflow to start the purchase flow
        this.process.startBannerWorkflow(new PayWallProcess$7(this.process));
    }
}
