package com.telvono.sdk.util;

import com.telvono.sdk.logger.Logger;

import java.io.File;

/**
 * Where the SDK keeps its files: the app's external files folder, set when the SDK starts.
 */
public final class BehanceSDKFileUtils {

    public static final Logger logger = new Logger(BehanceSDKFileUtils.class);

    /** Null until the SDK starts, or when there is no external storage. */
    public static File rootDirectory;

    private BehanceSDKFileUtils() {
    }

    /**
     * The cache folder under the root, with a trailing separator so that a file name can follow;
     * created when missing.
     */
    public static String getCacheDirectory() {
        File cache = new File(rootDirectory, "cache");
        if (!cache.exists() && !cache.mkdirs()) {
            logger.logFormatted("Could not create the cache folder %s", cache.getAbsolutePath());
        }
        return cache.getAbsolutePath() + File.separator;
    }
}
