/*
 * Handles the account subscription reply. A 200 body is parsed and must contain a current_subs
 * object; otherwise the request fails. When the object is present, completion receives a new
 * AccountSubscriptionTriple. Non-200 statuses, parse failures and JSON lookup failures all end in
 * the error callback. Transport failures go to the error callback through the session.
 */
package com.adobe.creativesdk.foundation.internal.storage.photo;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.storage.model.services.AdobeStorageSession;
import com.adobe.creativesdk.foundation.internal.storage.model.util.AdobeStorageUtils;
import com.adobe.creativesdk.foundation.internal.util.AdobePhotoUtils;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;
import com.adobe.creativesdk.foundation.storage.AdobePhotoErrorCode;
import com.adobe.creativesdk.foundation.storage.AdobePhotoException;

import org.json.JSONException;
import org.json.JSONObject;

class AdobePhotoSession$58 implements AdobeStorageSession.IStorageResponseCallback {
    public final IAdobeGenericCompletionCallback a;
    public final IAdobeGenericErrorCallback b;
    public final AdobePhotoSession c;

    public AdobePhotoSession$58(AdobePhotoSession this$0, IAdobeGenericCompletionCallback iAdobeGenericCompletionCallback, IAdobeGenericErrorCallback iAdobeGenericErrorCallback) {
        this.c = this$0;
        this.a = iAdobeGenericCompletionCallback;
        this.b = iAdobeGenericErrorCallback;
    }

    @Override
    public void b(AdobeNetworkHttpResponse response) {
        AdobePhotoSession.AccountSubscriptionTriple finalTriple = null;
        AdobePhotoException finalError = null;
        JSONObject json = null;
        if (response.statusCode == 200) {
            try {
                json = AdobePhotoUtils.parseResponse(response.getDataString());
            } catch (AdobePhotoException e) {
                // json stays null here, so the current_subs lookup is skipped and this parse error
                // is what gets reported.
                finalError = e;
            }
            if (json != null) {
                try {
                    // getJSONObject throws JSONException when current_subs is absent or not an
                    // object. The catch below turns that into MISSING_JSON_DATA.
                    JSONObject current_subs = json.getJSONObject("current_subs");
                    if (current_subs != null) {
                        finalTriple = new AdobePhotoSession.AccountSubscriptionTriple();
                        AdobeStorageUtils.g(current_subs.optString("expires_date"));
                        current_subs.optString("product_id");
                        AdobeStorageUtils.g(current_subs.optString("purchase_date"));
                    }
                } catch (JSONException jsonError) {
                    // The JSON exception is logged before being replaced by a photo error code, so
                    // the caller never sees the JSONException itself.
                    AdobeLogger.log(Level.ERROR, "", "", jsonError);
                    finalError = new AdobePhotoException(AdobePhotoErrorCode.ADOBE_PHOTO_ERROR_MISSING_JSON_DATA);
                }
            }
        }
        else
            finalError = AdobePhotoSession.toPhotoException(response);
        // If json was null without any parse error, finalTriple is still null and completion
        // receives null.
        if (finalError == null)
            this.a.onCompletion(finalTriple);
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
