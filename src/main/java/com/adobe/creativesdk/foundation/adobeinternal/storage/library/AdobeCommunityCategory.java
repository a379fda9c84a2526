/*
 * Walks a JSON category object and, recursively, its nested sub-categories, reading id, name and
 * sub_categories from each; parse errors are printed, not thrown.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdobeCommunityCategory {
    public AdobeCommunityCategory(JSONObject data) {
        try {
            // Required keys; a missing one ends in a JSONException
            data.getString("id");
            data.getString("name");
            JSONArray subCatsArray = data.getJSONArray("sub_categories");

            if (subCatsArray.length() > 0) {
                // Each sub-category is parsed in turn
                for (int i = 0; i < subCatsArray.length(); i++) {
                    JSONObject subCatsData = subCatsArray.getJSONObject(i);
                    // Each nested call catches its own JSONException, so one bad sub-category does
                    // not stop the loop.
                    new AdobeCommunityCategory(subCatsData);
                }
            }
        } catch (JSONException e) {
            // The constructor never throws a JSONException.
            e.printStackTrace();
        }
    }
}
