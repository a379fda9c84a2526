package com.adobe.creativesdk.foundation.paywall;

import android.os.Handler;
import android.os.Looper;

import com.adobe.creativesdk.foundation.AdobeCSDKFoundation;
import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.adobeinternal.ngl.AdobeNGLProfileResult;
import com.adobe.creativesdk.foundation.adobeinternal.ngl.AdobeNextGenerationLicensingManager;
import com.adobe.creativesdk.foundation.paywall.appstore.AppStoreProductDetails;

import java.util.ArrayList;
import java.util.List;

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
    public void forceRefreshUserProfile(IAdobeGenericCompletionCallback<? super AdobeNGLProfileResult> completion, IAdobeGenericErrorCallback error) {
        if (PayWallController.checkUserNotAuthenticated(error)) {
            return;
        }
        PayWallProcess process = PayWallController.getInstance().currentProcess;
        List purchases = process != null ? process.purchaseInfoList : new ArrayList<>();
        String packageName = AdobeCSDKFoundation.applicationContext != null ? AdobeCSDKFoundation.applicationContext.getPackageName() : null;
        AdobeNextGenerationLicensingManager.getInstance().fetchLicensesFromReceipts(AdobeCSDKFoundation.accessToken, purchases, (IAdobeGenericCompletionCallback) completion, error,
                AdobeCSDKFoundation.appStoreName.name(), packageName, true, new Handler(Looper.getMainLooper()));
    }
}
