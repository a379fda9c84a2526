package com.adobe.creativesdk.foundation.paywall;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.adobe.creativesdk.foundation.AdobeCSDKFoundation;
import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.adobeinternal.ngl.AdobeNGLProfileResult;
import com.adobe.creativesdk.foundation.adobeinternal.ngl.AdobeNextGenerationLicensingManager;
import com.adobe.creativesdk.foundation.internal.notification.AdobeInternalNotificationID;
import com.adobe.creativesdk.foundation.internal.notification.AdobeLocalNotificationCenter;
import com.adobe.creativesdk.foundation.internal.notification.AdobeNotification;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;
import com.adobe.creativesdk.foundation.paywall.appstore.AppStoreProductDetails;
import com.adobe.creativesdk.foundation.paywall.appstore.PurchaseInfo;
import com.adobe.creativesdk.foundation.paywall.errors.PayWallError;
import com.adobe.creativesdk.foundation.paywall.errors.PayWallException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * The app's entry to the paywall: it keeps the callbacks of the request in progress, fetches the
 * products the app sells, and refreshes the user's licensing profile.
 */
public class AdobePayWallHelper {
    /** Where a product's details came from. */
    public enum ProductDetailsSource {
        AIS,
        APP_STORE
    }

    public static final AdobePayWallHelper instance = new AdobePayWallHelper();

    public IAdobeGenericCompletionCallback completionCallback;
    public IAdobeGenericErrorCallback errorCallback;
    public IAdobeGenericCompletionCallback productDetailsCallback;
    public IAdobeGenericErrorCallback productDetailsErrorCallback;
    /** Whether the next paywall step is the user's own; see markUserTriggeredPayWall. */
    public boolean userTriggered = true;
    /** The proration mode of the last plan change the user asked for. */
    public int prorationMode;
    private IAdobeGenericCompletionCallback<PayWallData> payWallDataCallback;
    private IAdobeGenericErrorCallback payWallDataErrorCallback;

    private AdobePayWallHelper() {
    }

    public static AdobePayWallHelper getInstance() {
        return instance;
    }

    /**
     * The price details of a product the store and AIS both validated; null while the product's
     * details have not been fetched.
     */
    public static ProductPriceDetails getProductPriceDetails(String productId) {
        PayWallController controller = PayWallController.getInstance();
        Object details = productId == null ? null : controller.cache.get(productId);
        if (details == null) {
            return null;
        }
        PayWallProcess process = controller.currentProcess;
        return new ProductPriceDetails((AppStoreProductDetails) details, process != null ? process.aisProducts.get(productId) : null);
    }

    /**
     * Fetches the details of the app's products from AIS and the app store; completion receives a
     * ProductDetailsOnDemand, error the failure.
     */
    public void fetchProductDetails(IAdobeGenericCompletionCallback completion, IAdobeGenericErrorCallback error) {
        completionCallback = completion;
        errorCallback = error;
        PayWallController.getInstance().checkAndProcessWorkFlow(null, true);
    }

    /**
     * Asks the licence server for the user's profile again, with the store purchases found on this
     * device; a signed-out user gets UserNotAuthenticated.
     */
    public void forceRefreshUserProfile(IAdobeGenericCompletionCallback<? super AdobeNGLProfileResult> completion, IAdobeGenericErrorCallback<? super AdobeCSDKException> error) {
        if (PayWallController.checkUserNotAuthenticated(error)) {
            return;
        }
        PayWallProcess process = PayWallController.getInstance().currentProcess;
        List purchases = process != null ? process.purchaseInfoList : new ArrayList<>();
        String packageName = AdobeCSDKFoundation.applicationContext != null ? AdobeCSDKFoundation.applicationContext.getPackageName() : null;
        AdobeNextGenerationLicensingManager.getInstance().fetchLicensesFromReceipts(AdobeCSDKFoundation.accessToken, purchases, (IAdobeGenericCompletionCallback) completion, error,
                AdobeCSDKFoundation.appStoreName.name(), packageName, true, new Handler(Looper.getMainLooper()));
    }

    /**
     * Whether the next paywall step runs as the user's own (a purchase, a restore) rather than
     * one the licence server asked for.
     */
    public void markUserTriggeredPayWall(boolean userTriggered) {
        this.userTriggered = userTriggered;
    }

    /**
     * Fetches the details of the given products (with the ones already asked for) from AIS and the
     * app store; completion may hear more than once, as each source answers.
     */
    public void requestProductData(List<String> productIds, IAdobeGenericCompletionCallback<ProductDetailsOnDemand> completion, IAdobeGenericErrorCallback<? super AdobeCSDKException> error) {
        PayWallController controller = PayWallController.getInstance();
        if (productIds != null) {
            controller.listeners.addAllAbsent(productIds);
        }
        completionCallback = completion;
        errorCallback = error;
        controller.checkAndProcessWorkFlow(null, userTriggered);
    }

