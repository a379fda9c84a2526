/*
 * Downloads the app library JSON into a fixed file in the app's private storage, falls back to the
 * last saved copy when the download gives no file, and parses the result into shared state.
 * JSONDownloadTask hands the file it settled on to readFile. readFile requires "apps" and
 * "categories" arrays, stores the document, marks the host app as hidden, builds an
 * id-to-display-name map and collects the sub-category ids used by visible apps, then reports to
 * initListener. The adapters later read this state through getJsonArray, getCategoryName and
 * hasAppsInCategory. activity must be set before readFile runs, because hiding the host app and
 * looking up names both use it.
 */
package com.adobe.creativesdk.foundation.applibrary.internal;

import android.content.Context;
import android.os.AsyncTask;

import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIdentityManagementService;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;

import org.apache.commons.io.IOUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppLibraryJSONManager {
    public static String tag;

    /**
     * readFile calls onSuccess after parsing and indexing finish, and onFailure for a missing
     * file, an IOException or malformed JSON; in every case it calls only when a listener is set.
     */
    public abstract static class InitComplete {
        abstract public void onSuccess();
        abstract public void onFailure();
    }

    /**
     * Downloads the first URL given to execute into the cache file on a background thread, and
     * delivers the resulting file to manager on the UI thread.
     */
    public class JSONDownloadTask extends AsyncTask<URL, Integer, File> {
        public final Context context;
        public final AppLibraryJSONManager manager;

        public JSONDownloadTask(final Context context, final AppLibraryJSONManager manager) {
            this.context = context;
            this.manager = manager;
        }

        /**
         * Returns AppLibrary/AppLibrary.json under the app's files directory and creates the
         * folder on first use; it returns null when the folder is missing and cannot be created.
         */
        public final File getCacheFile() {
            File file = new File(context.getFilesDir(), "AppLibrary");
            if (!file.exists() && !file.mkdirs()) {
                AdobeLogger.log(Level.ERROR, "AppLibraryJSONManager",  "failed to create : " + file.getPath(), null);
                return null;
            }

            return new File(file, "AppLibrary.json");
        }

        @Override
        public final File doInBackground(URL... urls) {
            try {
                // Only urls[0] is used. Any exception becomes a null result, so onPostExecute
                // falls back to the cached copy.
                return DownloadUtil.downloadFile(urls[0], getCacheFile(), this);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public final void onProgressUpdate(Integer... progress) {
            AdobeLogger.log(Level.DEBUG, "AppLibraryJSONManager",  "json download " + progress[0], null);
        }

        @Override
        public final void onPostExecute(File file) {
            // A null result means the download produced no file, so the copy left at the same path
            // by an earlier run is tried. If that file does not exist, file becomes null and
            // readFile reports failure.
            if (null == file) {
                AdobeLogger.log(Level.DEBUG, "AppLibraryJSONManager",  "trying cached app lib json", null);
                file = getCacheFile();
                if (null != file && false == file.exists()) {
                    file = null;
                }
            }

            // onPostExecute runs on the UI thread, so parsing and the listener callbacks run there
            // as well.
            this.manager.readFile(file);
        }


    }

    public JSONDownloadTask downloadTask;

    private AppLibraryJSONManager() {
    }

    public static AppLibraryJSONManager instance = null;
    /**
     * Creates the shared manager on the first call and returns that same object on later calls.
     */
    public static AppLibraryJSONManager getInstance() {
        if (null == instance) {
            instance = new AppLibraryJSONManager();
        }

        return instance;
    }

    /**
     * The result is the environment base URL + "resources/apps/android/" + appId + ".png"; for
     * example, appId "abc" ends in resources/apps/android/abc.png.
     */
    public static String getIconUrl(final String appId) {
        StringBuilder builder = new StringBuilder();

        String envUrl;
        // Production and stage each map to their own host; every other environment falls to the
        // dev host.
        switch (AdobeAuthIdentityManagementService.getSharedInstance().getEnvironment()) {
            case AdobeAuthIMSEnvironmentProductionUS:
                envUrl = "https://apps.vendor.example/v1/";
                break;
            case AdobeAuthIMSEnvironmentStageUS:
                envUrl = "https://apps-stage.vendor.example/v1/";
                break;
            default:
                envUrl = "https://apps-dev.vendor.example/v1/";
                break;
        }

        return builder.append(envUrl).append("resources/apps/android/").append(appId + ".png").toString();
    }

    /**
     * Holds the parsed document once readFile succeeds; until then it is null and getJsonArray
     * returns null.
     */
    public JSONObject json;
    public InitComplete initListener;
    /**
     * Supplies the package name used to hide the host app and the resources used for category
     * names.
     */
    public AppLibraryActivity activity;

    // Parses the downloaded or cached JSON file and notifies the listener of the result.
    void readFile(final File file) {
        if (file == null || !file.exists()) {
            AdobeLogger.log(Level.ERROR, "AppLibraryJSONManager", "invalid json File", null);
            synchronized (this) {
                if (initListener != null) {
                    initListener.onFailure();
                }
            }

            return;
        }

        // The buffer is sized to the file length so one read can fill it; a read that returns
        // fewer bytes is only logged.
        int bytes = (int) file.length();
        byte[] buffer = new byte[bytes];
        FileInputStream input = null;

        try {
            input = new FileInputStream(file);

            if (bytes != input.read(buffer)) {
                AdobeLogger.log(Level.ERROR, "AppLibraryJSONManager", "unable to read from json file.", null);
            }

            String jsonString = new String(buffer);
            JSONObject parsed = new JSONObject(jsonString);
            // These calls throw JSONException when either key is missing or is not an array, so
            // such a document is rejected before json is replaced.
            parsed.getJSONArray("apps");
            parsed.getJSONArray("categories");
            json = parsed;
            // Order matters: json must be set before these calls read it, and hideCurrentApp must
            // run before collectSubCategoryIds so the host app's sub-categories are left out of
            // the filter.
            hideCurrentApp();
            loadCategories();
            collectSubCategoryIds();

            synchronized (this) {
                if (initListener != null) {
                    initListener.onSuccess();
                }
            }

        } catch (IOException exp) {
            exp.printStackTrace();

            synchronized (this) {
                if (initListener != null) {
                    initListener.onFailure();
                }
            }
        } catch (JSONException exp) {
            exp.printStackTrace();

            synchronized (this) {
                if (initListener != null) {
                    initListener.onFailure();
                }
            }
        } finally {
            // Runs on success and on failure; closeQuietly tolerates a null input when opening the
            // stream failed.
            IOUtils.closeQuietly(input);
        }
    }

    /**
     * Maps category and sub-category ids, plus the all-apps key, to display names; loadCategories
     * rebuilds it.
     */
    public HashMap categoryNames;
    /**
     * Sub-category ids listed by at least one app not marked hidden.
     */
    public HashSet referencedSubCategories;

    /**
     * Returns null when no document is loaded or when the key is missing or is not an array.
     */
    public final JSONArray getJsonArray(final String key) {
        if (json == null) {
            return null;
        }

        try {
            return json.getJSONArray(key);
        } catch (JSONException exp) {
            exp.printStackTrace();
            return null;
        }
    }

    /**
     * Falls back to the id itself, so the UI shows the raw id instead of an empty label.
     */
    public final String getCategoryName(final String id) {
        if (categoryNames.containsKey(id)) {
            return (String) categoryNames.get(id);
        } else {
            AdobeLogger.log(Level.ERROR, "AppLibraryJSONManager",  "category name res !found for " + id, null);
            return id;
        }
    }

    /**
     * getIdentifier returns 0 when no string resource has that name, and then the key itself is
     * returned; for example, an unknown "IDS_X" yields "IDS_X".
     */
    public final String getStringResource(final String key) {
        String packageName = activity.getPackageName();
        int resID = activity.getResources().getIdentifier(key, "string", packageName);

        if (resID == 0) {
            return key;
        } else {
            AdobeLogger.log(Level.DEBUG, "AppLibraryJSONManager",  "resID for " + key + " " + resID, null);
            return activity.getString(resID);
        }

    }

    public final void loadCategories() {
        if (categoryNames == null) {
            categoryNames = new HashMap();
        }

        // Cleared so a reload drops names left from an earlier document.
        categoryNames.clear();
        // The all-apps pseudo-category is keyed by its resource name, which the spinner uses for
        // its first entry.
        categoryNames.put("IDS_APPLIBRARY_ALL_APPS", getStringResource("IDS_APPLIBRARY_ALL_APPS"));

        JSONArray categories = getJsonArray("categories");


        // Top-level categories and their sub-categories share one map keyed by id, so a repeated
        // id keeps the last name. A category without sub_categories is still named, because
        // mapCategory runs first.
        for (int i = 0; i < categories.length(); i++) {
            try {
                JSONObject category = (JSONObject) categories.get(i);
                mapCategory(category);
                JSONArray subCategories = (JSONArray) category.get("sub_categories");

                for (int j = 0; j < subCategories.length(); j++) {
                    mapCategory((JSONObject) subCategories.get(j));
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    public final void collectSubCategoryIds() {
        // Replaced on each call, so ids from an earlier document do not carry over.
        referencedSubCategories = new HashSet<String>();
        JSONArray apps = getJsonArray("apps");

        try {
            // A single try wraps the loop, so a JSONException on one app (for example, no
            // sub_categories) ends collection for that app and every app after it.
            for (int i = 0; i < apps.length(); i++) {
                JSONObject app = apps.getJSONObject(i);

                // don't include hidden app's categories in filter
                if (app.has("hidden")) {
                    continue;
                }

                JSONArray subCategories = app.getJSONArray("sub_categories");

                for (int j = 0; j < subCategories.length(); j++) {
                    String sub = subCategories.getString(j);
                    referencedSubCategories.add(sub);
                    AdobeLogger.log(Level.DEBUG, "AppLibraryJSONManager", "+ subcat to ref : " + sub, null);
                }
            }
        } catch (JSONException exp) {
            exp.printStackTrace();
        }
    }

    /**
     * The "name" field is treated as a string-resource key; the stored display name is that
     * resource's text, or the name itself when no such resource exists.
     */
    public final void mapCategory(final JSONObject object) throws JSONException {
        String name = object.getString("name");
        String id = object.getString("id");

        AdobeLogger.log(Level.DEBUG, "AppLibraryJSONManager",  "+ cat map " + name + " " + getStringResource(name), null);
        categoryNames.put(id, getStringResource(name));

    }

    /**
     * Returns true when the top-level category with this id has a sub-category referenced by a
     * visible app, so collectSubCategoryIds must have run first. For example, category subs "p1"
     * and "p2" with a visible app listing "p2" gives true. An unknown id gives false.
     */
    public final boolean hasAppsInCategory(final String id) {
        JSONArray categories = getJsonArray("categories");

        try {
            for (int i = 0; i < categories.length(); i++) {
                JSONObject category = categories.getJSONObject(i);

                if (id.equals(category.getString("id"))) {
                    JSONArray subCategories = category.getJSONArray("sub_categories");

                    for (int j = 0; j < subCategories.length(); j++) {
                        JSONObject subCategory = subCategories.getJSONObject(j);
                        String id1 = subCategory.getString("id");
                        AdobeLogger.log(Level.DEBUG, "AppLibraryJSONManager", "check subcat " + id1 + " ref " + referencedSubCategories.contains(id1), null);

                        if (referencedSubCategories.contains(id1)) {
                            return true;
                        }
                    }

                    return false;
                }
            }
        } catch (JSONException exp) {
            exp.printStackTrace();
        }

        return false;
    }


    /**
     * Marks only the first app whose package_name equals the host package. Readers test whether
     * the "hidden" key is present, not its value.
     */
    public final void hideCurrentApp() throws JSONException {
        JSONArray apps = getJsonArray("apps");
        String packageName = activity.getPackageName();

        for (int i = 0; i < apps.length(); i++) {
            JSONObject app = apps.getJSONObject(i);

            if (app.has("package_name") && app.getString("package_name").equals(packageName)) {
                AdobeLogger.log(Level.DEBUG, "AppLibraryJSONManager", "hiding " + packageName, null);
                app.put("hidden", true);
                break;
            }
        }
    }
}
