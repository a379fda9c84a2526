/*
 * A single search hit, filled in by SearchResultItemDeserializer; the two getters read download
 * links out of its "_links" object.
 */
package com.adobe.creativesdk.foundation.internal.UniversalSearch.ParseModule;

import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

public class SearchResultItem {
    public String assetId;
    public String assetName;
    public String assetType;
    public String parentId;
    public String region;
    public String rawJson;
    public String type;
    public String assetSubType;
    public JsonObject links;

    /**
     * Returns a link only for "asset" or "collection" types, matched case-insensitively. Other
     * types return null, and a missing links object or "original" entry is logged and returns
     * null.
     */
    public final String getOriginalHref(){
        String href = null;
        if("asset".equalsIgnoreCase(this.assetType) || "collection".equalsIgnoreCase(this.assetType)){
            try {
                href = this.links.getAsJsonObject("original").get("href").getAsString();
            } catch (JsonParseException | NullPointerException e) {
                Log.e("SearchResultItem","getOriginalHref"+e.getMessage());
            }
        }
        return href;
    }
    /**
     * Unlike getOriginalHref, this does not check the asset type; a missing "source" link yields
     * null.
     */
    public final String getSourceHref(){
        try {
            return this.links.getAsJsonObject("source").get("href").getAsString();
        } catch (JsonParseException | NullPointerException e) {
            Log.e("SearchResultItem","getSourceHrefForLR"+e.getMessage());
            return null;
        }
    }
}
