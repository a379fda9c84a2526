package com.adobe.creativesdk.foundation.storage;

import com.adobe.creativesdk.foundation.internal.util.AdobePhotoUtils;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A photo of a photo catalog: its name, the href of its parent, the catalog it belongs to, its
 * kind ("asset", or "album_asset" when it was added to a collection), its revision (from the
 * links of its JSON), its version and its renditions by name. Its id, href and dates are those of AdobePhoto.
 */
public class AdobePhotoAsset extends AdobePhoto {

    private String name;

    private String parentHref;

    private AdobePhotoCatalog catalog;

    private String subtype;

    private String version;

    private AdobePhotoAssetRevision revision;

    private Map<String, AdobePhotoAssetRendition> renditions = new HashMap<>();

    public AdobePhotoAsset() {
    }

    public AdobePhotoAsset(String href, String name, AdobePhotoCatalog catalog) {
        this.href = href;
        this.name = name;
        this.catalog = catalog;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentHref(String parentHref) {
        this.parentHref = parentHref;
    }

    public void setRenditions(Map<String, AdobePhotoAssetRendition> renditions) {
        this.renditions = renditions != null ? renditions : new HashMap<>();
    }

    public AdobePhotoCatalog getCatalog() {
        return catalog;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    /** The asset's revision named by its links, or null. */
    public AdobePhotoAssetRevision getRevision() {
        return revision;
    }

    public String getVersion() {
        return version;
    }

    /** Takes the asset's fields from its JSON; it belongs to the catalog. */
    public void updateFromJson(JSONObject json, AdobePhotoCatalog catalog) throws AdobePhotoException {
        AdobePhotoUtils.readCommonFields(this, json);
        subtype = json.optString("subtype", subtype);
        JSONObject payload = json.optJSONObject("payload");
        if (payload != null) {
            name = payload.optString("name", name);
        }
        JSONObject links = json.optJSONObject("links");
        if (links != null) {
            for (java.util.Iterator<String> keys = links.keys(); keys.hasNext(); ) {
                JSONObject link = links.optJSONObject(keys.next());
                String linkHref = link != null ? link.optString("href", "") : "";
                if (linkHref.contains("/revisions/")) {
                    revision = new AdobePhotoAssetRevision(linkHref, false);
                    break;
                }
            }
        }
        this.catalog = catalog;
    }

    /** Takes the asset's href from the links of a response; the asset keeps the given version. */
    public void updateLinks(JSONObject json, String version) {
        JSONObject links = json.optJSONObject("links");
        JSONObject self = links != null ? links.optJSONObject("self") : null;
        if (self != null && self.has("href")) {
            setHref(self.optString("href"));
        }
        this.version = version;
    }
}
