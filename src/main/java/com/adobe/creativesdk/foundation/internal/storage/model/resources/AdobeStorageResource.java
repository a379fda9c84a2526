package com.adobe.creativesdk.foundation.internal.storage.model.resources;

import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloud;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

import java.io.Serializable;
import java.net.URI;

/**
 * A file or directory in cloud storage, as the storage service describes it: identity, path,
 * dates, format and the links to its operations. c is its href, k the cloud it lives on, n the
 * part of storage it belongs to and a its repository state. The storage service's keys name the
 * fields, so that a child listed in a directory reads straight into an item.
 */
public class AdobeStorageResource implements Serializable {
    @SerializedName("repo:id")
    public String internalID;
    @SerializedName("repo:repositoryId")
    public String repositoryId;
    @SerializedName("repo:path")
    public String pathFromRapi;
    @SerializedName("repo:name")
    public String name;
    @SerializedName("repo:etag")
    public String etag;
    @SerializedName("repo:createDate")
    public String created;
    @SerializedName("repo:modifyDate")
    public String modified;
    @SerializedName("storage:deviceCreateDate")
    public String deviceCreatedDate;
    @SerializedName("storage:deviceModifyDate")
    public String deviceModifiedDate;
    @SerializedName("ordinal")
    public int ordinal;
    @SerializedName("dc:format")
    public String type;
    public transient JSONObject links;

    public RepoState a = RepoState.ACTIVE;
    public URI c;
    public transient AdobeCloud k;
    public AdobeAssetCategory n;

    /** The cloud the resource lives on. */
    public final AdobeCloud a() {
        return k;
    }

    public final URI getHref() {
        return c;
    }
}
