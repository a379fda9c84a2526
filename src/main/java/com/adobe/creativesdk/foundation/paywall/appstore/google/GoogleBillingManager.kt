/*
 * Adapts the Google Play Billing client to the SDK's BillingManager: it builds the client, queues
 * work until a connection succeeds, launches purchase, plan-change and multi-item subscription
 * flows, and turns purchase results into analytics events, stored switch-plan info and pay-wall
 * state updates. Launch methods validate the product and hand a runnable to runWhenReady.
 * executeRunnable queues runnables and starts a connection when none is loading, draining the
 * queue on success. Purchase results return through onPurchasesUpdated, which identifies the
 * product via pendingProductDetails and the productCache filled by putProduct. connect() must run
 * before any method that dereferences billingClient with !!.
 */
package com.adobe.creativesdk.foundation.paywall.appstore.google

import android.app.Activity
import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEventSubcategory
import com.adobe.creativesdk.foundation.internal.enums.CSDKStatusCode
import com.adobe.creativesdk.foundation.internal.utils.Util
import com.adobe.creativesdk.foundation.internal.utils.localstorage.CreativeSDKLocalStorage
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger
import com.adobe.creativesdk.foundation.internal.utils.logging.Level
import com.adobe.creativesdk.foundation.paywall.PayWallController
import com.adobe.creativesdk.foundation.paywall.PurchaseProduct
import com.adobe.creativesdk.foundation.paywall.SwitchPlanMode
import com.adobe.creativesdk.foundation.paywall.analytics.trackAppStoreEvent
import com.adobe.creativesdk.foundation.paywall.analytics.trackBillingError
import com.adobe.creativesdk.foundation.paywall.appstore.AbstractedPurchaseInfo
import com.adobe.creativesdk.foundation.paywall.appstore.AppStoreObjectConverter
import com.adobe.creativesdk.foundation.paywall.appstore.AppStoreProductDetailsResponseListener
import com.adobe.creativesdk.foundation.paywall.appstore.AppStorePurchaseHistoryResponseListener
import com.adobe.creativesdk.foundation.paywall.appstore.BillingManager
import com.adobe.creativesdk.foundation.paywall.appstore.PurchaseDetailsInfo
import com.adobe.creativesdk.foundation.paywall.appstore.SetUpCompletionCallback
import com.adobe.creativesdk.foundation.paywall.appstore.errors.AppStoreError
import com.adobe.creativesdk.foundation.paywall.listeners.AdobePayWallStateListener.PayWallState
import com.adobe.creativesdk.foundation.paywall.listeners.AdobePayWallStateListener.PayWallStateProgress
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.security.MessageDigest
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Registered with the client in connect() as its PurchasesUpdatedListener, so Play delivers
 * purchase results to onPurchasesUpdated; objectConverter is also read by ProductDetailsResult to
 * convert query results.
 */
