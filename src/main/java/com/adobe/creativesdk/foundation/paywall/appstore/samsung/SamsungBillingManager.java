/*
 * Adapts an in-app purchase library to the shared BillingManager contract by turning product,
 * owned-list and payment results into the common AppStore types and response codes.
 * executeRunnable runs a queued task only when three HelperUtil checks pass, and otherwise reports
 * connection error 3. queryProductDetails and queryPurchaseHistory build request objects from the
 * fields of iapHelper, queue them on ServiceScheduler and convert the listener results through
 * productConverter and mapErrorCode. queryPurchaseHistory also stores ownedPurchases and
 * ownedListResultCode, and setUp only reads those, so setUp reflects the most recent history
 * query. launchPlanChangeFlow records pendingProduct and opens PaymentActivity; the payment
 * callback a(ErrorVo, PurchaseVo) checks the returned pass-through value and then either calls
 * handlePurchase or reports an error code.
 */
package com.adobe.creativesdk.foundation.paywall.appstore.samsung;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEventSubcategory;
import com.adobe.creativesdk.foundation.internal.common.AdobeCommonApplicationContextHolder;
import com.adobe.creativesdk.foundation.internal.enums.CSDKStatusCode;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.creativesdk.foundation.paywall.PayWallController;
import com.adobe.creativesdk.foundation.paywall.PurchaseProduct;
import com.adobe.creativesdk.foundation.paywall.analytics.AdobeBillingAnalyticsEventKt;
import com.adobe.creativesdk.foundation.paywall.appstore.AppStoreObjectConverter;
import com.adobe.creativesdk.foundation.paywall.appstore.AppStoreProductDetails;
import com.adobe.creativesdk.foundation.paywall.appstore.AppStoreProductDetailsResponseListener;
import com.adobe.creativesdk.foundation.paywall.appstore.AppStorePurchase;
import com.adobe.creativesdk.foundation.paywall.appstore.AppStorePurchaseHistoryResponseListener;
import com.adobe.creativesdk.foundation.paywall.appstore.BillingManager;
import com.adobe.creativesdk.foundation.paywall.appstore.PurchaseDetailsInfo;
import com.adobe.creativesdk.foundation.paywall.appstore.PurchaseInfo;
import com.adobe.creativesdk.foundation.paywall.appstore.SetUpCompletionCallback;
import com.adobe.creativesdk.foundation.paywall.appstore.errors.AppStoreBillingResult;
import com.adobe.creativesdk.foundation.paywall.appstore.errors.AppStoreError;
import com.adobe.creativesdk.foundation.paywall.listeners.AdobePayWallStateListener;
import com.samsung.android.sdk.iap.lib.activity.PaymentActivity;
import com.samsung.android.sdk.iap.lib.constants.HelperDefine;
import com.samsung.android.sdk.iap.lib.helper.IapHelper;
import com.samsung.android.sdk.iap.lib.listener.OnGetOwnedListListener;
import com.samsung.android.sdk.iap.lib.listener.OnGetProductsDetailsListener;
import com.samsung.android.sdk.iap.lib.listener.OnPaymentListener;
import com.samsung.android.sdk.iap.lib.service.OwnedProduct;
import com.samsung.android.sdk.iap.lib.service.ProductsDetails;
import com.samsung.android.sdk.iap.lib.service.ServiceBinder;
import com.samsung.android.sdk.iap.lib.service.ServiceScheduler;
import com.samsung.android.sdk.iap.lib.util.HelperUtil;
import com.samsung.android.sdk.iap.lib.util.InProgressHandler;
import com.samsung.android.sdk.iap.lib.vo.ErrorVo;
import com.samsung.android.sdk.iap.lib.vo.OwnedProductVo;
import com.samsung.android.sdk.iap.lib.vo.ProductVo;
import com.samsung.android.sdk.iap.lib.vo.PurchaseVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implementing OnPaymentListener lets the manager pass itself to IapHelper.b and assign itself to
 * helper.d.a when a payment starts, so the payment result arrives in a(ErrorVo, PurchaseVo) below.
 */
public class SamsungBillingManager extends BillingManager implements OnPaymentListener{


