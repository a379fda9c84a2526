package com.adobe.creativesdk.foundation.internal.ngl.Util;

import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Reads the licensing profile out of a licensing response: the response's "mobileProfile", or
 * else its "asnp" envelope's decoded "payload". The profile holds profileStatus, controlProfile,
 * relationshipProfile and the appProfile with the accessible items.
 */
public class NGLProfileHelper {
    private static final NGLProfileHelper sharedInstance = new NGLProfileHelper();

    public final Gson gson = new Gson();

    public static NGLProfileHelper getSharedInstance() {
        return sharedInstance;
    }

    /** Null when the response holds no profile. */
    public static JSONObject getProfile(JSONObject response) {
        if (response == null) {
            return null;
        }
        JSONObject mobileProfile = response.optJSONObject("mobileProfile");
        if (mobileProfile != null) {
            return mobileProfile;
        }
        JSONObject asnp = response.optJSONObject("asnp");
        return asnp != null ? asnp.optJSONObject("payload") : null;
    }

    /** The part of the profile for this app session, which holds the appProfile. */
    public static JSONObject getAppSessionPayload(JSONObject response) {
        return getProfile(response);
    }
}
