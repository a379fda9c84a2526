/*
 * Holds a single static LRUModelCache built with 20, shared by all code using this class.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.upload;

import com.adobe.creativesdk.foundation.internal.util.LRUModelCache;

public class AdobeUploadFileRenditionCacher {

    public static final LRUModelCache renditionCache =
            new LRUModelCache<>(20);
}
