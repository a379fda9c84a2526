package com.adobe.creativesdk.foundation.internal.storage.model.util;

import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloud;
import com.adobe.creativesdk.foundation.storage.AdobePhotoAssetRendition;

import java.io.Serializable;
import java.net.URI;
import java.util.Date;
import java.util.HashMap;

/**
 * What the asset browser hands back of a chosen file or photo, in a form that fits in an intent:
 * its name, id, hrefs, dates, photo renditions and cloud.
 */
public class AdobeStorageAssetFileInfo implements Serializable {
    public String name;
    public String GUID;
    public URI href;
    public URI parentHref;
    public Date creationDate;
    public Date modificationDate;
    public HashMap<String, AdobePhotoAssetRendition> photoAssetRenditionMap;
    public AdobeCloud cloud;
}
