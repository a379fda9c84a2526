/*
 * Converts one JSON search hit into a SearchResultItem. asset_id, type and asset_name are read
 * without a null check, so a hit missing any of them throws out of deserialize. The other fields
 * are optional and stay null when absent. parentId comes from creative_cloud_composite_id for
 * library and composite types and from parent_id for all others.
 */
package com.adobe.creativesdk.foundation.internal.UniversalSearch.ParseModule;

import android.util.Log;

import com.adobe.creativesdk.foundation.internal.UniversalSearch.Utils.SearchResultTypeUtil;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class SearchResultItemDeserializer implements JsonDeserializer {
    @Override
    public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        JsonObject asJsonObject = jsonElement.getAsJsonObject();
        SearchResultItem searchResultItem = new SearchResultItem();
        // Required field: a missing asset_id makes get return null, and getAsString then throws.
        searchResultItem.assetId = asJsonObject.get("asset_id").getAsString();
        if(asJsonObject.get("region") != null){
            searchResultItem.region = asJsonObject.get("region").getAsString();
        }else {
            searchResultItem.region = null;
        }
        if(asJsonObject.get("creative_cloud_asset_type") != null){
            searchResultItem.assetType = asJsonObject.get("creative_cloud_asset_type").getAsString();
        }
        // Required as well, because the composite check below calls equalsIgnoreCase on it.
        searchResultItem.type = asJsonObject.get("type").getAsString();
        // Libraries and the listed composite types take their parent from the composite id, all others from parent_id
        boolean isComposite = "application/vnd.adobe.library+dcx".equalsIgnoreCase(searchResultItem.type);
        // Scans the first 18 entries of compositeTypes and stops at the first case-insensitive
        // match.
        for (int i = 0; !isComposite && i < 18; i++) {
            if (searchResultItem.type.equalsIgnoreCase(SearchResultTypeUtil.compositeTypes[i])) {
                isComposite = true;
            }
        }
        if(isComposite){
            // For a composite without a composite id, parentId stays null and parent_id is not
            // used as a fallback.
            JsonElement compositeParentId = asJsonObject.get("creative_cloud_composite_id");
            if(compositeParentId != null) {
                searchResultItem.parentId = compositeParentId.getAsString();
            }
        } else {
            JsonElement parentId = asJsonObject.get("parent_id");
            if(parentId != null) {
                searchResultItem.parentId = parentId.getAsString();
            }
        }
        JsonElement assetSubType = asJsonObject.get("asset_sub_type");
        if(assetSubType!= null){
            searchResultItem.assetSubType = assetSubType.getAsString();
        }
        searchResultItem.assetName = asJsonObject.get("asset_name").getAsString();
        // Keeps the whole hit as serialized JSON, including fields not copied into this item.
        searchResultItem.rawJson = asJsonObject.toString();
        try {
            // Stays null when "_links" is absent; the SearchResultItem getters then catch the
            // NullPointerException and return null.
            searchResultItem.links = asJsonObject.getAsJsonObject("_links");
        } catch (JsonParseException e) {
            Log.e("SearchResultItemDeserializer","error: "+e.getMessage());
        }
        return searchResultItem;
    }
}
