package com.adobe.creativesdk.foundation.internal.auth;

import java.util.ArrayList;
import java.util.List;

import com.adobe.creativesdk.foundation.auth.AdobeAuthUserProfile;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The profile that the sign-in service's profile request returns, kept as its JSON text so that
 * the keychain can hold it.
 */
public class AdobeAuthUserProfileImpl extends AdobeAuthUserProfile {
    private final JSONObject json;

    public AdobeAuthUserProfileImpl(JSONObject json) {
        this.json = json;
    }

    /** Null when the text is not a JSON object. */
    public static AdobeAuthUserProfileImpl fromJSONString(String text) {
        if (text == null) {
            return null;
        }
        try {
            return new AdobeAuthUserProfileImpl(new JSONObject(text));
        } catch (JSONException e) {
            return null;
        }
    }

    public String toJSONString() {
        return json.toString();
    }

    private String string(String key) {
        return json.isNull(key) ? null : json.optString(key, null);
    }

    @Override
    public String getAdobeID() {
        return string("userId");
    }

    @Override
    public String getEmail() {
        return string("email");
    }

    @Override
    public String getDisplayName() {
        return string("displayName");
    }

    @Override
    public String getFirstName() {
        return string("first_name");
    }

    @Override
    public String getLastName() {
        return string("last_name");
    }

    @Override
    public String getCountryCode() {
        return string("countryCode");
    }

    @Override
    public String getAccountType() {
        return string("account_type");
    }

    @Override
    public boolean isEnterpriseUser() {
        String accountType = getAccountType();
        return accountType != null && !"type1".equals(accountType);
    }

    @Override
    public boolean isEmailVerified() {
        return json.optBoolean("emailVerified", false);
    }

    /** The sign-in's own id of the user, beside the Adobe ID. */
    public String getAuthID() {
        return string("authId");
    }

    /** The user's languages, most preferred first; empty when the profile names none. */
    public List<String> getPreferredLanguages() {
        List<String> languages = new ArrayList<>();
        JSONArray array = json.optJSONArray("preferred_languages");
        for (int i = 0; array != null && i < array.length(); i++) {
            languages.add(array.optString(i));
        }
        return languages;
    }
}
