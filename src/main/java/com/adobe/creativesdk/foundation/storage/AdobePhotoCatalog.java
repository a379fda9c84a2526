package com.adobe.creativesdk.foundation.storage;

import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloud;
import com.adobe.creativesdk.foundation.internal.util.AdobePhotoUtils;

import org.json.JSONObject;

/**
 * A catalog of the photo service: the top of its tree, holding the user's collections and assets.
 * Its id, href and dates are those of AdobePhoto; it has a name and a type, and knows whether it
 * was read from the server (a Lightroom catalog that the server doesn't hold yet answers 404 for
 * its contents, which then counts as empty).
 */
public class AdobePhotoCatalog extends AdobePhoto {

    public enum AdobePhotoCatalogType {
        AdobePhotoCatalogTypeLightroom
    }

    private String name;

    private AdobePhotoCatalogType type;

    private boolean onServer;

    public AdobePhotoCatalog() {
    }

    public AdobePhotoCatalog(AdobePhotoCatalogType type) {
        this.type = type;
    }

    /** The catalog with this id at this href (null when not yet known), in the cloud. */
    public AdobePhotoCatalog(String href, String id, AdobeCloud cloud) {
        this.href = href;
        this.guid = id;
        this.cloud = cloud;
    }

    public String getName() {
        return name;
    }

    public AdobePhotoCatalogType getType() {
        return type;
    }

    public boolean isOnServer() {
        return onServer;
    }

    /** Takes the catalog's fields from its JSON (a response body). */
    public void updateFromJson(String body) throws AdobePhotoException {
        JSONObject json = AdobePhotoUtils.parseResponse(body);
        AdobePhotoUtils.readCommonFields(this, json);
        JSONObject payload = json.optJSONObject("payload");
        if (payload != null) {
            name = payload.optString("name", name);
        }
        onServer = true;
    }
}
