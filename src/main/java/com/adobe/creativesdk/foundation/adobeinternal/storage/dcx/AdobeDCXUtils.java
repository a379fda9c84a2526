package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;

import org.json.JSONArray;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * File and string helpers of composites: paths inside a composite's directory, reading and
 * writing its small text files, and comparing hashes.
 */
public final class AdobeDCXUtils {
    private AdobeDCXUtils() {
    }

    /** The path of the name inside the directory. */
    public static String l(String directory, String name) {
        if (directory == null || directory.isEmpty()) {
            return name;
        }
        if (name == null || name.isEmpty()) {
            return directory;
        }
        return new File(directory, name).getPath();
    }

    /** The text of the file. */
    public static String c(String path) throws IOException {
        return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
    }

    /** Writes the text to the file, replacing it. */
    public static void d(String path, String text) throws IOException {
        Files.write(new File(path).toPath(), (text != null ? text : "").getBytes(StandardCharsets.UTF_8));
    }

    /** The text without the whitespace around it, or null. */
    public static String b(String text) {
        return text != null ? text.trim() : null;
    }

    /** Whether the two hashes are the same. */
    public static boolean a(String hash, String otherHash) {
        return hash != null && hash.equals(otherHash);
    }

    /** The position of the string in the array, or -1. */
    public static int indexOfString(String value, JSONArray array) {
        if (array == null || value == null) {
            return -1;
        }
        for (int i = 0; i < array.length(); i++) {
            if (value.equals(array.optString(i, null))) {
                return i;
            }
        }
        return -1;
    }

    /** Logs a problem found in a composite, with the area, the operation and its detail. */
    public static void log(String area, String operation, String message, String detail) {
        AdobeLogger.log(Level.ERROR, area, operation + ": " + message + (detail != null ? " (" + detail + ")" : ""), null);
    }
}
