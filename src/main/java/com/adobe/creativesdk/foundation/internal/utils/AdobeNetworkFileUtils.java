package com.adobe.creativesdk.foundation.internal.utils;

import java.io.File;
import java.io.IOException;

/**
 * File helpers of the network layer.
 */
public final class AdobeNetworkFileUtils {

    private AdobeNetworkFileUtils() {
    }

    /**
     * Makes sure that the file exists, with its folders, so that a download can be written to it;
     * an existing file is left as it is. False when it could not be made.
     */
    public static boolean touch(String path) {
        File file = new File(path);
        if (file.exists()) {
            return true;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try {
            return file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }
}
