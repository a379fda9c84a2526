/*
 * Holds one custom data entry identified by a key. The constructor fills every field once through
 * synchronous native calls, and later reads are served from those cached values.
 * AdobeEngagementCustomData creates one container per id reported by native code, and uses getKey
 * and equals to keep its list in step with those ids.
 */
package com.adobe.engagementsdk;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** this class represents an individual custom data. */
public final class AdobeEngagementCustomDataContainer {

    private static final String TAG = AdobeEngagementCustomDataContainer.class.getName();
    private final String key;
    private String contentId;
    private String surfaceId;
    /**
     * Replaced in the constructor; it becomes an empty map rather than null when the native call
     * fails.
     */
    private Map<String, String> _references = new HashMap<>();
    private JSONObject _fragment;
    private JSONObject _content;
    /**
     * Each of these stays null when its native call fails or returns something other than a
     * JSONObject.
     */
    private JSONObject _metadata;

    /** the parsed content, as a JSONObject. */
    public JSONObject getContent() {
        return _content;
    }

    /**
     * Each getNative helper accepts data only when the call succeeded and the payload is a
     * JSONObject.
     */
    private JSONObject getNativeContent(String key) {
        Result result = AdobeEngagementInternal.getInstance().callCppSync("InAppMessageManager::getCustomDataContent", key);
        if (!result.isFailure() && result.getData() instanceof JSONObject) {
            return (JSONObject) result.getData();
        }
        return null;
    }

    /** a JSONObject that contains the analytics data from sophia. */
    public JSONObject getSophiaAnalyticsData() {
        return _metadata;
    }

    private JSONObject getNativeSophiaAnalyticsData(String key) {
        Result result = AdobeEngagementInternal.getInstance().callCppSync("InAppMessageManager::getCustomDataMetadata", key);
        if (!result.isFailure() && result.getData() instanceof JSONObject) {
            return (JSONObject) result.getData();
        }
        return null;
    }

    /** The id of the inMessage containing the custom data. */
    public String getContentId() {
        return contentId;
    }

    AdobeEngagementCustomDataContainer(String key) {
        this.key = key;
        // The core JSON supplies the content and surface ids. If id parses but surfaceId is
        // missing, contentId is kept and surfaceId stays null, so getContainersForSurface never
        // matches this container.
        Result result = AdobeEngagementInternal.getInstance().callCppSync("InAppMessageManager::getCustomDataCoreJSON", key);
        if (!result.isFailure() && result.getData() instanceof JSONObject) {
            JSONObject data = (JSONObject) result.getData();
            try {
                contentId = data.getString("id");
                surfaceId = data.getString("surfaceId");
            } catch (JSONException e) {
                AdobeEngagementLogger.error(TAG, "Could not parse json data for " + key + " " + e.getMessage());
            }
        } else {
            AdobeEngagementLogger.error(TAG, "Could not get json data for " + key);
        }
        // These four calls run even when the core JSON failed, each blocking on native code in
        // turn.
        _metadata = getNativeSophiaAnalyticsData(key);
        _content = getNativeContent(key);
        _references = getNativeReferences(key);
        _fragment = getNativeFragment(key);
    }

    /** a map of the references. */
    public Map<String, String> getReferences() {
        return _references;
    }

    private Map<String, String> getNativeReferences(String key) {
        Result result = AdobeEngagementInternal.getInstance().callCppSync("InAppMessageManager::getCustomDataReferences", key);
        if (!result.isFailure() && result.getData() instanceof JSONObject) {
            // The object is serialised and re-parsed by JSONUtils into a string map.
            return JSONUtils.jsonToMap(((JSONObject) result.getData()).toString());
        }
        return new HashMap<>();
    }

    /** the parsed fragment, as a JSONObject. */
    public JSONObject getFragment() {
        return _fragment;
    }

    private JSONObject getNativeFragment(String key) {
        Result result = AdobeEngagementInternal.getInstance().callCppSync("InAppMessageManager::getCustomDataFragment", key);
        if (!result.isFailure() && result.getData() instanceof JSONObject) {
            return (JSONObject) result.getData();
        }
        return null;
    }

    /** The surface id of this fragment. */
    public String getSurfaceId() {
        return surfaceId;
    }

    @Override
    public boolean equals(Object obj) {
        // Two containers are equal when their keys match, whatever data they loaded. Any other
        // object falls back to identity comparison.
        if (obj instanceof AdobeEngagementCustomDataContainer) {
            return key.equals(((AdobeEngagementCustomDataContainer)obj).key);
        }
        return super.equals(obj);
    }

    String getKey() {
        return key;
    }
}
