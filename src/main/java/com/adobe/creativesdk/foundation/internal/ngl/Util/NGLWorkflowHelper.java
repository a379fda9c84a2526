package com.adobe.creativesdk.foundation.internal.ngl.Util;

import android.text.TextUtils;

import com.adobe.creativesdk.foundation.internal.ngl.AdobeNextGenerationLicensingErrorCode;
import com.adobe.creativesdk.foundation.internal.ngl.AdobeNextGenerationLicensingException;

/**
 * Builds the responses a finished workflow reports back to the licence server, in the same
 * key=value&amp;... form as the cancelled responses.
 */
public class NGLWorkflowHelper {
    private NGLWorkflowHelper() {
    }

    /**
     * A purchase made in the store: the products bought, the store and, for a plan switch, its
     * type. Without a source or products the response can't be made.
     */
    public static String getPurchaseCompletedResponse(String statusText, String productIds, String source, String changePlanType) throws AdobeNextGenerationLicensingException {
        requireValues("getPurchaseCompletedResponse", productIds, source);
        String response = "purchase_completed=true&workflow_type=PURCHASE_COMPLETED&source=" + source + "&product_ids=" + productIds;
        if (!TextUtils.isEmpty(changePlanType)) {
            response += "&change_plan_type=" + changePlanType;
        }
        return withStatus(response, statusText);
    }

    /** Purchases found again in the store for a restore. */
    public static String getRestoreCompletedResponse(String statusText, String productIds, String source) throws AdobeNextGenerationLicensingException {
        requireValues("getRestoreCompletedResponse", productIds, source);
        return withStatus("purchase_completed=true&workflow_type=RESTORE_COMPLETED&source=" + source + "&product_ids=" + productIds, statusText);
    }

    private static void requireValues(String method, String productIds, String source) throws AdobeNextGenerationLicensingException {
        if (TextUtils.isEmpty(productIds) || TextUtils.isEmpty(source)) {
            throw new AdobeNextGenerationLicensingException(AdobeNextGenerationLicensingErrorCode.AdobeNGLErrorRequiredDataMissing,
                    method + " : Required key values missing");
        }
    }

    private static String withStatus(String response, String statusText) {
        return TextUtils.isEmpty(statusText) ? response : response + "&status=" + statusText;
    }
}
