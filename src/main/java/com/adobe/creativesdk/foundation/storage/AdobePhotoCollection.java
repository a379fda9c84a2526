package com.adobe.creativesdk.foundation.storage;

import com.adobe.creativesdk.foundation.internal.storage.controllers.upload.UploadDestination;
import com.adobe.creativesdk.foundation.internal.util.AdobePhotoUtils;

import org.json.JSONObject;

/**
 * A collection (album) of a photo catalog: its name, its catalog and its cover asset. Its id, href and dates are
 * those of AdobePhoto.
 */
public class AdobePhotoCollection extends AdobePhoto implements UploadDestination<AdobePhotoCollection> {

    private String name;

    private AdobePhotoCatalog catalog;

    private AdobePhoto cover;

    public String getName() {
        return name;
    }

    /** The id that uploads into the collection are kept under: its GUID. */
    @Override
    public String getId() {
        return getGuid();
    }

    public AdobePhotoCatalog getCatalog() {
        return catalog;
    }

    /** The asset shown for the collection, or null. */
    public AdobePhoto getCover() {
        return cover;
    }

    /** Takes the collection's fields from its JSON; it belongs to the catalog. */
    public void updateFromJson(JSONObject json, AdobePhotoCatalog catalog) throws AdobePhotoException {
        AdobePhotoUtils.readCommonFields(this, json);
        JSONObject payload = json.optJSONObject("payload");
        if (payload != null) {
            name = payload.optString("name", name);
            JSONObject coverJson = payload.optJSONObject("cover");
            if (coverJson != null && coverJson.has("id")) {
                cover = new AdobePhotoAsset();
                cover.setGuid(coverJson.optString("id"));
            }
        }
        this.catalog = catalog;
    }
}
