package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * A composite: a document made of a manifest and the files of its components, kept in a
 * directory on the device (when it has one) and at an href on the server. Its current branch is
 * the one that the app reads and changes; f() writes it to the directory.
 */
public class AdobeDCXComposite {

    /** The remixes under way, by the key of their request. */
    private static final Map<String, Object> pendingRemixes = new HashMap<>();

    /** The links that the server gave for the composite. */
    public JSONObject s;

    private URI href;

    private final String path;

    private final AdobeDCXLocalStorageScheme scheme;

    private final AdobeDCXCompositeMutableBranch current;

    /** The composite of the manifest, to live at the href (may be null), with its files in memory. */
    public AdobeDCXComposite(AdobeDCXManifest manifest, String href, AdobeDCXLocalStorageScheme scheme) {
        this(manifest, href != null ? URI.create(href) : null, null, scheme);
    }

    private AdobeDCXComposite(AdobeDCXManifest manifest, URI href, String path, AdobeDCXLocalStorageScheme scheme) {
        this.href = href;
        this.path = path;
        this.scheme = scheme;
        this.current = new AdobeDCXCompositeMutableBranch(new AdobeDCXBranchCore(manifest, path));
        if (href != null && manifest.A() == null) {
            manifest.n0(href);
        }
    }

    /**
     * A new, empty composite with the id (a fresh one when null) that is to live at the href, and
     * keeps its files in the directory at the path.
     */
    public static AdobeDCXComposite F(URI href, String compositeId, String path) throws AdobeDCXException {
        JSONObject json = new JSONObject();
        try {
            json.put("id", compositeId != null ? compositeId : UUID.randomUUID().toString());
        } catch (JSONException e) {
            throw new AdobeDCXException(AdobeDCXErrorCode.AdobeDCXErrorComponentReadFailure, "The manifest can't be made", e);
        }
        if (path != null) {
            new File(path).mkdirs();
        }
        return new AdobeDCXComposite(new AdobeDCXManifest(json), href, path, AdobeDCXLocalStorageScheme.AdobeDCXLocalStorageSchemeCopyOnWrite);
    }

    /** The remixes under way, by the key of their request. */
    public static Map<String, Object> s() {
        return pendingRemixes;
    }

    /** Where the composite lives on the server, or null before it is there. */
    public URI r() {
        return href;
    }

    public void Q(URI href) {
        this.href = href;
        current.a.c.n0(href);
    }

    /** The branch that the app reads and changes. */
    public AdobeDCXCompositeMutableBranch p() {
        return current;
    }

    public String getPath() {
        return path;
    }

    public String getCompositeId() {
        return current.a.c.getCompositeId();
    }

    public AdobeDCXLocalStorageScheme getLocalStorageScheme() {
        return scheme;
    }

    /** Keeps the changes of the current branch: its manifest goes into the composite's directory. */
    public void f() throws AdobeDCXException {
        if (path == null) {
            return;
        }
        try {
            new File(path).mkdirs();
            AdobeDCXUtils.d(AdobeDCXUtils.l(path, "manifest"), current.a.c.L());
        } catch (IOException e) {
            throw new AdobeDCXException(AdobeDCXErrorCode.AdobeDCXErrorFileIO, "The manifest can't be written", e);
        }
    }
}
