/*
 * An empty class holding an empty nested static Cache type.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.utils;

public class AdobeLibraryItemUtils {

    public static class Cache {
    }
}
