package com.adobe.creativesdk.foundation.internal.storage.model.resources;

import com.adobe.creativesdk.foundation.internal.storage.model.util.ParsingDataException;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;

/**
 * A file in cloud storage. s holds its optional metadata, b whether the service renders it,
 * and the content md5 and length of the file when known.
 */
public class AdobeStorageResourceItem extends AdobeStorageResource {
    public transient JSONObject s;
    public boolean b;
    private String md5;
    private long length;

    /** The item at the href. */
    public static AdobeStorageResourceItem g(URI href) {
        AdobeStorageResourceItem item = new AdobeStorageResourceItem();
        item.c = href;
        return item;
    }

    /** The item at the href, given as a string. */
    public static AdobeStorageResourceItem f(String href) {
        return g(URI.create(href));
    }

    /** The name with its URL escapes decoded, or the name itself when it can't be decoded. */
    public static String b(String name) {
        if (name == null) {
            return null;
        }
        try {
            return URLDecoder.decode(name.replace("+", "%2B"), "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return name;
        }
    }

    /**
     * Takes the item's fields from its storage description; keys that the description lacks leave
     * the fields as they are, and the whole description is kept as metadata.
     */
    public void j(JSONObject data) throws ParsingDataException {
        internalID = data.optString("repo:id", internalID);
        repositoryId = data.optString("repo:repositoryId", repositoryId);
        pathFromRapi = data.optString("repo:path", pathFromRapi);
        name = data.optString("repo:name", name);
        etag = data.optString("repo:etag", etag);
        created = data.optString("repo:createDate", created);
        modified = data.optString("repo:modifyDate", modified);
        type = data.optString("dc:format", type);
        JSONObject itemLinks = data.optJSONObject("_links");
        if (itemLinks != null) {
            links = itemLinks;
            b = itemLinks.has("http://ns.adobe.com/adobecloud/rel/rendition");
        }
        s = data;
    }

    /** Sets the md5 of the file's content. */
    public void i(String md5) {
        this.md5 = md5;
    }

    public String getMd5() {
        return md5;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public long getLength() {
        return length;
    }
}
