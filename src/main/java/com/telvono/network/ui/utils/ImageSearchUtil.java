package com.telvono.network.ui.utils;

import android.content.Context;

import java.io.File;

/**
 * The folder in the app's cache that holds the images of a search by image.
 */
public final class ImageSearchUtil {

    private static final String SEARCH_DIR_NAME = "image_search";

    private ImageSearchUtil() {
    }

    /**
     * Deletes the image search folder and everything in it; a missing folder is left as it is.
     */
    public static void deleteSearchDir(Context context) {
        deleteRecursively(new File(context.getCacheDir(), SEARCH_DIR_NAME));
    }

    private static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }
}
