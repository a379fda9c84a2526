package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The record of a push under way, kept in a file so that an interrupted push can go on: the
 * components uploaded (by id), the hrefs of the uploaded files (by local path), and the
 * components still to go.
 */
public class AdobeDCXPushJournal {
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
    public final JSONObject uploadedComponents;
    public final JSONObject hrefsByPath;
    public final JSONObject pendingComponents;
    public final JSONArray pendingComponentIds;

    private final JSONObject data;
    private final String path;
    private boolean modified;

    /** The journal kept in the file at the path (a new one when there is none); null keeps it in memory. */
    public AdobeDCXPushJournal(String path) {
        this.path = path;
        JSONObject read = null;
        if (path != null && new File(path).exists()) {
            try {
                read = new JSONObject(AdobeDCXUtils.c(path));
            } catch (IOException | JSONException e) {
                AdobeLogger.log(Level.DEBUG, "AdobeDCXPushJournal", "The journal can't be read", e);
            }
        }
        data = read != null ? read : new JSONObject();
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        uploadedComponents = child("uploaded");
        hrefsByPath = child("hrefs");
        pendingComponents = child("pending");
        JSONArray ids = data.optJSONArray("pendingIds");
        if (ids == null) {
            ids = new JSONArray();
            try {
                data.put("pendingIds", ids);
            } catch (JSONException ignored) {
                // a JSONArray value is always taken
            }
        }
        pendingComponentIds = ids;
    }

    private JSONObject child(String key) {
        JSONObject value = data.optJSONObject(key);
        if (value == null) {
            value = new JSONObject();
            try {
                data.put(key, value);
            } catch (JSONException ignored) {
                // a JSONObject value is always taken
            }
        }
        return value;
    }

    public synchronized void markModified() {
        modified = true;
    }

    /** Writes the journal to its file when it changed since the last write. */
    public synchronized void persist() {
        if (!modified || path == null) {
            return;
        }
        try {
            File file = new File(path);
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            AdobeDCXUtils.d(path, data.toString());
            modified = false;
        } catch (IOException e) {
            AdobeLogger.log(Level.ERROR, "AdobeDCXPushJournal", "The journal can't be written", e);
        }
    }
}
