package com.adobe.creativesdk.foundation.internal.storage;

import com.adobe.creativesdk.foundation.storage.AdobeAsset;

import java.util.Date;

/**
 * Mutable holder with no constructor; until set, sectionIndex is 0 and asset and date are null.
 */
public class AdobeStorageItemSectionData {
    public int sectionIndex;
    public AdobeAsset asset;
    public Date date;

}
