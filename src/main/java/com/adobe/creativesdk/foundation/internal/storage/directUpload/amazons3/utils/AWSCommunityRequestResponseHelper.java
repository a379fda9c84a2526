/*
 * Turns the JSON body of an HTTP response into an AWSCloudInformation for a direct upload, reading
 * snake_case keys. There are two kinds of failure. A null response, or a body that is absent or
 * not valid JSON, gives null. A parsed body that lacks any required key throws an
 * AdobeAssetException. buildFinalizeRequest builds no request here.
 */
package com.adobe.creativesdk.foundation.internal.storage.directUpload.amazons3.utils;

import android.text.TextUtils;

import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequest;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpService;
import com.adobe.creativesdk.foundation.internal.storage.directUpload.Utils.DirectUploadResponse;
import com.adobe.creativesdk.foundation.internal.storage.directUpload.amazons3.AWSCloudInformation;
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceItem;
import com.adobe.creativesdk.foundation.internal.storage.model.util.AdobeStorageErrorUtils;
import com.adobe.creativesdk.foundation.storage.AdobeAssetErrorCode;
import com.adobe.creativesdk.foundation.storage.AdobeAssetException;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class AWSCommunityRequestResponseHelper implements AWSRequestResponseHelper {

    /**
     * A null result and a thrown exception mean different failures, so callers must handle both.
     */
    @Override
    public final AWSCloudInformation parseCloudInformation(AdobeNetworkHttpResponse response) throws AdobeAssetException {
        if (response == null) {
            return null;
        }

        JSONObject jsonObject = null;
        try {
            if (response.getDataString() != null) {
                jsonObject = new JSONObject(response.getDataString());
            }
        } catch (JSONException e) {
            // A parse failure is only printed, not rethrown, so jsonObject stays null and the
            // method returns null below.
            e.printStackTrace();
        }

        if (jsonObject == null) {
            return null;
        } else {
            AWSCloudInformation cloudInfo = new AWSCloudInformation();
            // The keys are checked in this order and the first missing or empty one throws, so a
            // partly filled object is never returned; for example, a body holding only
            // multipart_href fails at access_key.
            cloudInfo.multipartHref = requireString("multipart_href", jsonObject);
            cloudInfo.accessKey = requireString("access_key", jsonObject);
            cloudInfo.secretKey = requireString("secret_key", jsonObject);
            cloudInfo.sessionToken = requireString("session_token", jsonObject);
            cloudInfo.uploadId = requireString("upload_id", jsonObject);
            cloudInfo.assetARN = requireString("asset_arn", jsonObject);
            return cloudInfo;
        }
    }

    @Override
    public final AdobeNetworkHttpRequest buildFinalizeRequest(DirectUploadResponse directUploadResponse, AdobeStorageResourceItem item, File uploadFile, Boolean isNew, AdobeNetworkHttpService httpService) {
        return null;
    }


    /**
     * optString gives an empty string for a missing key, so TextUtils.isEmpty rejects both absent
     * and empty values with an unexpected-response error.
     */
    public static String requireString(String key, JSONObject jsonObject) throws AdobeAssetException {
        String value = jsonObject.optString(key);
        if (TextUtils.isEmpty(value)) {
            throw AdobeStorageErrorUtils.createAssetException(AdobeAssetErrorCode.AdobeAssetErrorUnexpectedResponse, "missing data in response body.");
        }
        return value;
    }
}
