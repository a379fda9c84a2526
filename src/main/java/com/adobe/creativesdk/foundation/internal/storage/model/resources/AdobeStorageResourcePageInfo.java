package com.adobe.creativesdk.foundation.internal.storage.model.resources;

/**
 * The paging data of a collection listing: next holds the start of the next page, or null.
 */
public class AdobeStorageResourcePageInfo {
    public String next;
}
