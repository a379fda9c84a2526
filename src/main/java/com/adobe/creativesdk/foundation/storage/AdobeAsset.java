/*
 * Holds a cloud asset's public fields and decides its identity. Two assets are equal by href when
 * this asset has one, otherwise by GUID, and hashCode follows the same order. Several short-named
 * accessors return the same fields as the named getters. The cloud is kept in a field of the
 * parent class and set through setCloud.
 */
package com.adobe.creativesdk.foundation.storage;

import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloud;
import com.adobe.creativesdk.foundation.internal.storage.asset.AdobeAssetInternal;

import org.json.JSONObject;

import java.io.Serializable;
import java.net.URI;
import java.util.Date;

/**
 * A file or folder of the user's cloud storage: its identity, location, dates and the cloud it
 * lives on.
 */
public class AdobeAsset extends AdobeAssetInternal implements Serializable {
    public String GUID;
    public URI href;
    public URI parentHref;
    public String name;
    public String etag;
    public String type;
    public String md5Hash;
    public Date creationDate;
    public Date modificationDate;
    public Date deviceCreationDate;
    public Date deviceModificationDate;
    public transient JSONObject links;
    public String pathFromRapi;
    public String repoId;

    public AdobeAsset() {
    }

    /** The name with the characters storage does not allow in names replaced by "_". */
    public static String getValidAssetName(String name) {
        // Each backslash, slash, colon, asterisk, question mark, double quote, angle bracket or
        // bar becomes "_", and then surrounding whitespace is trimmed. For example, " a/b:c "
        // gives "a_b_c", and null stays null.
        return name == null ? null : name.replaceAll("[\\\\/:*?\"<>|]", "_").trim();
    }

    public String getGUID() {
        return GUID;
    }

    public String getId() {
        return GUID;
    }

    public URI getHref() {
        return href;
    }

    public URI h() {
        return href;
    }

    /** The href as a string, or null. */
    public String g() {
        return href != null ? href.toString() : null;
    }

    public URI getParentHref() {
        return parentHref;
    }

    public String getName() {
        return name;
    }

    public String k() {
        return name;
    }

    public String getEtag() {
        return etag;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public Date getModificationDate() {
        return modificationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public void setModificationDate(Date modificationDate) {
        this.modificationDate = modificationDate;
    }

    /** The cloud the asset lives on. */
    public AdobeCloud a() {
        // mCloud is declared in AdobeAssetInternal and set here only through setCloud.
        return mCloud;
    }

    public void setCloud(AdobeCloud cloud) {
        mCloud = cloud;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AdobeAsset)) {
            return false;
        }
        AdobeAsset asset = (AdobeAsset) other;
        // With an href, only hrefs decide equality, so two assets with the same GUID but different
        // hrefs are not equal.
        if (href != null) {
            return href.equals(asset.href);
        }
        // Without an href, matching non-null GUIDs make the assets equal; a null GUID never
        // matches.
        return GUID != null && GUID.equals(asset.GUID);
    }

    @Override
    public int hashCode() {
        // Hashes the field that equals looks at first: the href, then the GUID, then 0 when both
        // are null.
        return href != null ? href.hashCode() : (GUID != null ? GUID.hashCode() : 0);
    }
}
