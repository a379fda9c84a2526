package com.adobe.creativesdk.foundation.internal.storage.model.util;

/**
 * Takes the last component off storage paths, and adds one.
 */
public final class AdobeStorageLastPathComponentUtil {
    private AdobeStorageLastPathComponentUtil() {
    }

    private static String trimTrailingSlash(String path) {
        return path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }

    /** The path without its last component ("/a/b" for "/a/b/c" and "/a/b/c/"). */
    public static String a(String path) {
        if (path == null) {
            return null;
        }
        String trimmed = trimTrailingSlash(path);
        int index = trimmed.lastIndexOf('/');
        if (index < 0) {
            return "";
        }
        return index == 0 ? "/" : trimmed.substring(0, index);
    }

    /** The path without its last component, ending in "/" ("/a/b/" for "/a/b/c"). */
    public static String c(String path) {
        if (path == null) {
            return null;
        }
        String trimmed = trimTrailingSlash(path);
        int index = trimmed.lastIndexOf('/');
        return index >= 0 ? trimmed.substring(0, index + 1) : "";
    }

    /** The path with the component added, with one "/" between them. */
    public static String b(String path, String component) {
        if (path == null || path.isEmpty()) {
            return component;
        }
        if (component == null || component.isEmpty()) {
            return path;
        }
        boolean slashAtEnd = path.endsWith("/");
        boolean slashAtStart = component.startsWith("/");
        if (slashAtEnd && slashAtStart) {
            return path + component.substring(1);
        }
        return slashAtEnd || slashAtStart ? path + component : path + "/" + component;
    }
}
