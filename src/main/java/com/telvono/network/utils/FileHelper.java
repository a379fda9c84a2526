/*
 * Builds file paths and content URIs for downloads and cached media, and looks up MIME types from
 * file extensions. Each path is a base directory, a fixed prefix, a timestamp or random UUID, and
 * the given extension joined as a string. None of the methods create the file or its directory.
 * grantAccessToFile turns a path into a content URI through FileProvider, and isVideo classifies a
 * file by its name suffix alone.
 */
package com.telvono.network.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.UUID;

public class FileHelper {

    public static final String EXTENSION_JPEG = "jpg";
    public static final String EXTENSION_PNG = "png";
    public static final String EXTENSION_MP4 = "mp4";
    private static final String FILE_DIR_PATH = "behance-";

    public static String getMimeType(String url) {
        String type = null;
        // Query strings are stripped first, so photo.png?x=1 yields png and maps to image/png.
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type;
    }

    public static String generateDownloadsFilePath(String extension) {
        // Two calls within the same millisecond with the same extension return the same path.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "behance_download_" + System.currentTimeMillis() + "." +
                extension;
    }

    public static String generateDownloadCacheFilePath(String extension){
        return System.getProperty("java.io.tmpdir") + File.separator + "behance_download_" + System.currentTimeMillis() + "." +
                extension;
    }

    public static String generateCacheFilePath(Context context, String extension) {
        // A random UUID keeps names distinct even for calls made in the same millisecond.
        return context.getExternalCacheDir() + File.separator + FILE_DIR_PATH + UUID.randomUUID() + "." + extension;
    }

    public static String getMimeType(Uri uri) {
        return getMimeType(String.valueOf(uri));
    }

    public static Uri grantAccessToFile(Context context, String file) {
        // FileProvider throws IllegalArgumentException if the file lies outside the paths
        // configured for this authority.
        return FileProvider.getUriForFile(context, "com.telvono.behance", new File(file));
    }

    public static boolean isVideo(File file) {
        // The match is case-sensitive and needs no dot, so clip.MP4 is not treated as video.
        return file.getName().endsWith(EXTENSION_MP4);
    }
}