    /** The store purchases found on this device, each with its product id; empty before the store was read. */
    public void requestActiveProductsDetail(final IAdobeGenericCompletionCallback<List<PurchaseInfo>> completion, IAdobeGenericErrorCallback<? super AdobeCSDKException> error) {
        PayWallProcess process = PayWallController.getInstance().currentProcess;
        final List<PurchaseInfo> purchases = new ArrayList<>();
        if (process != null) {
            for (Object purchase : process.purchaseInfoList) {
                if (purchase instanceof PurchaseInfo) {
                    purchases.add((PurchaseInfo) purchase);
                }
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                completion.onCompletion(purchases);
            }
        });
    }

    /**
     * Asks the licence server to restore the store purchases found on this device; completion
     * gets the paywall's outcome with the user's new licensing profile.
     */
    public void restorePurchase(IAdobeGenericCompletionCallback<PayWallData> completion, IAdobeGenericErrorCallback<? super AdobeCSDKException> error) {
        awaitPayWallData(completion, error);
        PayWallController.getInstance().checkAndProcessWorkFlow(null, userTriggered);
    }

    /** Buys the product from the app store; the licence server then grants it. */
    public void makePaymentFor(Activity activity, String productId, boolean allowSubscriptionUpdate, IAdobeGenericCompletionCallback<PayWallData> completion, IAdobeGenericErrorCallback<? super AdobeCSDKException> error) {
        awaitPayWallData(completion, error);
        PayWallController controller = PayWallController.getInstance();
        if (controller.currentProcess == null) {
            controller.checkAndProcessWorkFlow(null, userTriggered);
        }
        PayWallProcess process = controller.currentProcess;
        if (process == null) {
            payWallDataError(new PayWallException(PayWallError.ErrorFromClientApp, "makePaymentFor : No payWallProcess", null));
            return;
        }
        process.makePayment(activity, productId, "", allowSubscriptionUpdate);
    }

    /**
     * Replaces the user's current subscription with the product; the store applies the change as
     * the proration mode says.
     */
    public void changePlan(Activity activity, String productId, int prorationMode, IAdobeGenericCompletionCallback<PayWallData> completion, IAdobeGenericErrorCallback<? super AdobeCSDKException> error) {
        this.prorationMode = prorationMode;
        makePaymentFor(activity, productId, true, completion, error);
    }

    /** The user left the paywall's screen: the purchase in progress ends unfinished. */
    public void onBackPressed() {
        payWallDataError(new PayWallException(PayWallError.ErrorFromClientApp, "onBackPressed : the user left the paywall", null));
    }

    private void awaitPayWallData(IAdobeGenericCompletionCallback<PayWallData> completion, IAdobeGenericErrorCallback<? super AdobeCSDKException> error) {
        payWallDataCallback = completion;
        payWallDataErrorCallback = error;
        errorCallback = error;
        PayWallController.getInstance().errorCallback = error;
        AdobeLocalNotificationCenter.getDefaultNotificationCenter().removeObserver(AdobeInternalNotificationID.AdobePayWallDataNotification, payWallDataObserver);
        AdobeLocalNotificationCenter.getDefaultNotificationCenter().addObserver(AdobeInternalNotificationID.AdobePayWallDataNotification, payWallDataObserver);
    }

    private void payWallDataError(AdobeCSDKException exception) {
        IAdobeGenericErrorCallback error = payWallDataErrorCallback;
        endPayWallData();
        if (error != null) {
            error.onError(exception);
        }
    }

    private void endPayWallData() {
        payWallDataCallback = null;
        payWallDataErrorCallback = null;
        AdobeLocalNotificationCenter.getDefaultNotificationCenter().removeObserver(AdobeInternalNotificationID.AdobePayWallDataNotification, payWallDataObserver);
    }

    /** Hands the paywall's outcome ("PayWallData", or "Error") to the purchase or restore waiting for it. */
    private final Observer payWallDataObserver = new Observer() {
        @Override
        public void update(Observable observable, Object data) {
            Map<String, Object> info = ((AdobeNotification) data).getInfo();
            Object payWallData = info.get("PayWallData");
            if (payWallData instanceof PayWallData) {
                IAdobeGenericCompletionCallback<PayWallData> completion = payWallDataCallback;
                endPayWallData();
                if (completion != null) {
                    completion.onCompletion((PayWallData) payWallData);
                }
            } else if (info.get("Error") instanceof AdobeCSDKException) {
                payWallDataError((AdobeCSDKException) info.get("Error"));
            }
        }
    };
}
