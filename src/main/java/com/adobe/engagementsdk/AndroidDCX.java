package com.adobe.engagementsdk;

import android.content.Context;

import java.io.File;
import java.text.Normalizer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is a JNI wrapper for platform specific DCX Functionality for Android.
 */
class AndroidDCX {
    private static final String TAG = AndroidDCX.class.getName();

    // Cache directory created for this app session
    private static File tempDir;

    static native void nInitWithContext(Context context);

    /**
     * This method returns the absolute cache path where CPP files are located
     *
     * @return pathString A string that gives the absolute path for the temp directory
     */
    public static String getTempDir() {
        // tempDir is null until initWithContext has run.
        return tempDir.getAbsolutePath();
    }

    /**
     * This method is needed to make sure the case sensitive acl and collaborator strings
     * are normalized into NFC.
     *
     * @param defaultStr A string to normalize
     * @return normalizedStr A string that is NFC normalized
     */
    public static String normalizeNFC(String defaultStr) {
        return Normalizer.normalize(defaultStr, Normalizer.Form.NFC);
    }

    /**
     * This method initializes DCX internal without providing any base path
     */
    private static void initializeInternal(Context context) {

        nInitWithContext(context);

        // Initialize temp directory for the app
        File cacheDir = context.getCacheDir();
        // (int)(Math.random() * 899999) gives 0 to 899998, so rand is 100000 to 999998, always six
        // digits.
        int rand = (int)(Math.random() * 899999) + 100000;
        File randomTempDir = new File(cacheDir, Integer.toString(rand)); //Create a sub directory in the cache path to be unique for every application launch
        // mkdir also fails if a directory from an earlier launch drew the same number. The failure
        // is only reported, and tempDir still points at that path.
        if (!randomTempDir.mkdir()) {
            try {
                AdobeEngagementInternal.getInstance().logAnalytics(new JSONObject() {{
                    put("event.type", "error");
                    put("event.subtype", "Initialize");
                    put("event.workflow", "Initialize");
                    put("error_description", "Unable to create temp directory during initialization.");
                }});
            } catch(JSONException e) {
                AdobeEngagementLogger.error(TAG, e.getMessage());
            }
        }
        tempDir = randomTempDir;
    }

    public static void initWithContext(Context context)
    {
        // Only the application context is passed on, so no Activity is kept by the native init.
        initializeInternal(context.getApplicationContext());
    }
}
