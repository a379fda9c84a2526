package com.adobe.creativesdk.foundation.adobeinternal.storage.library.utils;

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXUtils;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;

import java.io.File;
import java.io.IOException;

/** Helpers of the community session. */
public final class AdobeCommunityUtils {

    private AdobeCommunityUtils() {
    }

    /** Keeps the links (JSON text) of a composite in the file at the path; no path, nothing kept. */
    public static void writeLinks(String path, String links) {
        if (path == null || links == null) {
            return;
        }
        try {
            File file = new File(path);
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            AdobeDCXUtils.d(path, links);
        } catch (IOException e) {
            AdobeLogger.log(Level.ERROR, "AdobeCommunityUtils", "The links can't be written", e);
        }
    }
}
