/*
 * Turns a JSON array of comment objects into a list of comment records for one asset.
 * fromJsonArray walks the array in order and reads the author name, profile and avatar URLs,
 * content and creation time from each object. It rewrites newlines in the content as HTML line
 * breaks and tags each record with the asset's link. An element that fails to parse is logged and
 * skipped while the rest are still added, so the list can be shorter than the array.
 */
package com.adobe.creativesdk.foundation.internal.comments.models;

import com.adobe.creativesdk.foundation.storage.AdobeAsset;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdobeAssetCommentsDataSource {
    /**
     * Filled only by fromJsonArray, in array order; it is public and mutable, so callers can
     * change it afterwards.
     */
    public final ArrayList<AdobeAssetCommentData> comments = new ArrayList();

    private AdobeAssetCommentsDataSource() {
    }

    public static AdobeAssetCommentsDataSource fromJsonArray(JSONArray jsonArray, AdobeAsset asset) {
        AdobeAssetCommentsDataSource adobeAssetCommentsDataSource = new AdobeAssetCommentsDataSource();
        // A null array raises NullPointerException before any element is read; an empty array
        // yields an empty list.
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject commentElementObject = jsonArray.getJSONObject(i);
                // getString throws JSONException for a missing key, so an element without
                // username, url, avatar or content is skipped entirely.
                String userName = commentElementObject.getString("username");
                String userProfileUrl = commentElementObject.getString("url");
                String userAvatarUrl = commentElementObject.getString("avatar");
                // Read once per element; a null asset raises NullPointerException, which is not
                // caught here and ends the whole call.
                String assetHref = asset.h().toString();
                String text = null;
                if (commentElementObject.getString("content") != null) {
                    // Example: the content "Nice\nshot" becomes "Nice<br/>shot".
                    text = commentElementObject.getString("content").replace("\n", "<br/>");
                }
                // A non-numeric created value also throws JSONException and drops the element.
                long createdAt = commentElementObject.getLong("created");
                adobeAssetCommentsDataSource.comments.add(new AdobeAssetCommentData(userName, text, createdAt, userAvatarUrl, userProfileUrl, assetHref));
            } catch (JSONException e) {
                // The stack trace is printed and the loop moves on to the next index.
                e.printStackTrace();
            }
        }
        return adobeAssetCommentsDataSource;
    }
}
