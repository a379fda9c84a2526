/*
 * Handles the account limits reply. A 200 body is parsed, and its limits object must hold integer
 * catalogs and catalog_users entries. uploads and raw_upload are read only when present.
 * Completion receives a new AccountLimits object. A missing or mistyped required entry, a parse
 * failure or a non-200 status goes to the error callback instead.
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

import org.json.JSONException;
import org.json.JSONObject;

class AdobePhotoSession$59 implements AdobeStorageSession.IStorageResponseCallback {
    public final IAdobeGenericCompletionCallback a;
    public final IAdobeGenericErrorCallback b;
    public final AdobePhotoSession c;

    public AdobePhotoSession$59(AdobePhotoSession this$0, IAdobeGenericCompletionCallback iAdobeGenericCompletionCallback, IAdobeGenericErrorCallback iAdobeGenericErrorCallback) {
        this.c = this$0;
        this.a = iAdobeGenericCompletionCallback;
        this.b = iAdobeGenericErrorCallback;
    }

    @Override
    public void b(AdobeNetworkHttpResponse response) {
        AdobePhotoSession.AccountLimits finalLimits = null;
        AdobePhotoException finalError = null;
        JSONObject json = null;
        if (response.statusCode == 200) {
            try {
                json = AdobePhotoUtils.parseResponse(response.getDataString());
            } catch (AdobePhotoException e) {
                finalError = e;
            }
            if (json != null) {
                try {
                    // getJSONObject throws when limits is absent, so a body without it fails with
                    // MISSING_JSON_DATA rather than completing.
                    JSONObject limits = json.getJSONObject("limits");
                    if (limits != null) {
                        finalLimits = new AdobePhotoSession.AccountLimits();
                        // getInt throws JSONException if catalogs or catalog_users is missing or
                        // cannot be read as an int, so both are required.
                        limits.getInt("catalogs");
                        limits.getInt("catalog_users");
                        // The has checks make uploads and raw_upload optional. They are still read
                        // with throwing getters, so a present but mistyped value fails the whole
                        // reply.
                        if (limits.has("uploads")) {
                            limits.getInt("uploads");
                        }
                        if (limits.has("raw_upload")) {
                            limits.getBoolean("raw_upload");
                        }
                    }
                } catch (JSONException jsonError) {
                    AdobeLogger.log(Level.ERROR, "", "", jsonError);
                    // Any JSON lookup failure above is reported with one code, whichever key
                    // caused it.
                    finalError = new AdobePhotoException(AdobePhotoErrorCode.ADOBE_PHOTO_ERROR_MISSING_JSON_DATA);
                }
            }
        }
        else
            finalError = AdobePhotoSession.toPhotoException(response);
        // finalLimits is only non-null after every required read succeeded, because a throw skips
        // the return path to completion.
        if (finalError == null)
            this.a.onCompletion(finalLimits);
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
