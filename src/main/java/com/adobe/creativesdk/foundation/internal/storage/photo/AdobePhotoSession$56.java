/*
 * Turns the account-status reply into an AdobePhotoAccountStatus value for the caller. A 200 reply
 * is parsed as JSON and a status string is taken from it, preferring entitlement.status over a
 * top-level status. That string is then mapped onto the enum. Non-200 replies, parse failures and
 * a missing status are reported through the error callback. A recognised or unrecognised status
 * completes normally.
 */
package com.adobe.creativesdk.foundation.internal.storage.photo;


import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.storage.model.services.AdobeStorageSession;
import com.adobe.creativesdk.foundation.internal.util.AdobePhotoUtils;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;
import com.adobe.creativesdk.foundation.storage.AdobePhotoErrorCode;
import com.adobe.creativesdk.foundation.storage.AdobePhotoException;

import org.json.JSONObject;

class AdobePhotoSession$56 implements AdobeStorageSession.IStorageResponseCallback {
    /**
     * Completion callback; it receives the mapped status, which may be null.
     */
    public final IAdobeGenericCompletionCallback a;
    /**
     * Error callback, shared by HTTP, parse and transport failures.
     */
    public final IAdobeGenericErrorCallback b;
    public final AdobePhotoSession c;

    public AdobePhotoSession$56(AdobePhotoSession this$0, IAdobeGenericCompletionCallback iAdobeGenericCompletionCallback, IAdobeGenericErrorCallback iAdobeGenericErrorCallback) {
        this.c = this$0;
        this.a = iAdobeGenericCompletionCallback;
        this.b = iAdobeGenericErrorCallback;
    }

    @Override
    public void b(AdobeNetworkHttpResponse response) {
        String this_status = null;
        AdobePhotoException finalError = null;
        AdobePhotoSession.AdobePhotoAccountStatus finalStatus = null;
        JSONObject json = null;
        if (response.statusCode == 200) {
            try {
                json = AdobePhotoUtils.parseResponse(response.getDataString());
            } catch (AdobePhotoException e) {
                // After a parse failure json stays null, so status mapping is skipped and the
                // error is reported at the end.
                finalError = e;
            }
            if (json != null) {
                String entitlement_status = null;
                // The nested value wins when present: {"entitlement":{"status":"trial"}} gives
                // TRIAL even if a top-level status also exists. A body of {"status":"subscriber"}
                // has no entitlement object, so the top-level field is used and the result is
                // SUBSCRIBER.
                JSONObject entitlement = json.optJSONObject("entitlement");
                if (entitlement != null) {
                    entitlement_status = entitlement.optString("status", null);
                }
                if (entitlement_status == null) {
                    entitlement_status = json.optString("status");
                }
                this_status = entitlement_status;
                AdobeLogger.log(Level.DEBUG, "AdobePhotoSession", "Account status is" + this_status, null);
                // A null status is treated as missing data and reported as an error, not as a null
                // status.
                if (this_status == null) {
                    finalError = new AdobePhotoException(AdobePhotoErrorCode.ADOBE_PHOTO_ERROR_MISSING_JSON_DATA);
                } else {
                    switch (this_status) {
                        case "subscriber":
                            finalStatus = AdobePhotoSession.AdobePhotoAccountStatus.ADOBE_PHOTO_ACCOUNT_STATUS_SUBSCRIBER;
                            break;
                        case "trial_expired":
                            finalStatus = AdobePhotoSession.AdobePhotoAccountStatus.ADOBE_PHOTO_ACCOUNT_STATUS_TRIAL_EXPIRED;
                            break;
                        case "trial":
                            finalStatus = AdobePhotoSession.AdobePhotoAccountStatus.ADOBE_PHOTO_ACCOUNT_STATUS_TRIAL;
                            break;
                        case "trial_grace_period":
                            finalStatus = AdobePhotoSession.AdobePhotoAccountStatus.ADOBE_PHOTO_ACCOUNT_STATUS_TRIAL_GRACE_PERIOD;
                            break;
                        case "subscription_grace_period":
                            finalStatus = AdobePhotoSession.AdobePhotoAccountStatus.ADOBE_PHOTO_ACCOUNT_STATUS_SUBSCRIBER_GRACE_PERIOD;
                            break;
                        case "subscription_expired":
                            finalStatus = AdobePhotoSession.AdobePhotoAccountStatus.ADOBE_PHOTO_ACCOUNT_STATUS_SUBSCRIBER_EXPIRED;
                            break;
                        case "created":
                            finalStatus = AdobePhotoSession.AdobePhotoAccountStatus.ADOBE_PHOTO_ACCOUNT_STATUS_CREATED;
                            break;
                        // An unrecognised value is only logged. finalError stays null, so the
                        // caller gets onCompletion with a null status rather than onError.
                        default:
                            AdobeLogger.log(Level.ERROR, "AdobePhotoSession", "An unexpected account status value was encountered: " + this_status, null);
                            break;
                    }
                }
            }
        }
        else
            finalError = AdobePhotoSession.toPhotoException(response);
        // Exactly one callback fires. The error path wins whenever finalError was set, even if a
        // status had also been found.
        if (finalError == null)
            this.a.onCompletion(finalStatus);
        else
            this.b.onError(finalError);
    }

    @Override
    public void a(AdobeNetworkException sessionError) {
        AdobePhotoSession.reportError(this.c, sessionError, this.b);
    }

    @Override
    public void f(double progress) {
    }
}
