/*
 * Builds a Google Play Billing request for a subscription bought together with add-on items, then
 * starts it. run() turns the base PurchaseProduct and each add-on into ProductDetailsParams and
 * registers each of them with the manager through putProduct. It then stores the base
 * ProductDetails as manager.pendingProductDetails, logs an analytics event and reports onStart
 * through updatePayWallState. Mode 0 builds a plain purchase; any other mode builds an update that
 * may carry replacement parameters and an old purchase token. Either way the finished
 * BillingFlowParams go to a request object that runs in a coroutine on the main dispatcher.
 */
package com.adobe.creativesdk.foundation.paywall.appstore.google

import android.app.Activity
import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEventSubcategory
import com.adobe.creativesdk.foundation.internal.enums.CSDKStatusCode
import com.adobe.creativesdk.foundation.paywall.PurchaseProduct
import com.adobe.creativesdk.foundation.paywall.analytics.trackAppStoreEvent
import com.adobe.creativesdk.foundation.paywall.listeners.AdobePayWallStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams.SubscriptionProductReplacementParams
import com.android.billingclient.api.BillingFlowParams.SubscriptionUpdateParams
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The fields are fixed at construction, so one instance describes one purchase attempt, and each
 * call to run() repeats the whole build-and-launch sequence.
 */
class PurchaseFlowRunnable : Runnable {
    /**
     * Mode 0 selects the new-purchase path; every other value, not only 1, selects the update
     * path.
     */
    constructor(purchaseProduct: PurchaseProduct<*>, manager: GoogleBillingManager, activity: Activity, mode: Int) {
        this.purchaseProduct = purchaseProduct
        this.manager = manager
        this.activity = activity
        this.mode = mode
    }

