package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.internal.storage.controllers.upload.UploadDestination;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The manifest of a composite: a JSON tree whose root and child nodes each have an id, a name and
 * a list of components (the files of the composite), and whose child nodes sit in "children"
 * arrays. Every node is indexed by its id.
 */
public class AdobeDCXManifest implements UploadDestination<AdobeDCXManifest> {

    private final JSONObject json;

    private final AdobeDCXManifestNode rootNode;

    private final Map<String, AdobeDCXManifestNode> allNodes = new LinkedHashMap<>();

    /** The etag of the manifest on the server, once it was read from or written to it. */
    private String etag;

    /** The server's latest version of the composite, as its last answer named it. */
    private String latestVersion;

    /** Where the composite of the manifest lives on the server. */
    private URI compositeHref;

    public AdobeDCXManifest(String data) throws AdobeDCXException {
        if (data == null) {
            throw new AdobeDCXException(AdobeDCXErrorCode.AdobeDCXErrorComponentReadFailure, "The manifest is empty");
        }
        try {
            json = new JSONObject(data);
        } catch (JSONException e) {
            throw new AdobeDCXException(AdobeDCXErrorCode.AdobeDCXErrorComponentReadFailure, "The manifest is not valid JSON", e);
        }
        rootNode = new AdobeDCXManifestNode(json);
        index(rootNode);
    }

    public AdobeDCXManifest(JSONObject data) throws AdobeDCXException {
        this(data != null ? data.toString() : null);
    }

    /** The manifest kept in the file at the path. */
    public static AdobeDCXManifest l(String path) throws AdobeDCXException {
        try {
            return new AdobeDCXManifest(AdobeDCXUtils.c(path));
        } catch (IOException e) {
            throw new AdobeDCXException(AdobeDCXErrorCode.AdobeDCXErrorFileIO, "The manifest can't be read", e);
        }
    }

    /** The manifest as JSON text. */
    public String G() {
        return json.toString();
    }

    /** The manifest as JSON text, as it is written to a file or an archive. */
    public String L() {
        return G();
    }

    public String F() {
        return etag;
    }

    public void p0(String etag) {
        this.etag = etag;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public void t0(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public URI A() {
        return compositeHref;
    }

    public void n0(URI compositeHref) {
        this.compositeHref = compositeHref;
    }

    /** Every component of the manifest, those of the root first, then those of each child node. */
    public List<AdobeDCXComponent> c() {
        List<AdobeDCXComponent> components = new ArrayList<>();
        collectComponents(rootNode, components);
        return components;
    }

    private void collectComponents(AdobeDCXManifestNode node, List<AdobeDCXComponent> components) {
        components.addAll(getComponentsOf(node));
        for (AdobeDCXManifestNode child : getChildrenOf(node)) {
            collectComponents(child, components);
        }
    }

    private void index(AdobeDCXManifestNode node) {
        if (node.d() != null) {
            allNodes.put(node.d(), node);
        }
        for (AdobeDCXManifestNode child : getChildrenOf(node)) {
            index(child);
        }
    }

    public AdobeDCXManifestNode getRootNode() {
        return rootNode;
    }

    /** Every node of the tree, the root included, by id in document order. */
    public Map<String, AdobeDCXManifestNode> getAllNodes() {
        return Collections.unmodifiableMap(allNodes);
    }

    public String getCompositeId() {
        return json.optString("id", null);
    }

    /** The id that uploads into the composite are kept under: the composite's id. */
    @Override
    public String getId() {
        return getCompositeId();
    }

    public String getName() {
        return json.optString("name", null);
    }

    public String getType() {
        return json.optString("type", null);
    }

    /** The components listed directly under the node. */
    public List<AdobeDCXComponent> getComponentsOf(AdobeDCXManifestNode node) {
        List<AdobeDCXComponent> components = new ArrayList<>();
        JSONArray array = node.a.optJSONArray("components");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject componentJson = array.optJSONObject(i);
                if (componentJson != null) {
                    components.add(new AdobeDCXComponent(componentJson, this, "/", "/"));
                }
            }
        }
        return components;
    }

    /** The child nodes listed directly under the node. */
    public List<AdobeDCXManifestNode> getChildrenOf(AdobeDCXManifestNode node) {
        List<AdobeDCXManifestNode> children = new ArrayList<>();
        JSONArray array = node.a.optJSONArray("children");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject childJson = array.optJSONObject(i);
                if (childJson != null) {
                    children.add(new AdobeDCXManifestNode(childJson));
                }
            }
        }
        return children;
    }
}
