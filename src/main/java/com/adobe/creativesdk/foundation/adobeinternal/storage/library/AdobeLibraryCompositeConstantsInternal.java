package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

/**
 * AdobeLibraryCompositeConstantsInternal holds the library endpoints and trusted domains
 */

public class AdobeLibraryCompositeConstantsInternal {
    /**
     * Library staging urls and their service types
     */
    public static final String[][] STAGING_URLS = new String[][]{{"https://edge.sample-cdn.example/", "cp"},
            {"https://mirror-test.content.sample-api.example/", "cp"},
            {"https://open-test.sample-files.example/", "storage"} };
    /**
     * Library production urls and their service types
     */
    public static final String[][] PRODUCTION_URLS = new String[][]{{"https://edge.sample-cdn.example/", "cp"},
            {"https://mirror.content.sample-api.example/", "cp"},
            {"https://open.sample-files.example/", "storage"} };

    /**
     * Domains we trust
     */
    public static final String[] TRUSTED_DOMAINS =  new String[]{".sample.example",
                                                   ".sample-api.example",
                                                   ".sample-stock.example",
                                                   ".sample-files.example"};
}
