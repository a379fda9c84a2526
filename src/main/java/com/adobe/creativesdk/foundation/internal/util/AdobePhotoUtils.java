package com.adobe.creativesdk.foundation.internal.util;

import com.adobe.creativesdk.foundation.internal.storage.model.util.AdobeStorageUtils;
import com.adobe.creativesdk.foundation.storage.AdobePhoto;
import com.adobe.creativesdk.foundation.storage.AdobePhotoErrorCode;
import com.adobe.creativesdk.foundation.storage.AdobePhotoException;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * Helpers of the photo service's model: ids, the JSON of a response, and the fields that every
 * catalog, collection and asset of a response has (id, self link, dates).
 */
public class AdobePhotoUtils {

    /** A new id for a photo entity: 32 lowercase hex digits. */
    public static String generateGuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** The JSON object of a response body; an empty or malformed body is a photo error. */
    public static JSONObject parseResponse(String body) throws AdobePhotoException {
        if (body == null || body.isEmpty()) {
            throw new AdobePhotoException(AdobePhotoErrorCode.ADOBE_PHOTO_ERROR_MISSING_JSON_DATA, "The response has no body");
        }
        try {
            return new JSONObject(body);
        } catch (JSONException e) {
            throw new AdobePhotoException(AdobePhotoErrorCode.ADOBE_PHOTO_ERROR_UNEXPECTED_RESPONSE, "The response is not JSON", e);
        }
    }

    /** Sets the entity's id, href (its self link) and dates from its JSON; a missing id is an error. */
    public static void readCommonFields(AdobePhoto entity, JSONObject json) throws AdobePhotoException {
        String id = json.optString("id", null);
        if (id == null) {
            throw new AdobePhotoException(AdobePhotoErrorCode.ADOBE_PHOTO_ERROR_MISSING_JSON_DATA, "The entity has no id");
        }
        entity.setGuid(id);
        JSONObject links = json.optJSONObject("links");
        JSONObject self = links != null ? links.optJSONObject("self") : null;
        if (self != null && self.has("href")) {
            entity.setHref(self.optString("href"));
        }
        if (json.has("created")) {
            entity.setCreationDate(AdobeStorageUtils.g(json.optString("created")));
        }
        if (json.has("updated")) {
            entity.setModificationDate(AdobeStorageUtils.g(json.optString("updated")));
        }
    }
}
