/*
 * Reads a raw profile JSON object, converting any commerce_profile object through the shared Gson
 * into a CommerceProfile and also reading personalisation_profile and status_code.
 */
package com.adobe.creativesdk.foundation.adobeinternal.ngl;

import androidx.annotation.NonNull;

import com.adobe.creativesdk.foundation.internal.ngl.DAO.CommerceProfile;
import com.adobe.creativesdk.foundation.internal.ngl.Util.NGLProfileHelper;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

public class AdobeABPProfileResult {
    public AdobeABPProfileResult(@NonNull JSONObject rawJson) {
        // optJSONObject returns null when the key is absent or not an object, and then the Gson
        // step is skipped.
        JSONObject commerceJson = rawJson.optJSONObject("commerce_profile");
        if(commerceJson != null) {
            CommerceProfile commerceProfile = NGLProfileHelper.getSharedInstance().gson.fromJson(commerceJson.toString(), new TypeToken<CommerceProfile>(){}.getType());
        }

        JSONObject pustJson = rawJson.optJSONObject("personalisation_profile");
        // optInt yields 0 when status_code is absent or cannot be read as a number.
        int statusCode = rawJson.optInt("status_code");
    }
}
