/*
 * Defines what a paywall progress listener is told. Each event names where the step ran
 * (licensing, AIS or the app store), which step it was and its progress. PayWallStateParameters is
 * built with four fixed values: source, state, store name and event time. It is then filled
 * through public fields or the set methods with request data, results or an error, depending on
 * the step.
 */
package com.adobe.creativesdk.foundation.paywall.listeners;

import com.adobe.creativesdk.foundation.adobeinternal.ngl.AdobeNGLProfileResult;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.ngl.DAO.Workflow;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;
import com.adobe.creativesdk.foundation.paywall.PayWallController;
import com.adobe.creativesdk.foundation.paywall.ProductPriceDetails;
import com.adobe.creativesdk.foundation.paywall.ais.error.AISException;
import com.adobe.creativesdk.foundation.paywall.appstore.PurchaseInfo;
import com.adobe.creativesdk.foundation.paywall.appstore.errors.AppStoreError;
import com.adobe.creativesdk.foundation.paywall.appstore.errors.AppStoreException;

import org.json.JSONObject;

/**
 * The steps of a paywall run (licensing queries, app-store purchases, claims), each described by a
 * PayWallStateParameters built where the step starts, succeeds, fails or is cancelled.
 */
public interface AdobePayWallStateListener {
    enum DataSource {
        NGL,
        AIS,
        APP_STORE
    }

    enum PayWallState {
        QueryNGLUserProfile,
        QueryCommerceNGLWorkflow,
        ReportCommerceNGLWorkflowResult,
        ProductPriceDetails,
        AppStoreNewPurchase,
        AppStoreChangePlan,
        ClaimPurchase
    }

    enum PayWallStateProgress {
        onStart,
        onSuccess,
        onError,
        onCancelled,
        unknown
    }

    /** One step: where it ran, which it was, for which store and when, and what it carried. */
    class PayWallStateParameters {
        public final DataSource source;
        public final PayWallState state;
        public final PayWallController.AppStoreName storeName;
        /**
         * The moment of the event as the caller gave it; no clock or unit is fixed here.
         */
        public final long eventTime;
        public String storeId;
        public String appId;
        public JSONObject requestJson;
        public JSONObject appStoreJson;
        public boolean forceRefresh;
        public boolean isRestore;
        public String productId;
        public String oldProductId;
        public ProductPriceDetails productPriceDetails;
        public PurchaseInfo purchaseInfo;
        public AdobeNGLProfileResult profileResult;
        public Workflow workflow;
        public AdobeNetworkHttpResponse networkResponse;
        public String requestId;
        public AdobeCSDKException error;
        public AISException aisException;
        public String errorDescription;

        public PayWallStateParameters(DataSource source, PayWallState state, PayWallController.AppStoreName storeName, long eventTime) {
            this.source = source;
            this.state = state;
            this.storeName = storeName;
            this.eventTime = eventTime;
        }

        /** The app store's failure of that billing response code. */
        public static AppStoreException getErrorForResponseCode(int responseCode) {
            // Maps the numeric billing code to an app store error and wraps it with a message that
            // names the code. For example, code 3 gives the message "App store response code 3".
            AppStoreError error = AppStoreError.getError(responseCode);
            return new AppStoreException(error, "App store response code " + responseCode);
        }

        /**
         * Fills the fields of a successful query; the workflow and error fields keep whatever they
         * held.
         */
        public void setSuccessResult(String storeId, AdobeNGLProfileResult result, JSONObject appStoreJson, boolean forceRefresh) {
            this.storeId = storeId;
            this.profileResult = result;
            this.appStoreJson = appStoreJson;
            this.forceRefresh = forceRefresh;
        }

        /**
         * Fills the fields of a workflow request; the profile result keeps whatever it held.
         */
        public void setWorkflowRequest(String storeId, Workflow workflow, JSONObject appStoreJson, boolean forceRefresh) {
            this.storeId = storeId;
            this.workflow = workflow;
            this.appStoreJson = appStoreJson;
            this.forceRefresh = forceRefresh;
        }

        public void recordError(AdobeCSDKException error) {
            this.error = error;
            // A null error clears both the error and its description instead of throwing.
            this.errorDescription = error != null ? error.getDescription() : null;
        }

        public void setErrorDetails(AISException error) {
            // An AIS failure is stored in the general error field through recordError; the
            // aisException field is left as it was.
            recordError(error);
        }
    }
}