    /**
     * Holds the raw code from the most recent owned-list callback, not a mapped one. It starts at
     * the int default 0, and setUp reads 0 together with a non-null ownedPurchases as success.
     */
    public int ownedListResultCode;
    /**
     * Replaced with a new list on each owned-list callback and in the no-account branch of
     * queryPurchaseHistory. It stays null until one of those runs, so setUp called earlier takes
     * its failure branch.
     */
    public ArrayList<AppStorePurchase> ownedPurchases;
    /**
     * Created in connect and cleared in reset. The runnables read it into a local without a null
     * check, so they need connect to have run first.
     */
    @Nullable
    public IapHelper iapHelper;
    /**
     * Declared as a raw type, while the constructor takes the <ProductVo, PurchaseVo> form.
     * toPurchase and toProductDetails are called on it without casts.
     */
    public final AppStoreObjectConverter productConverter;
    /**
     * Set when launchPlanChangeFlow starts a payment. The payment callback uses it to build
     * product details and, when it is null, to choose a different local error code.
     */
    public ProductVo pendingProduct;

    // Operation mode for Samsung IAP server: test mode for debuggable apps
    public HelperDefine.OperationMode operationMode =  (AdobeCommonApplicationContextHolder.getSharedInstance().applicationContext.getApplicationInfo()
            .flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 ?
            HelperDefine.OperationMode.OPERATION_MODE_TEST : HelperDefine.OperationMode.OPERATION_MODE_PRODUCTION ;

    /**
     * Creates an object of BillingManager to connect to the billing client.
     */
    public SamsungBillingManager(BillingUpdatesListener updatesListener,
                                 @NonNull PayWallController.AppStoreName payWallServiceName,
                                 AppStoreObjectConverter<ProductVo, PurchaseVo> productConverter, @Nullable HelperDefine.OperationMode operationMode) {
        // Java runs the field initializers after super returns and before the next line. So the
        // operationMode default, worked out from FLAG_DEBUGGABLE, already exists when the argument
        // is checked.
        super(updatesListener);
        this.productConverter = productConverter;
        // A null argument keeps the default: test mode when the application info has
        // FLAG_DEBUGGABLE set, production mode otherwise. Any non-null value replaces it whatever
        // the build flags are.
        if (operationMode != null) {
            this.operationMode = operationMode;
        }

        // Only appStoreName comes from the caller. The platform and store identifiers are fixed
        // strings, whatever converter or mode is passed.
        appStoreName = payWallServiceName;
        platformName = "SAMSUNG";
        storeIdentifier = "SAMSUNG_MOBILE_APP_STORE";
    }

    @Override
    public final void reset() {
        // The base reset runs first. Because isConnected() returns true only when iapHelper is
        // null, this branch runs when a helper exists, and it drops that helper.
        super.reset();
        if(!isConnected()) {
            iapHelper = null;
        }
    }

    @Override
    public final boolean isConnected() {
        // The result is true exactly when no helper is held. It does not depend on isReady.
        return iapHelper == null;
    }

    @Override
    public final void connect() {

        // Nothing to do when billing is ready and the helper already exists.
        if ((isReady&&
                !isConnected())) {
            return;
        }

        // A new helper is made on every call except when isReady is true and a helper already
        // exists. The mode value copied into helper.a is later passed as the OPERATION_MODE extra
        // and into each ProductsDetails and OwnedProduct request.
        iapHelper = IapHelper.a(context);
        iapHelper.a = operationMode.getValue();
    }

    @Override
    public final void launchPurchaseFlow(Activity activity, PurchaseProduct purchaseProduct) {
        // No payment is started here. The state is recorded and connection error -2 is reported,
        // which is the same value mapErrorCode returns for -1012 and -1013.
        payWallState = AdobePayWallStateListener.PayWallState.AppStoreChangePlan;
        updatesListener.onConnectionError(-2);
        return;
    }

    @Override
    public final void launchSubscriptionFlow(Activity activity, PurchaseProduct purchaseProduct) {
        // Reports the same -2 as launchPurchaseFlow but leaves payWallState as it was from the
        // previous flow.
        updatesListener.onConnectionError(-2);
        return;
    }

    @Override
    public final void launchPlanChangeFlow(Activity activity, PurchaseProduct purchaseProduct) {
        // The state is set before the type check, so it is also left set when the product turns
        // out to be unavailable.
        payWallState = AdobePayWallStateListener.PayWallState.AppStoreNewPurchase;
        final AppStoreProductDetails product = purchaseProduct.appStoreProduct;
        // instanceof is false for a null object too, so both a null and a foreign store object go
        // to the AppStoreItemUnavailable branch.
        if(product.getAppStoreSpecificObject() instanceof ProductVo){

            runWhenReady(new Runnable() {
                @Override
                public void run() {
                    ProductVo productToBePurchased = (ProductVo)product.getAppStoreSpecificObject();
                    if(productToBePurchased != null){
                        // Stored before the payment screen opens so that the callback a(ErrorVo,
                        // PurchaseVo) can pair the returned purchase with these product details.
                        pendingProduct = productToBePurchased;
                        // productToBePurchased.a is passed as the product id here, the same value
                        // that onPurchaseError later receives. The onStart progress is sent before
                        // any check that the payment can begin.
                        updatePayWallState(payWallState, AdobePayWallStateListener.PayWallStateProgress.onStart, productToBePurchased.a, null, null,0);
                        // The analytics label joins fields a and b with a hyphen. For example,
                        // values "p1" and "x" give "p1-x".
                        AdobeBillingAnalyticsEventKt.trackAppStoreEvent(AdobeAnalyticsEventSubcategory.SamsungPurchaseFlowStart,pendingProduct.a+"-"+pendingProduct.b,CSDKStatusCode.SUCCESS,"Type - "+pendingProduct.h+" Desc - "+pendingProduct.g);

                        // Start the Samsung payment screen for the pending product
                        IapHelper helper = iapHelper;
                        String itemId = pendingProduct.a;
                        try {
                            // The listener is handed over before InProgressHandler.a(). If that
                            // call throws IapInProgressException, control jumps to the catch: the
                            // activity is not started, the state stays at onStart, and
                            // updatesListener is not notified.
                            IapHelper.b(itemId, SamsungBillingManager.this);
                            InProgressHandler.a();
                            helper.d.a = SamsungBillingManager.this;
                            Intent intent = new Intent(helper.b, PaymentActivity.class);
                            intent.putExtra("ITEM_ID", itemId);
                            // The extra carries a Base64 form of the fixed string. The callback
                            // compares purchaseVo.k with the plain literal "TEMP_PASS_THROUGH",
                            // not with this encoded form. getBytes("UTF-8") declares a checked
                            // exception, which the generic catch below handles.
                            String passThroughParam = Base64.encodeToString("TEMP_PASS_THROUGH".getBytes("UTF-8"), Base64.DEFAULT);
                            // The token is the current time in milliseconds as a decimal string,
                            // so two calls in the same millisecond get the same token.
                            String sdkToken = "" + System.currentTimeMillis();
                            intent.putExtra("PASSTHROUGH_ID", passThroughParam);
                            intent.putExtra("SHOW_ERROR_DIALOG", helper.e);
                            intent.putExtra("OPERATION_MODE", helper.a);
                            intent.putExtra("SDK_TOKEN", sdkToken);
                            if (!TextUtils.isEmpty(null)) {
                                intent.putExtra("OBFUSCATED_ACCOUNT_ID", (String) null);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                intent.putExtra("OBFUSCATED_PROFILE_ID", (String) null);
                            }
                            Log.i("IapHelper", "startPayment: " + helper.a);
                            // helper.b is used as the Context of the Intent. Starting an activity
                            // from a Context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK,
                            // or Android throws.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            helper.b.startActivity(intent);
                        } catch (InProgressHandler.IapInProgressException e) {
                            // Only a log line is written here. pendingProduct stays set, so a
                            // later callback may still match it.
                            Log.e("IapHelper",
                                    "Since the first request is being processed, the payment request will be canceled. Please try again.");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
        else {
            // This is reached without runWhenReady, so the listener hears of the error at once
            // even when billing is not ready.
            int errorCode = AppStoreError.AppStoreItemUnavailable.getCode();
            updatesListener.onPurchaseError(errorCode, product.getProductId());
        }
        return;
    }

    @Override
    public final void queryProductDetails(List<String> productIds, AppStoreProductDetailsResponseListener appStoreProductDetailsResponseListener) {
        runWhenReady(new Runnable() {
            @Override
            public void run() {
                // The request takes one comma-separated string. For example, ids ["p1", "p2"]
                // become "p1, p2".
                String joinedIds = TextUtils.join(", ", productIds);

                IapHelper helper = iapHelper;
                OnGetProductsDetailsListener productsDetailsListener = new OnGetProductsDetailsListener() {
                    @Override
                    public final void a(ErrorVo errorVo, ArrayList arrayList) {
                        // The list stays empty when the callback passes no list. The response code
                        // is mapped even on failure; for example errorVo.a = -1001 gives
                        // responseCode 3 and an empty list.
                        List<AppStoreProductDetails> productDetailsList = Collections.emptyList();
                        int responseCode = mapErrorCode(errorVo.a);
                        if (arrayList != null) {
                            productDetailsList = productConverter.toProductDetailsList(arrayList);
                        }
                        appStoreProductDetailsResponseListener.onProductDetailsResponse(new AppStoreBillingResult(responseCode,errorVo.b), productDetailsList);
                    }
                };
                try {
                    // The request is built from the helper's fields, given the joined ids, and
                    // queued before InProgressHandler.a() runs. The service is bound only when
                    // helper.c() is true.
                    ProductsDetails productsDetails = new ProductsDetails(helper.b, helper.e, helper.a, helper.c, productsDetailsListener);
                    productsDetails.f = joinedIds;
                    ServiceScheduler.a.add(productsDetails);
                    InProgressHandler.a();
                    if (helper.c()) {
                        ServiceBinder.bindIapService(helper.b);
                        return;
                    }
                } catch (InProgressHandler.IapInProgressException e) {
                    // On this path, and on the generic catch below,
                    // appStoreProductDetailsResponseListener is never called, so callers get no
                    // response.
                    Log.e("IapHelper",
                            "Please wait for the first request to be processed. However, if the payment is in progress, the getProductsDetails request will be canceled.");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public final void queryPurchaseHistory(final AppStorePurchaseHistoryResponseListener listener) {
        // The query is scheduled only when at least one account of type "com.osp.app.signin" is
        // registered. Otherwise the else branch answers at once.
        if (AccountManager.get(context).getAccountsByType("com.osp.app.signin").length > 0) {
            runWhenReady(new Runnable() {
                @Override
                public void run() {
                    IapHelper helper = iapHelper;
                    // Bool resource that selects whether all product types or only subscriptions are queried
                    String productType;
                    if(context.getResources().getBoolean(2131034127)){
                        productType = "all";
                    } else {
                        productType = "subscription";
                    }
                    OnGetOwnedListListener ownedListListener = new OnGetOwnedListListener() {
                        @Override
                        public final void a(ErrorVo errorVo, ArrayList arrayList) {
                            // Each callback starts ownedPurchases and ownedListResultCode afresh,
                            // so setUp sees only the last response and never an accumulated list.
                            List<AppStorePurchase> purchaseList = new ArrayList<>();
                            ownedPurchases = new ArrayList<>();
                            ownedListResultCode = errorVo.a;
                            // A null or empty list yields an empty purchaseList, while the raw
                            // code is still stored for setUp.
                            if (arrayList != null && !arrayList.isEmpty()) {
                                for (OwnedProductVo ownedProductVo : (ArrayList<OwnedProductVo>) arrayList) {
                                    AppStorePurchase.AppStorePurchaseBuilder appStorePurchaseBuilder = AppStorePurchase.AppStorePurchaseBuilder
                                            .newBuilder(ownedProductVo.l, ownedProductVo.i, ownedProductVo.a);
                                    // Only the value "item" becomes "inapp"; any other value,
                                    // "subscription" among them, becomes "subs".
                                    appStorePurchaseBuilder.productType = ownedProductVo.h.equals("item")? "inapp":"subs";
                                    // The second constructor argument is null here, unlike the
                                    // purchases built through productConverter.
                                    AppStorePurchase purchase = new AppStorePurchase(appStorePurchaseBuilder, null);
                                    purchaseList.add(purchase);
                                    ownedPurchases.add(purchase);
                                }
                            }
                            // purchaseList and ownedPurchases are separate lists that hold the
                            // same purchase objects.
                            listener.onPurchaseHistoryResponse(
                                    new AppStoreBillingResult(
                                            mapErrorCode(errorVo.a), errorVo.b
                                    ),
                                    purchaseList
                            );
                        }
                    };
                    Log.i("IapHelper", "getOwnedList");
                    try {
                        // productType is always "all" or "subscription" at this point, as set in
                        // the branch above.
                        if (TextUtils.isEmpty(productType)) {
                            throw new Exception("_productType is null or empty");
                        }
                        // Follows the same schedule, in-progress check and bind order as
                        // queryProductDetails, but with the type string instead of ids.
                        OwnedProduct ownedProduct = new OwnedProduct(helper.b, helper.e, helper.a, helper.c, ownedListListener);
                        ownedProduct.g = productType;
                        ServiceScheduler.a.add(ownedProduct);
                        InProgressHandler.a();
                        if (helper.c()) {
                            ServiceBinder.bindIapService(helper.b);
                        }
                    } catch (InProgressHandler.IapInProgressException e) {
                        // As in queryProductDetails, this catch and the generic one below never
                        // call the listener.
                        Log.e("IapHelper",
                                "Please wait for the first request to be processed. However, if the payment is in progress, the getOwnedList request will be canceled.");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else{

            // ownedListResultCode is not updated here. With its initial 0, a later setUp would see
            // code 0 and this empty list, push an empty purchase list and report success.
            AdobeLogger.log(Level.ERROR, "BillingManager", "PayWall ERROR OCCURRED!! IAP_ERROR_NEED_SA_LOGIN", null);
            ownedPurchases = new ArrayList<>();

            // mapErrorCode(0) returns 0, so the listener gets response code 0 with the message and
            // the same empty list object that ownedPurchases now holds.
            listener.onPurchaseHistoryResponse(new AppStoreBillingResult(mapErrorCode(0), "No account signed In"), ownedPurchases);
        }
    }

    @Override
    public final void executeRunnable(Runnable runnable) {
        // The base class handles the runnable first. This override then decides whether the
        // runnable runs, based on the three HelperUtil checks.
        super.executeRunnable(runnable);

        if (HelperUtil.b(context)
                && HelperUtil.a(context)
                && HelperUtil.c(context)) {
            // When all three checks pass, the runnable runs at once on the calling thread and
            // isReady lets connect skip creating a helper again.
            isReady = true;
            runnable.run();
        } else {
            // A failed check drops the runnable and reports 3, the same value mapErrorCode gives
            // for -1001.
            isReady = false;
            updatesListener.onConnectionError(3);
        }
    }

    @Override
    public final void setUp(final SetUpCompletionCallback setUpCompletionCallback) {
        // setUp issues no query of its own. For example, if the last owned-list callback stored
        // -1008, the listener gets onConnectionError(12) and the callback gets false.
        if(ownedListResultCode == 0 && ownedPurchases != null){
            updatePurchaseList(ownedPurchases);
            setUpCompletionCallback.onCompletion(true);
        }else {
            updatesListener.onConnectionError(mapErrorCode(ownedListResultCode));
            setUpCompletionCallback.onCompletion(false);
        }
    }

    /**
     * The payment result arrives with four outcomes: the successful path that calls
     * handlePurchase, local negative codes -101 to -108 that name which inputs were missing or
     * wrong, the library error path, and the null-errorVo path.
     */
    @Override
    public final void a(ErrorVo errorVo, PurchaseVo purchaseVo) {
        if(errorVo != null){
            if(errorVo.a == 0) {
                // Success needs both the pending product and a returned purchase; otherwise codes
                // -106 to -108 below report which one was missing.
                if (pendingProduct != null && purchaseVo != null) {
                    final AppStorePurchase purchase = productConverter.toPurchase(purchaseVo);
                    String pIdToBeLogged = purchase.productId;
                    final AppStoreProductDetails pdt = productConverter.toProductDetails(pendingProduct);

                    // purchaseVo.k must equal the literal sent as PASSTHROUGH_ID before encoding.
                    // A different value gives -104 and a null gives -105; both return without
                    // handlePurchase and without notifying updatesListener.
                    if(purchaseVo.k != null){
                        if(!"TEMP_PASS_THROUGH".equals(purchaseVo.k)) {
                            // PassThrough Vrify Failed
                            AdobePayWallStateListener.PayWallStateProgress payWallStateProgress = AdobePayWallStateListener.PayWallStateProgress.unknown;
                            int errorCode = -104;
                            updatePayWallState(payWallState, payWallStateProgress, purchase.productId, null, new PurchaseInfo(purchase, pdt),errorCode);
                            AdobeBillingAnalyticsEventKt.trackBillingError(AdobeAnalyticsEventSubcategory.SamsungPurchaseFlowError,pIdToBeLogged, CSDKStatusCode.FAILURE,"Samsung purchase flow error | passThroughParam mismatch | -104");
                            return;
                        }else {
                            String logmsg = "desc:Samsung purchase flow successful | pId:"+pIdToBeLogged+"pType: "+purchase.productType;
                            AdobeBillingAnalyticsEventKt.trackAppStoreEvent(AdobeAnalyticsEventSubcategory.SamsungPurchaseFlowSuccess,pIdToBeLogged,CSDKStatusCode.SUCCESS,logmsg);
                        }
                    }else {
                        AdobePayWallStateListener.PayWallStateProgress payWallStateProgress = AdobePayWallStateListener.PayWallStateProgress.unknown;
                        int errorCode = -105;

                        updatePayWallState(payWallState, payWallStateProgress, purchase.productId, null, new PurchaseInfo(purchase, pdt),errorCode);
                        AdobeBillingAnalyticsEventKt.trackBillingError(AdobeAnalyticsEventSubcategory.SamsungPurchaseFlowError,pIdToBeLogged, CSDKStatusCode.FAILURE,"Samsung purchase flow error | passThroughParam null | -105");
                        return;
                    }


                    // This is the only call to handlePurchase in the callback, reached only after
                    // the pass-through value matched.
                    handlePurchase(new PurchaseDetailsInfo(purchase, pdt));
                } else {
                    // With pendingProduct null, -106 reports the purchase without product details.
                    // -107 covers a missing purchase with a known product, and -108 covers both
                    // missing.
                    if (purchaseVo != null) {
                        final AppStorePurchase purchase = productConverter.toPurchase(purchaseVo);

                        int errorCode = -106;
                        AdobePayWallStateListener.PayWallStateProgress payWallStateProgress = AdobePayWallStateListener.PayWallStateProgress.unknown;
                        updatePayWallState(payWallState, payWallStateProgress, purchase.productId, null, new PurchaseInfo(purchase, null),errorCode);
                        AdobeBillingAnalyticsEventKt.trackBillingError(AdobeAnalyticsEventSubcategory.SamsungPurchaseFlowError,purchase.productId, CSDKStatusCode.FAILURE,"Samsung purchase flow error | productDetailsToBePurchased null | -106");
                    } else if (pendingProduct != null) {
                        final AppStoreProductDetails pdt = productConverter.toProductDetails(pendingProduct);
                        int errorCode = -107;

                        AdobePayWallStateListener.PayWallStateProgress payWallStateProgress = AdobePayWallStateListener.PayWallStateProgress.unknown;
                        updatePayWallState(payWallState, payWallStateProgress, pendingProduct.a, null, new PurchaseInfo(null, pdt),errorCode);
                        AdobeBillingAnalyticsEventKt.trackBillingError(AdobeAnalyticsEventSubcategory.SamsungPurchaseFlowError,pdt.getProductId(), CSDKStatusCode.FAILURE,"Samsung purchase flow error | purchaseVo null | -107");
                    } else {
                        int errorCode = -108;

                        updatePayWallState(payWallState, AdobePayWallStateListener.PayWallStateProgress.unknown, "unknown", null, null,errorCode);
                        AdobeBillingAnalyticsEventKt.trackBillingError(AdobeAnalyticsEventSubcategory.SamsungPurchaseFlowError,null, CSDKStatusCode.FAILURE,"Samsung purchase flow error | productDetailsToBePurchased & purchaseVo null | -108");
                    }
                }
            } else {
                // On the error path, whatever objects are available are converted. purchaseInfo
                // stays null only when both the purchase and the pending product are absent.
                AppStorePurchase purchase = null;
                AppStoreProductDetails pdt = null;
                int errorCode = errorVo.a;

                // Result code 1 means the user cancelled the payment
                AdobePayWallStateListener.PayWallStateProgress payWallStateProgress = errorCode == 1?
                        AdobePayWallStateListener.PayWallStateProgress.onCancelled : AdobePayWallStateListener.PayWallStateProgress.onError;

                // The id falls back to "unknown" for the state update and analytics, but to "" for
                // onPurchaseError.
                String pIdToBeLogged = pendingProduct != null? pendingProduct.a : "unknown";
                if(purchaseVo != null) {
                    purchase = productConverter.toPurchase(purchaseVo);
                }
                if(pendingProduct != null){
                    pdt = productConverter.toProductDetails(pendingProduct);
                }

                PurchaseDetailsInfo purchaseInfo = null;
                if(purchase != null || pdt != null) {
                      purchaseInfo = new PurchaseDetailsInfo(purchase, pdt);
                }
                // The raw code errorVo.a goes to updatePayWallState, while only onPurchaseError
                // receives the mapped code.
                updatePayWallState(payWallState, payWallStateProgress, pIdToBeLogged, null, purchaseInfo, errorVo.a);
                // Code 1 triggers onPurchasesUpdated instead of an error. Every other code is
                // mapped; for example -1005 gives onPurchaseError(4, id).
                if (errorVo.a == 1) {
                    updatesListener.onPurchasesUpdated();
                } else {
                    updatesListener.onPurchaseError(mapErrorCode(errorVo.a), pendingProduct != null?pendingProduct.a:"");
                }

                // For example, errorVo.a = -1005 produces "Samsung purchase flow error | 4|-1005-"
                // followed by errorVo.c.
                AdobeBillingAnalyticsEventKt.trackBillingError(AdobeAnalyticsEventSubcategory.SamsungPurchaseFlowError,pIdToBeLogged, CSDKStatusCode.FAILURE,"Samsung purchase flow error | "+mapErrorCode(errorVo.a) + "|"+ errorVo.a + "-" + errorVo.c);
            }
        } else {
            // With no errorVo, -101 (pending product known), -102 (no pending product) or -103 (no
            // purchase) only update the state and analytics. updatesListener is not called.
            if (purchaseVo != null) {
                final AppStorePurchase purchase = productConverter.toPurchase(purchaseVo);
                String pIdToBeLogged = purchase.productId;
                if (pendingProduct != null) {
                    int errorCode = -101;
                    final AppStoreProductDetails pdt = productConverter.toProductDetails(pendingProduct);
                    AdobePayWallStateListener.PayWallStateProgress payWallStateProgress = AdobePayWallStateListener.PayWallStateProgress.unknown;
                    updatePayWallState(payWallState, payWallStateProgress, purchase.productId, null, new PurchaseInfo(purchase, pdt),errorCode);
                    AdobeBillingAnalyticsEventKt.trackBillingError(AdobeAnalyticsEventSubcategory.SamsungPurchaseFlowError,pIdToBeLogged, CSDKStatusCode.FAILURE,"Samsung purchase flow error | errorVo is null | -101");
                } else {
                    int errorCode = -102;
                    AdobePayWallStateListener.PayWallStateProgress payWallStateProgress = AdobePayWallStateListener.PayWallStateProgress.unknown;
                    updatePayWallState(payWallState, payWallStateProgress, purchase.productId, null, new PurchaseInfo(purchase, null),errorCode);
                    AdobeBillingAnalyticsEventKt.trackBillingError(AdobeAnalyticsEventSubcategory.SamsungPurchaseFlowError,pIdToBeLogged, CSDKStatusCode.FAILURE,"Samsung purchase flow error | errorVo & productDetailsToBePurchased is null | -102");
                }
            } else {
                String pIdToBeLogged = pendingProduct != null?pendingProduct.a:"unknown";
                int errorCode = -103;
                updatePayWallState(payWallState, AdobePayWallStateListener.PayWallStateProgress.unknown, pIdToBeLogged, null, null,errorCode);
                AdobeBillingAnalyticsEventKt.trackBillingError(AdobeAnalyticsEventSubcategory.SamsungPurchaseFlowError,pIdToBeLogged, CSDKStatusCode.FAILURE,"Samsung purchase flow error | errorVo & purchaseVo is null | -103");
            }
        }
    }

    // Maps a Samsung IAP result code to the common billing response code
    public static int mapErrorCode(int samsungError) {
        // 0 and 1 map to themselves, paired codes share a result, and every unlisted code maps to
        // 6. For example -1007 gives 4, -1011 gives 2, and -9999 gives 6.
        switch (samsungError) {
            case 0: return 0;
            case 1: return 1;
            case -1001: return 3;
            case -1003: return 7;
            case -1004: return 5;
            case -1005:
            case -1007: return 4;
            case -1008: return 12;
            case -1010:
            case -1011: return 2;
            case -1012:
            case -1013: return -2;
            case -1014: return 9;
            default: return 6;
        }
    }
}