    override fun run() {
        when (mode) {
            0 -> {
                //Purchase flow with add on items
                val productDetailsParamsList = ArrayList<ProductDetailsParams>()
                val appStoreProduct = purchaseProduct.appStoreProduct
                // The cast throws ClassCastException if appStoreSpecificObject is not a
                // ProductDetails, and this happens before anything is registered with the manager.
                val productDetails = appStoreProduct.appStoreSpecificObject as ProductDetails
                val baseProdId = appStoreProduct.productId
                // billingId takes precedence over the product's offerToken, and the result is the
                // empty string when both are null; for example, billingId null and offerToken "t1"
                // give "t1".
                val baseOfferToken = if (purchaseProduct.billingId != null) purchaseProduct.billingId else appStoreProduct.offerToken ?: ""

                val basePlan = ProductDetailsParams.newBuilder()
                basePlan.setProductDetails(productDetails)
                basePlan.setOfferToken(baseOfferToken)
                // The base plan is added first, so it always leads the list, and the add-ons
                // follow in their given order.
                productDetailsParamsList.add(basePlan.build())

                //Add base plan product to keymap
                manager.putProduct(baseProdId ?: "", purchaseProduct)

                //Fetch addOn items for purchase
                val addOnItems = (purchaseProduct.addonItems ?: emptyList<Any>()).map { it as PurchaseProduct.AddonItem<*> }

                // A null addonItems list gives zero iterations, so the flow then holds only the
                // base plan; each element must be an AddonItem, or the cast in the map above
                // throws.
                for (addOnItem in addOnItems) {
                    val addOnAppProduct = addOnItem.appStoreProduct
                    val addOnProductDetails = addOnAppProduct.appStoreSpecificObject as ProductDetails
                    // The add-on's promoId wins over its offerToken, with the same empty-string
                    // fallback that the base plan uses.
                    val addOnOfferToken = if (addOnItem.promoId != null) addOnItem.promoId else addOnAppProduct.offerToken ?: ""

                    val addOnPlan = ProductDetailsParams.newBuilder()
                    addOnPlan.setProductDetails(addOnProductDetails)
                    addOnPlan.setOfferToken(addOnOfferToken)
                    productDetailsParamsList.add(addOnPlan.build())
                    //Add Addon product to keymap
                    val addOnPurchaseProduct = PurchaseProduct(addOnAppProduct, addOnOfferToken, addOnItem.billingId)
                    // Each add-on is registered as its own PurchaseProduct, built from its
                    // product, offer token and billingId and keyed by its product id, or by the
                    // empty string when that id is null.
                    val addOnProductId = addOnAppProduct.productId ?: ""
                    manager.putProduct(addOnProductId, addOnPurchaseProduct)
                }
                //Prepare for purchase flow
                val builder = BillingFlowParams.newBuilder()
                // A fresh copy of the list is passed, so later changes to productDetailsParamsList
                // do not reach the builder.
                builder.setProductDetailsParamsList(ArrayList(productDetailsParamsList))
                val params: BillingFlowParams = builder.build()
                // This must be set before the updatePayWallState call below, which reads its
                // productId; moving it after that call would report a stale or empty id.
                manager.pendingProductDetails = productDetails
                val subCategory = AdobeAnalyticsEventSubcategory.GooglePurchaseFlowStart
                // Example: base "p1" with two add-ons logs "... base plan - p1 | add ons size -
                // 2"; a null base id prints as "null" here, while subId below uses the empty
                // string.
                val additionalInfo = "desc:Google subscription with add ons purchase flow initiated | base plan - $baseProdId | add ons size - ${addOnItems.size}"
                val subId = baseProdId ?: ""
                val mapObject: MutableMap<String?, Any?> = HashMap()
                mapObject["subid"] = subId
                // The event is logged with SUCCESS as soon as the params are built, before the
                // billing flow has actually run.
                trackAppStoreEvent(subCategory, subId, CSDKStatusCode.SUCCESS, additionalInfo)
                //Initiate a transcation creation callback to the caller
                manager.updatePayWallState(
                        manager.payWallState,
                        AdobePayWallStateListener.PayWallStateProgress.onStart,
                        manager.pendingProductDetails?.productId ?: "",
                        purchaseProduct.promoId,
                        null, 0)
                val paramsToUseForPurchase = params
                // The launch is queued on Dispatchers.Main, so the flow request starts after run()
                // returns, and a failure inside it does not propagate back to this method.
                CoroutineScope(Dispatchers.Main).launch {
                    AddonPurchaseFlowRequest(manager, activity, paramsToUseForPurchase).run()
                }
            }
            else -> {
                //Purchase update with add on items
                val productDetailsParamsList = ArrayList<ProductDetailsParams>()
                // The update path handles the base plan and add-ons as mode 0 does, and adds
                // plan-replacement parameters and an old purchase token.
                val baseProductToBuy = purchaseProduct.appStoreProduct
                val baseSwitchModeVal = purchaseProduct.switchPlanMode
                val baseIsSwitchTrue = purchaseProduct.isSwitchPlan
                // extraItems is read as a list of product ids; a base or add-on whose id appears
                // in it is replaced by itself in mode 6.
                val switchProductIdperConfig = purchaseProduct.extraItems
                val oldBaseProdId = purchaseProduct.switchTargetProductId
                val baseProductDetails = baseProductToBuy.appStoreSpecificObject as ProductDetails
                val baseProdId = baseProductToBuy.productId ?: ""
                // This uses the same precedence as mode 0: billingId, then offerToken, then the
                // empty string.
                val baseOfferToken = if (purchaseProduct.billingId != null) purchaseProduct.billingId else baseProductToBuy.offerToken
                        ?: ""
                // The switch branch needs isSwitchPlan true and a non-empty switchTargetProductId;
                // in any other case the extraItems check decides.
                if (baseIsSwitchTrue && oldBaseProdId != null && !oldBaseProdId.isEmpty()) {
                    //Above flow instructs that we are switching plans with addon purchase.
                    //Prepare switch params
                    val mode = GoogleBillingManager.toReplacementMode(baseSwitchModeVal)
                    val builder = SubscriptionProductReplacementParams.newBuilder()
                    builder.setOldProductId(oldBaseProdId)
                    builder.setReplacementMode(mode)
                    val subscriptionProductReplacementParams: SubscriptionProductReplacementParams = builder.build()
                    val basePlan = ProductDetailsParams.newBuilder()
                    basePlan.setProductDetails(baseProductDetails)
                    basePlan.setOfferToken(baseOfferToken)
                    basePlan.setSubscriptionProductReplacementParams(subscriptionProductReplacementParams)
                    productDetailsParamsList.add(basePlan.build())
                    //Replacement mode 5 also keys the purchase under the old product id
                    if (mode == 5) {
                        // With mode 5 the same PurchaseProduct is stored under both the old id
                        // and, just after this block, under baseProdId.
                        manager.putProduct(oldBaseProdId, purchaseProduct)
                    }
                } else {
                    //Products listed for switching are replaced in deferred mode (6) without an offer token
                    val switchConditionAchieved = switchProductIdperConfig?.toSet() ?: emptySet()
                    // Example: extraItems ["a","b"] with baseProdId "a" gives old product id "a",
                    // mode 6 and no offer token; baseProdId "c" falls through to a plain entry
                    // with an offer token.
                    if (switchConditionAchieved.contains(baseProdId)) {
                        val builder = SubscriptionProductReplacementParams.newBuilder()
                        builder.setOldProductId(baseProdId)
                        builder.setReplacementMode(6)
                        val subscriptionProductReplacementParams: SubscriptionProductReplacementParams = builder.build()
                        val basePlan = ProductDetailsParams.newBuilder()
                        basePlan.setProductDetails(baseProductDetails)
                        basePlan.setSubscriptionProductReplacementParams(subscriptionProductReplacementParams)
                        productDetailsParamsList.add(basePlan.build())
                    } else {
                        val basePlan = ProductDetailsParams.newBuilder()
                        basePlan.setProductDetails(baseProductDetails)
                        basePlan.setOfferToken(baseOfferToken)
                        productDetailsParamsList.add(basePlan.build())
                    }
                }
                //Add base plan product to keymap
                manager.putProduct(baseProdId, purchaseProduct)
                //Fetch addOn items for purchase
                val addOnItems = (purchaseProduct.addonItems ?: emptyList<Any>()).map { it as PurchaseProduct.AddonItem<*> }
                // A null addonItems list yields no add-ons, and then the request holds only the
                // base entry.
                for (addOnItem in addOnItems) {
                    val addOnAppProduct = addOnItem.appStoreProduct
                    // Unlike the base plan, an add-on switches whenever its own
                    // switchTargetProductId is non-empty; isSwitchPlan is not checked here.
                    val oldProdIdForAddOn = addOnItem.switchTargetProductId
                    val addOnProductDetails = addOnAppProduct.appStoreSpecificObject as ProductDetails
                    val addOnProdId = addOnAppProduct.productId ?: ""
                    // The add-on's promoId wins over its offerToken, with the empty string as the
                    // last fallback.
                    val addOnOfferToken = if (addOnItem.promoId != null) addOnItem.promoId else addOnAppProduct.offerToken ?: ""
                    if (oldProdIdForAddOn != null && !oldProdIdForAddOn.isEmpty()) {
                        //Above flow instructs that we are switching plans of an addon
                        //Prepare switch params
                        val smode = addOnItem.switchPlanMode
                        // Each add-on converts its own switchPlanMode, so the base plan and the
                        // add-ons may use different replacement modes.
                        val mode = GoogleBillingManager.toReplacementMode(smode)
                        val builder = SubscriptionProductReplacementParams.newBuilder()
                        builder.setOldProductId(oldProdIdForAddOn)
                        builder.setReplacementMode(mode)
                        val subscriptionProductReplacementParams: SubscriptionProductReplacementParams = builder.build()
                        val addOnPlan = ProductDetailsParams.newBuilder()
                        addOnPlan.setProductDetails(addOnProductDetails)
                        addOnPlan.setOfferToken(addOnOfferToken)
                        addOnPlan.setSubscriptionProductReplacementParams(subscriptionProductReplacementParams)
                        productDetailsParamsList.add(addOnPlan.build())
                    } else {
                        // The set is rebuilt from extraItems for every add-on that reaches this
                        // branch.
                        val switchConditionAchieved = switchProductIdperConfig?.toSet() ?: emptySet()
                        if (switchConditionAchieved.contains(addOnProdId)) {
                            val builder = SubscriptionProductReplacementParams.newBuilder()
                            builder.setOldProductId(addOnProdId)
                            builder.setReplacementMode(6)
                            val subscriptionProductReplacementParams: SubscriptionProductReplacementParams = builder.build()
                            val addOnPlan = ProductDetailsParams.newBuilder()
                            addOnPlan.setProductDetails(addOnProductDetails)
                            addOnPlan.setSubscriptionProductReplacementParams(subscriptionProductReplacementParams)
                            productDetailsParamsList.add(addOnPlan.build())
                        } else {
                            val addOnPlan = ProductDetailsParams.newBuilder()
                            addOnPlan.setProductDetails(addOnProductDetails)
                            addOnPlan.setOfferToken(addOnOfferToken)
                            productDetailsParamsList.add(addOnPlan.build())
                        }
                    }
                    //Add Addon product to keymap
                    val addOnPurchaseProduct = PurchaseProduct(addOnAppProduct, addOnOfferToken, addOnItem.billingId)
                    // The registered product keeps addOnOfferToken even when the mode 6 branch
                    // left the params without an offer token.
                    manager.putProduct(addOnProdId, addOnPurchaseProduct)
                }
                // Prepare addonPurchase params
                val updateBuilder: SubscriptionUpdateParams.Builder = SubscriptionUpdateParams.newBuilder()
                // addonGroupId serves as the old purchase token for the whole update, and a null
                // value becomes the empty string.
                updateBuilder.setOldPurchaseToken(purchaseProduct.addonGroupId ?: "")
                val param: SubscriptionUpdateParams = updateBuilder.build()
                //Prepare for purchase flow
                val builder = BillingFlowParams.newBuilder()
                builder.setProductDetailsParamsList(ArrayList(productDetailsParamsList))
                // Every update request carries these SubscriptionUpdateParams, whichever branches
                // the base plan and add-ons took.
                builder.setSubscriptionUpdateParams(param)
                val params: BillingFlowParams = builder.build()
                // This is set before updatePayWallState, which reads its productId for the onStart
                // report.
                manager.pendingProductDetails = baseProductDetails
                val subCategory = AdobeAnalyticsEventSubcategory.GooglePurchaseFlowStart
                // Example: a switch from "old1" in mode 2 with offer "o" and one add-on logs
                // "isSwitch:true | oldPId:old1 | smode:2 | offerId:o | addOns Items 1".
                val additionalInfo = "desc:Google subs with add ons purchase flow initiated | isSwitch:$baseIsSwitchTrue | oldPId:$oldBaseProdId | smode:$baseSwitchModeVal | offerId:${purchaseProduct.promoId} | addOns Items ${addOnItems.size}"
                val subId = baseProductToBuy.productId ?: ""
                val mapObject: MutableMap<String?, Any?> = HashMap()
                mapObject["subid"] = subId
                trackAppStoreEvent(subCategory, subId, CSDKStatusCode.SUCCESS, additionalInfo)
                //First configured switch product id, not used further
                if (switchProductIdperConfig != null) {
                    val firstSwitchProductId = switchProductIdperConfig.getOrNull(0) as String?
                }
                //Initiate a transcation creation callback to the caller
                manager.updatePayWallState(
                        manager.payWallState,
                        AdobePayWallStateListener.PayWallStateProgress.onStart,
                        manager.pendingProductDetails?.productId ?: "",
                        purchaseProduct.promoId,
                        null, 0)
                val paramsToUseForPurchase = params
                // The update request is queued on the main dispatcher in the same way as the
                // purchase request in mode 0.
                CoroutineScope(Dispatchers.Main).launch {
                    AddonPurchaseUpdateFlowRequest(manager, activity, paramsToUseForPurchase).run()
                }
            }
        }
    }

    val purchaseProduct: PurchaseProduct<*>
    val manager: GoogleBillingManager
    val activity: Activity
    /**
     * 0 means a new purchase and any other value means an update; only run() reads it.
     */
    val mode: Int
}
