package com.adobe.creativesdk.foundation.internal.storage.model.resources;

import com.adobe.creativesdk.foundation.internal.storage.model.util.AdobeStorageErrorUtils;
import com.adobe.creativesdk.foundation.internal.storage.model.util.ParsingDataException;
import com.adobe.creativesdk.foundation.storage.AdobeAssetErrorCode;
import com.adobe.creativesdk.foundation.storage.AdobeCollaborationRoleType;
import com.adobe.creativesdk.foundation.storage.AdobeCollaborationType;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.URI;
import java.util.ArrayList;

/**
 * A directory in cloud storage. t holds the children fetched so far, v the number of children of
 * the last listing, s the start of the next page (null when there is none), x and w the order the
 * children are listed in, e how the directory is shared and g the user's role in it.
 */
public class AdobeStorageResourceCollection extends AdobeStorageResource {
    public ArrayList<AdobeStorageResource> t;
    public int v;
    public String s;
    public AdobeStorageOrderByProperty x = AdobeStorageOrderByProperty.ADOBE_STORAGE_ORDER_BY_NAME;
    public AdobeStorageOrderRelation w = AdobeStorageOrderRelation.ADOBE_STORAGE_ORDER_ASCENDING;
    public AdobeCollaborationType e;
    public AdobeCollaborationRoleType g;

    /** The directory at the href, in the given part of storage. */
    public static AdobeStorageResourceCollection d(URI href, AdobeAssetCategory category) {
        AdobeStorageResourceCollection collection = new AdobeStorageResourceCollection();
        collection.c = href;
        collection.n = category;
        return collection;
    }

    public static AdobeStorageResourceCollection collectionFromHref(URI href, AdobeAssetCategory category) {
        return d(href, category);
    }

    /** The directory at the href, given as a string. */
    public static AdobeStorageResourceCollection b(String href) {
        return d(URI.create(href), null);
    }

    public final void j(AdobeStorageOrderByProperty orderBy) {
        x = orderBy;
    }

    public final void i(AdobeStorageOrderRelation relation) {
        w = relation;
    }

    /** Whether a further page of children can be fetched. */
    public final boolean e() {
        return s != null;
    }

    /**
     * Reads the directory and its children from the storage service's JSON listing; with append,
     * the children are added to those already fetched.
     */
    public final void l(String json, boolean append) throws ParsingDataException {
        JSONObject data;
        try {
            data = new JSONObject(json);
        } catch (JSONException | NullPointerException ex) {
            throw new ParsingDataException(AdobeStorageErrorUtils.d(AdobeAssetErrorCode.AdobeAssetErrorUnexpectedResponse,
                    "Invalid or missing JSON in response body"));
        }
        AdobeStorageResourceParser.populateCollection(this, data, append, false);
    }
}
