package com.telvono.sdk.dto.parser;

import com.telvono.sdk.dto.search.BehanceSDKUserDTO;

import org.json.JSONObject;

/**
 * Reads a user object of the API (id, display name, location, images, following flag) into the
 * SDK's user model. The subtitle is the user's location, or the user name when no location is set.
 */
public class BehanceSDKUserDTOParser {

    public BehanceSDKUserDTO parseUser(JSONObject userJsonObject) {
        if (userJsonObject == null) {
            return null;
        }
        BehanceSDKUserDTO dto = new BehanceSDKUserDTO();
        dto.setId(userJsonObject.optLong("id"));
        dto.setDisplayName(userJsonObject.optString("display_name"));
        StringBuilder location = new StringBuilder();
        for (String key : new String[]{"city", "state", "country"}) {
            String part = userJsonObject.optString(key);
            if (!part.isEmpty()) {
                if (location.length() > 0) {
                    location.append(", ");
                }
                location.append(part);
            }
        }
        dto.setSubtitle(location.length() > 0 ? location.toString() : userJsonObject.optString("username"));
        dto.setFollowing(userJsonObject.optInt("is_following", 0) == 1);
        JSONObject images = userJsonObject.optJSONObject("images");
        if (images != null) {
            for (java.util.Iterator<String> keys = images.keys(); keys.hasNext(); ) {
                String key = keys.next();
                try {
                    dto.addImage(Integer.parseInt(key), images.optString(key));
                } catch (NumberFormatException e) {
                    // keys other than pixel sizes name no image
                }
            }
        }
        return dto;
    }
}