class GoogleBillingManager(
    billingUpdateListener: BillingManager.BillingUpdatesListener,
    appStoreName: PayWallController.AppStoreName,
    val objectConverter: AppStoreObjectConverter<ProductDetails, Purchase>,
) :
    BillingManager(billingUpdateListener), PurchasesUpdatedListener {
    /**
     * Set by ChangePlanPurchaseFlowRequest after launching; onPurchasesUpdated reads only its
     * productId, falling back to "unknown" while it is null. Nothing in this class resets it, so a
     * later result reuses the last value.
     */
    var pendingProductDetails: ProductDetails? = null
    /**
     * Created by connect() and cleared by reset(); null until connect() runs, and isConnected()
     * reports true exactly while it is null.
     */
    var billingClient: BillingClient? = null
    /**
     * A ConcurrentLinkedQueue, so runnables can be added from a caller's thread while the setup
     * callback polls them on the main dispatcher.
     */
    private val pendingTasks = ConcurrentLinkedQueue<Runnable>()
    /**
     * Product id to the PurchaseProduct used to launch its flow, filled by putProduct and read by
     * findProduct; a plain mutable map with no locking of its own.
     */
    private val productCache = mutableMapOf<String, PurchaseProduct<*>>()
    /**
     * Sets the store identity fields inherited from BillingManager before any flow runs.
     */
    init {
        this.appStoreName = appStoreName
        platformName = "ANDROID"
        storeIdentifier = "ANDROID_APP_STORE"
    }

    companion object {
        /**
         * Index of the product id used when a Purchase lists several products: lookups and error
         * reports use only the first entry.
         */
        const val DEFAULT_INDEX = 0

        /**
         * Translates a Play Billing response code to the SDK status code used in analytics; any
         * code not listed becomes BILLING_GENERIC_ERROR.
         */
        @JvmStatic
        internal fun mapResponseCode(responseCode: Int): CSDKStatusCode {
            return when (responseCode) {
                BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> CSDKStatusCode.BILLING_FEATURE_NOT_SUPPORTED
                BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> CSDKStatusCode.BILLING_SERVICE_DISCONNECTED
                BillingClient.BillingResponseCode.OK -> CSDKStatusCode.SUCCESS
                BillingClient.BillingResponseCode.USER_CANCELED -> CSDKStatusCode.BILLING_USER_CANCELED
                BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> CSDKStatusCode.BILLING_SERVICE_UNAVAILABLE
                BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> CSDKStatusCode.BILLING_BILLING_UNAVAILABLE
                BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> CSDKStatusCode.BILLING_ITEM_UNAVAILABLE
                BillingClient.BillingResponseCode.DEVELOPER_ERROR -> CSDKStatusCode.BILLING_DEVELOPER_ERROR
                BillingClient.BillingResponseCode.ERROR -> CSDKStatusCode.BILLING_GOOGLE_UNKNOWN_ERROR
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> CSDKStatusCode.BILLING_ITEM_ALREADY_OWNED
                BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> CSDKStatusCode.BILLING_ITEM_NOT_OWNED
                BillingClient.BillingResponseCode.NETWORK_ERROR -> CSDKStatusCode.BILLING_NETWORK_ERROR
                else -> CSDKStatusCode.BILLING_GENERIC_ERROR
            }
        }

        /**
         * Readable name of a response code for tracked descriptions, e.g. USER_CANCELED gives
         * "User_Canceled"; unlisted codes give "Unknown".
         */
        @JvmStatic
        fun responseCodeName(responseCode: Int): String {
            return when (responseCode) {
                BillingClient.BillingResponseCode.OK -> "OK"
                BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> "Feature_Not_Supported"
                BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> "Service_Disconnected"
                BillingClient.BillingResponseCode.USER_CANCELED -> "User_Canceled"
                BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> "Service_Unavailable"
                BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> "Billing_Unavailable"
                BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> "Item_Unavailable"
                BillingClient.BillingResponseCode.DEVELOPER_ERROR -> "Developer_Error"
                BillingClient.BillingResponseCode.ERROR -> "Error"
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> "Item_Already_Owned"
                BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> "Item_Not_Owned"
                BillingClient.BillingResponseCode.NETWORK_ERROR -> "Network_Error"
                else -> "Unknown"
            }
        }

        // Maps the purchase-update sub response code to the SDK status code
        private fun mapSubResponseCode(subResponseCode: Int): CSDKStatusCode {
            // Only sub codes 1 and 2 have specific statuses; onPurchasesUpdated tracks these two
            // before its general error report, and every other value maps to
            // BILLING_GENERIC_ERROR.
            return when (subResponseCode) {
                1 -> CSDKStatusCode.BILLING_PAYMENT_DECLINED_DUE_TO_INSUFFICIENT_FUNDS
                2 -> CSDKStatusCode.BILLING_USER_INELIGIBLE
                else -> CSDKStatusCode.BILLING_GENERIC_ERROR
            }
        }

        /**
         * Maps a switch mode to a Play replacement mode for subscription updates; a downgrade is
         * charged full price here, unlike toChangePlanReplacementMode, which defers it.
         */
        @JvmStatic
        fun toReplacementMode(mode: SwitchPlanMode): Int {
            val modeMap = mapOf(
                SwitchPlanMode.UPGRADE to BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_PRORATED_PRICE,
                SwitchPlanMode.DOWNGRADE to BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_FULL_PRICE,
                SwitchPlanMode.WITHIN_SAME_PRODUCT to BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.WITHOUT_PRORATION,
                SwitchPlanMode.CROSS_GRADE to BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.WITHOUT_PRORATION
            )

            // -1 marks any SwitchPlanMode value missing from the map, so callers have to check for
            // a negative result.
            return modeMap[mode] ?: -1
        }

        // Replacement mode used by the change plan flow; downgrades are deferred
        fun toChangePlanReplacementMode(mode: SwitchPlanMode): Int {
            val modeMap = mapOf(
                SwitchPlanMode.UPGRADE to BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_PRORATED_PRICE,
                SwitchPlanMode.DOWNGRADE to BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.DEFERRED,
                SwitchPlanMode.WITHIN_SAME_PRODUCT to BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.WITHOUT_PRORATION,
                SwitchPlanMode.CROSS_GRADE to BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.WITHOUT_PRORATION
            )

            // Same -1 sentinel as toReplacementMode; launchPurchaseFlow rejects it with
            // AppStoreUnknownSwitchPlan.
            return modeMap[mode] ?: -1
        }
    }

    /**
     * Returns early only when the base isReady flag is set and a client exists (isConnected() is
     * false while billingClient is non-null); otherwise it builds a fresh client, replacing any
     * earlier one that was not ready.
     */
    override fun connect() {
        if (isReady && !isConnected()){
            return
        }
        // Pending purchases are enabled for one-time products and this manager is the purchase
        // listener; the client is only built here, and startConnection happens later in
        // executeRunnable.
        billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases(
            PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
        ).build()
    }

    /**
     * Runs the base reset, then, only when a client exists and reports ready, ends its connection
     * and clears the field; a client that is not yet ready is kept.
     */
    override fun reset() {
        super.reset()
        if (!isConnected()){
            // Non-null here because isConnected() returned false.
            val client = billingClient!!
            if (client.isReady) {
                client.endConnection()
                billingClient = null
            }
        }
    }

    /**
     * Appends switch-plan fields to a tracked description; with a null product every value prints
     * as null, e.g. " | isSwitch:null | oldPId:null | smode:null".
     */
    private fun switchPlanDetails(product: PurchaseProduct<*>?): String {
        return " | isSwitch:${product?.isSwitchPlan} | oldPId:${product?.switchTargetProductId}" +
            " | smode:${product?.switchPlanMode}"
    }

    /**
     * Returns an empty string for an empty debug message so descriptions carry no empty msg field;
     * the separator it adds has no leading space.
     */
    private fun debugMessageDetails(billingResult: BillingResult): String {
        val debugMessage = billingResult.debugMessage
        return if (debugMessage.isEmpty()) "" else "| msg:$debugMessage"
    }

    /**
     * Play callback for launched flows. It resolves the product from pendingProductDetails and the
     * cache, branches on the response code to set the progress state and track analytics, and on
     * OK processes each returned purchase; it ends by reporting the state with the product's promo
     * id. Example: USER_CANCELED with no cached product and debug message "x" is tracked as
     * "code:User_Canceled | isSwitch:null | oldPId:null | smode:null| msg:x".
     */
    override fun onPurchasesUpdated(billingResult: BillingResult,
                                    purchases: List<Purchase>?) {

        AdobeLogger.log(Level.DEBUG, "BillingManager",
            "PayWall Google's launchBillingFlow END Time: " + System.currentTimeMillis(), null)

        // 1. FETCH PRODUCT ID
        val productId = pendingProductDetails?.productId ?: "unknown"
        val responseCode = billingResult.responseCode
        // The cache lookup can be null, e.g. for "unknown"; switchPlanDetails and the later
        // promoId read both accept null.
        val product = findProduct(productId)

        // 2. HANDLE PURCHASE RESULTS
        var state: PayWallStateProgress? = null

        when (responseCode) {

            // Cancellation is tracked as a billing error, but the listener is told purchases
            // changed rather than that an error happened.
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                state = PayWallStateProgress.onCancelled
                val descriptionToTrack = "code:" + responseCodeName(responseCode) + switchPlanDetails(product) +
                    debugMessageDetails(billingResult)
                trackBillingError(
                    AdobeAnalyticsEventSubcategory.GoogleStorePurchase,
                    productId, mapResponseCode(responseCode), descriptionToTrack
                )
                updatesListener.onPurchasesUpdated()
            }

            // State is onSuccess even when purchases is null or every purchase is skipped below.
            BillingClient.BillingResponseCode.OK -> {
                state = PayWallStateProgress.onSuccess
                val trackMessage = "desc:Google purchase flow successful" + switchPlanDetails(product)
                trackAppStoreEvent(AdobeAnalyticsEventSubcategory.GooglePurchaseFlowSuccess, productId,
                    mapResponseCode(responseCode), trackMessage)
                // Each purchase is handled on its own; a failed lookup skips only that purchase
                // after tracking and logging it.
                purchases?.forEach { purchase ->

                    //2.1. FIND PRODUCT
                    val productids = purchase.products
                    // Looks up by the purchase's first product id, not the id from
                    // pendingProductDetails, so a purchase is found only if that first product was
                    // cached via putProduct.
                    val purchaseProduct = findProduct(productids[DEFAULT_INDEX])
                    if (purchaseProduct != null){
                        val appStoreProduct = purchaseProduct.appStoreProduct

                        // 3. CONVERT OBJECT
                        val abstractedPurchase = objectConverter.toPurchase(purchase)

                        // 4. EXTRACT PRODUCTDETAILS OBJECT
                        val productDetails = appStoreProduct.appStoreSpecificObject as ProductDetails?

                        // 5. MAP ProductDetails
                        if (productDetails != null){
                            val abstractedProductDetails = objectConverter.toProductDetails(productDetails)
                            // Bundles the converted purchase and product details with the
                            // switch-plan fields and promo id for handlePurchase.
                            val purchaseDetailsInfo = PurchaseDetailsInfo(
                                abstractedPurchase, abstractedProductDetails, purchaseProduct.switchTargetProductId,
                                purchaseProduct.isSwitchPlan, purchaseProduct.switchPlanMode, purchaseProduct.promoId)

                            // STORE PURCHASE INFO
                            val csdkLocalStorage = CreativeSDKLocalStorage.getInstance()
                            val purchaseToken = purchase.purchaseToken
                            // Only the product id, promo id and switch-plan fields are persisted,
                            // as JSON under the token hash; the purchase itself is not stored.
                            val switchPlanInfoToBeStored = AbstractedPurchaseInfo(
                                appStoreProduct.productId, purchaseProduct.promoId, purchaseProduct.isSwitchPlan,
                                purchaseProduct.switchPlanMode, purchaseProduct.switchTargetProductId
                            )
                            val storageContext = csdkLocalStorage.context
                            // Storage is skipped when local storage has no context or the token is
                            // null; handlePurchase still runs either way.
                            if (storageContext != null && purchaseToken != null) {
                                try {
                                    // Key is the hex SHA-256 hash of the purchase token
                                    val key = Util.toHexString(
                                        MessageDigest.getInstance("SHA-256").digest(purchaseToken.toByteArray())
                                    )
                                    // Writes to the "PaywallFoundation" preferences with apply(),
                                    // which commits asynchronously; any exception is logged and
                                    // the purchase is still handled.
                                    val editor = storageContext.getSharedPreferences("PaywallFoundation", 0).edit()
                                    editor.putString(key, Gson().toJson(switchPlanInfoToBeStored))
                                    editor.apply()
                                } catch (e: Exception) {
                                    AdobeLogger.log(Level.ERROR, "CreativeSDKLocalStorage",
                                        "save: Encounter exception while saving. Exception is " + e.message, null)
                                }
                            }

                            // Runs after the storage attempt whether or not it succeeded.
                            handlePurchase(purchaseDetailsInfo)
                        }else{
                            // Reached when the cached product carries no ProductDetails; the
                            // purchase is tracked and logged but not passed to handlePurchase.
                            trackBillingError(AdobeAnalyticsEventSubcategory.GoogleStorePurchase,
                                purchase.products[DEFAULT_INDEX], CSDKStatusCode.BILLING_PRODUCT_INFO_MISSING,
                                "productDetails information of purchased product is missing.")
                            AdobeLogger.log(Level.ERROR, "BillingManager",
                                "handlePurchaseSuccess: productDetails information of purchased product is missing.", null)
                        }
                    }else{
                        // No cached product for the first id: tracked with
                        // BILLING_PURCHASE_AND_PRODUCT_MAPPING_NOT_FOUND and skipped.
                        val errMsg = "Purchase and Product Details mapping not found for ${purchase.products[DEFAULT_INDEX]}"
                        trackBillingError(AdobeAnalyticsEventSubcategory.GoogleStorePurchase,
                            purchase.products[DEFAULT_INDEX], CSDKStatusCode.BILLING_PURCHASE_AND_PRODUCT_MAPPING_NOT_FOUND,
                            errMsg)
                        AdobeLogger.log(Level.ERROR, "BillingManager", "handlePurchaseSuccess: $errMsg", null)
                    }
                }
            }

            else -> {
                // Sub codes add a specific tracked error before the general one; for example sub
                // code 1 tracks BILLING_PAYMENT_DECLINED_DUE_TO_INSUFFICIENT_FUNDS and then the
                // response code's own status.
                val subResponseCode = billingResult.onPurchasesUpdatedSubResponseCode
                if (subResponseCode == 1){
                    val descriptionToTrack = "code: PAYMENT_DECLINED_DUE_TO_INSUFFICIENT_FUNDS" +
                        switchPlanDetails(product) + debugMessageDetails(billingResult)
                    trackBillingError(
                        AdobeAnalyticsEventSubcategory.GoogleStorePurchase,
                        productId, mapSubResponseCode(subResponseCode), descriptionToTrack
                    )

                }else if (subResponseCode == 2){
                    val descriptionToTrack = "code: USER_INELIGIBLE" +
                        switchPlanDetails(product) + debugMessageDetails(billingResult)
                    trackBillingError(
                        AdobeAnalyticsEventSubcategory.GoogleStorePurchase,
                        productId, mapSubResponseCode(subResponseCode), descriptionToTrack
                    )
                }
                // Any response other than OK or USER_CANCELED ends here with onError and a
                // purchase error to the listener carrying the raw Play response code.
                state = PayWallStateProgress.onError
                val descriptionToTrack = "code:" + responseCodeName(responseCode) + switchPlanDetails(product) +
                    debugMessageDetails(billingResult)
                trackBillingError(
                    AdobeAnalyticsEventSubcategory.GoogleStorePurchase,
                    productId, mapResponseCode(responseCode), descriptionToTrack
                )
                updatesListener.onPurchaseError(responseCode, productId)
            }
        }

        // Applies to every non-OK code, including USER_CANCELED, in addition to the tracking in
        // the branches above.
        if (responseCode != BillingClient.BillingResponseCode.OK){
            val sdkSpecificError = mapResponseCode(responseCode)
            val productData = findProduct(productId)
            val description = "code:" + responseCodeName(responseCode) + switchPlanDetails(productData) +
                debugMessageDetails(billingResult)
            trackBillingError(AdobeAnalyticsEventSubcategory.GoogleStorePurchase,
                productId, sdkSpecificError, description )
        }

        val productData = findProduct(productId)
        // Every branch above assigns state, so it is non-null here; payWallState is whatever the
        // last launch method set.
        updatePayWallState(payWallState, state, productId, productData?.promoId, null, responseCode)

    }

    /**
     * Launches the change plan flow that replaces the subscription to the old product id.
     */
    override fun launchPurchaseFlow(activity: Activity?, purchaseProduct: PurchaseProduct<*>) {
        // State is set and the start event tracked before validation, so both happen even when the
        // checks below reject the request.
        payWallState = PayWallState.AppStoreChangePlan
        val eventDescription = "desc:Google change plan flow initiated | isSwitch:${purchaseProduct.isSwitchPlan}" +
            " | oldPId:${purchaseProduct.switchTargetProductId} | smode:${purchaseProduct.switchPlanMode}" +
            " | offerId:${purchaseProduct.promoId}"
        trackAppStoreEvent(AdobeAnalyticsEventSubcategory.GooglePurchaseFlowStart,
            "${purchaseProduct.appStoreProduct.productId}", CSDKStatusCode.SUCCESS, eventDescription)
        val productDetails= purchaseProduct.appStoreProduct.appStoreSpecificObject
        val productId = purchaseProduct.appStoreProduct.productId
        // A store object that is not ProductDetails, including null, rejects the request as item
        // unavailable before anything is queued.
        if (productDetails !is ProductDetails) {
            updatesListener.onPurchaseError(AppStoreError.AppStoreItemUnavailable.getCode(), productId)
            return
        }

        val oldProductId = purchaseProduct.switchTargetProductId
        // Null or empty old ids are rejected, so finalOldProductId below always holds the
        // non-empty id.
        if (oldProductId.isNullOrEmpty()){
            updatesListener.onPurchaseError(AppStoreError.AppStoreOldProductIdMissing.getCode(), productId)
            return
        }
        val finalOldProductId: String = oldProductId ?: ""

        // switchPlanMode must be non-null, or !! throws before any error reaches the listener.
        val replacementMode = toChangePlanReplacementMode(purchaseProduct.switchPlanMode!!)
        if (replacementMode < 0) {
            AdobeLogger.log(Level.ERROR, "BillingManager",
                "PayWall Google's unrecognised replacement mode.", null)
            updatesListener.onPurchaseError(AppStoreError.AppStoreUnknownSwitchPlan.getCode(), productId)
            return
        }

        // activity must be non-null because of !!; the runnable gets the old id, the product and
        // the replacement mode, and is passed to runWhenReady.
        ChangePlanRunnable(this, finalOldProductId, purchaseProduct, purchaseProduct.appStoreProduct, activity!!, replacementMode).let {
            runWhenReady(it)
        }
    }

    /**
     * Tracks a "purchase flow initiated" event and sets payWallState to AppStoreNewPurchase;
     * unlike launchPurchaseFlow, it validates before tracking and needs no old product id or
     * switch mode.
     */
    override fun launchPlanChangeFlow(activity: Activity?, productToPurchase: PurchaseProduct<*>) {
        val appStoreProductDetails = productToPurchase.appStoreProduct
        val productDetails = appStoreProductDetails.appStoreSpecificObject
        val productId = appStoreProductDetails.productId
        if (productDetails !is ProductDetails) {
            updatesListener.onPurchaseError(AppStoreError.AppStoreItemUnavailable.getCode(), productId)
            return
        }
        val eventDescription = "desc:Google purchase flow initiated | isSwitch:${productToPurchase.isSwitchPlan}" +
            " | oldPId:${productToPurchase.switchTargetProductId} | smode:${productToPurchase.switchPlanMode}" +
            " | offerId:${productToPurchase.promoId}"
        trackAppStoreEvent(AdobeAnalyticsEventSubcategory.GooglePurchaseFlowStart,
            "${productToPurchase.appStoreProduct.productId}", CSDKStatusCode.SUCCESS, eventDescription)
        payWallState = PayWallState.AppStoreNewPurchase

        runWhenReady(PurchaseFlowRunnable2(productToPurchase, appStoreProductDetails, appStoreProductDetails, activity, this))
    }

    /**
     * True only while billingClient is null, i.e. before connect() or after reset() cleared it;
     * connect() and reset() rely on this meaning.
     */
    override fun isConnected(): Boolean{
        return billingClient == null
    }

    /**
     * Validates a root subscription with add-ons and queues a PurchaseFlowRunnable. Checks run in
     * order: non-null inputs, root ProductDetails, at most 50 items, no duplicate ids, add-on
     * ProductDetails; the first failure reports AppStoreInputValidationFailed or
     * AppStoreItemUnavailable and returns. Unlike the other launch methods it tracks no start
     * event and leaves payWallState unchanged.
     */
    override fun launchSubscriptionFlow(
        activity: Activity?,
        product: PurchaseProduct<*>?
    ) {
        if (activity == null || product == null) {
            // Here the second argument is a message, not a product id.
            updatesListener.onPurchaseError(
                AppStoreError.AppStoreInputValidationFailed.getCode(),
                "Activity or purchaseProduct is null"
            )
            return
        }

        val rootProduct = product.appStoreProduct
        val rootProductDetails = rootProduct.appStoreSpecificObject
        val rootProductId = rootProduct.productId

        if (rootProductDetails !is ProductDetails) {
            updatesListener.onPurchaseError(AppStoreError.AppStoreItemUnavailable.getCode(), rootProductId ?: "")
            return
        }

        // Validate item count
        val addonList = (product.addonItems ?: emptyList<Any>()).map { it as PurchaseProduct.AddonItem<*> }
        // Counts the root plus each add-on: 49 add-ons give 50 and pass, 50 add-ons give 51 and
        // fail. Every addonItems element must be an AddonItem, or the cast above throws.
        val totalItemCount = addonList.size + 1
        if (totalItemCount > 50) {
            AdobeLogger.log(Level.ERROR, "BillingManager",
                "multiLinePurchase: Exceeded max items limit. Count: $totalItemCount, Max: 50", null)
            updatesListener.onPurchaseError(
                AppStoreError.AppStoreInputValidationFailed.getCode(),
                "Maximum 50 items allowed in subscription with add-ons"
            )
            return
        }

        // Null ids are left out and so never compared; e.g. root "a" with add-ons "b" and "a"
        // gives 3 entries but a set of 2, which is rejected.
        val declaredProducts = mutableListOf<String>()
        rootProductId?.let { declaredProducts.add(it) }
        for (addon in addonList) {
            addon.appStoreProduct.productId?.let { declaredProducts.add(it) }
        }
        if (declaredProducts.size != declaredProducts.toSet().size) {
            AdobeLogger.log(Level.ERROR, "BillingManager", "multiLinePurchase: Duplicate productIds found", null)
            updatesListener.onPurchaseError(
                AppStoreError.AppStoreInputValidationFailed.getCode(),
                "Duplicate productIds not allowed"
            )
            return
        }

        // Every add-on must carry ProductDetails; the first that does not is reported with its id,
        // or an empty string when the id is null.
        for (addon in addonList) {
            val addonDetails = addon.appStoreProduct.appStoreSpecificObject
            val addonProductId = addon.appStoreProduct.productId
            if (addonDetails !is ProductDetails) {
                updatesListener.onPurchaseError(AppStoreError.AppStoreItemUnavailable.getCode(), addonProductId ?: "")
                return
            }
        }

        val oldProductIds: Set<Any?> = product.extraItems?.toSet() ?: emptySet()
        // addonGroupId is read as the old purchase token and chooses between the two flows below;
        // logs show at most its first 20 characters.
        val oldPurchaseToken = product.addonGroupId
        AdobeLogger.log(Level.INFO, "BillingManager",
            "multiLinePurchase: oldPurchaseToken = ${oldPurchaseToken?.let { it.take(20) + "..." } ?: "NULL"}", null)
        AdobeLogger.log(Level.INFO, "BillingManager", "multiLinePurchase: oldProductIds = $oldProductIds", null)
        AdobeLogger.log(Level.INFO, "BillingManager",
            "multiLinePurchase: isSwitchPlan = ${product.isSwitchPlan}, oldProductId = ${product.switchTargetProductId}", null)

        // Null or empty token: a fresh purchase, passed as 0 to PurchaseFlowRunnable; any other
        // token passes 1 for the subscription update the log describes.
        if (oldPurchaseToken.isNullOrEmpty()) {
            AdobeLogger.log(Level.INFO, "BillingManager",
                "multiLinePurchase: Executing FRESH PURCHASE (no oldPurchaseToken)", null)
            runWhenReady(PurchaseFlowRunnable(product, this, activity, 0))
            return
        }

        // Existing subscription -> Update mode
        AdobeLogger.log(Level.INFO, "BillingManager",
            "multiLinePurchase: Executing SUBSCRIPTION UPDATE with token: ${oldPurchaseToken.take(20)}...", null)
        runWhenReady(PurchaseFlowRunnable(product, this, activity, 1))
    }

    override fun queryProductDetails(
        purchaseProductIds: List<String>?,
        productDetailsResponseListener: AppStoreProductDetailsResponseListener
    ) {
        AdobeLogger.log(Level.DEBUG, "GoogleBillingManager", "GoogleBillingManager : queryProductDetailsAsync", null)
        // Passes the listener and the possibly null id list to ProductDetailsQueryRunnable and
        // hands it to runWhenReady.
        ProductDetailsQueryRunnable(3,
            productDetailsResponseListener, this, purchaseProductIds).let {
            runWhenReady(it)
        }
    }

    override fun queryPurchaseHistory(purchaseHistoryResponseListener: AppStorePurchaseHistoryResponseListener){
        // Same pattern as queryProductDetails, with no id list.
        PurchaseHistoryQueryRunnable(3,
            purchaseHistoryResponseListener, this).let {
            runWhenReady(it)
        }
    }

    /**
     * Queues the runnable and starts a connection only when isLoading is false. Runnables added
     * while an attempt is in progress wait for its result: on OK all queued runnables run in FIFO
     * order on the main dispatcher; on failure the listener gets the response code and the queue
     * is discarded unrun. billingClient must exist, so connect() has to run first.
     */
    override fun executeRunnable(executeOnSuccess: Runnable) {
        super.executeRunnable(executeOnSuccess)
        pendingTasks.add(executeOnSuccess)
        if (!isLoading) {
            isLoading = true
            billingClient!!.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    // Callback work moves to the main dispatcher, so queued runnables and listener
                    // calls run on the main thread.
                    CoroutineScope(Dispatchers.Main).launch {
                        val responseCode = billingResult.responseCode
                        if (responseCode == BillingClient.BillingResponseCode.OK) {
                            isReady = true
                            // Drains until empty, so runnables added while draining also run in
                            // this pass.
                            while (!(pendingTasks.isEmpty())) pendingTasks.poll()?.run()
                        } else {
                            updatesListener.onConnectionError(responseCode)
                        }
                        // Reset after either outcome: a failed setup drops queued runnables, and
                        // the next executeRunnable starts a new connection.
                        isLoading = false
                        pendingTasks.clear()
                    }
                }
                // Disconnection clears readiness and drops queued runnables without notifying the
                // listener; a later executeRunnable reconnects.
                override fun onBillingServiceDisconnected() {
                    isReady = false
                    isLoading = false
                    pendingTasks.clear()
                }
            })
        }
    }

    /**
     * Queries owned subscriptions directly on billingClient without queuing, so the client must
     * already exist; PurchaseHistoryListener receives the result together with the completion
     * callback.
     */
    override fun setUp(onQueryPurchaseCompleteCallback: SetUpCompletionCallback) {
        billingClient!!.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
            PurchaseHistoryListener(this, onQueryPurchaseCompleteCallback)
        )
    }

    /**
     * Stores the product data that was used while launching purchase flow to handle the listener
     * callback results (when not directly called from launchPurchaseFlow())
     */
    fun putProduct(productId: String?, product: PurchaseProduct<*>){
        // A null id is ignored and a repeated id replaces the earlier product.
        productId?.let {
            productCache[productId] = product
        }

    }

    /**
     * Fetch the product data that was used while launching purchase flow to handle the listeners
     * callback results (when not directly called from launchPurchaseFlow())
     */
    fun findProduct(productId: String?): PurchaseProduct<*>? {
        // Returns null for a null or uncached id; this class never removes entries.
        return if (productCache.containsKey(productId)) {
            productCache[productId]
        } else null
    }
}
