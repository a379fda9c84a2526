package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import android.content.Context;

import com.adobe.creativesdk.foundation.internal.common.AdobeCommonApplicationContextHolder;
import com.adobe.creativesdk.foundation.internal.utils.Util;
import com.adobe.creativesdk.foundation.storage.AdobeLibraryErrorCode;
import com.adobe.creativesdk.foundation.storage.AdobeLibraryException;

import java.util.HashMap;

/**
 * Helpers of the library code: its errors, and the name and version of the app that writes an element.
 */
public class AdobeLibraryUtils {

    /**
     * A library error with its cause and description; the library id, when given, is kept in the data
     * under "libraryId".
     */
    public static AdobeLibraryException b(AdobeLibraryErrorCode code, Exception cause, String description, String libraryId) {
        HashMap<String, Object> data = null;
        if (libraryId != null) {
            data = new HashMap<>();
            data.put("libraryId", libraryId);
        }
        return new AdobeLibraryException(code, description, data, cause);
    }

    /** The app's name (its label), or its package name when it has no label; null without a context. */
    public static String c() {
        Context context = AdobeCommonApplicationContextHolder.getSharedInstance().getApplicationContext();
        if (context == null) {
            return null;
        }
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        return label != null ? label.toString() : context.getPackageName();
    }

    /** The app's version name. */
    public static String d() {
        return Util.getAppVersion();
    }
}
